/*
 * Click handler for the channel 6 button: it vibrates, then either shows a confirmation dialog or
 * calls sendChannel6 on Starline directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class Channel6ButtonListener implements View.OnClickListener {

	final Starline starline;

	Channel6ButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 16; otherwise switch channel 6 at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.channel6DialogCode);
		else
			starline.sendChannel6();
	}
}
