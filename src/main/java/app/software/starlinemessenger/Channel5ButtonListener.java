/*
 * Click handler for the channel 5 button: it vibrates, then either shows a confirmation dialog or
 * calls sendChannel5 on Starline directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class Channel5ButtonListener implements View.OnClickListener {

	final Starline starline;

	Channel5ButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 15; otherwise switch channel 5 at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.channel5DialogCode);
		else
			starline.sendChannel5();
	}
}
