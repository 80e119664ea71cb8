/*
 * Click handler for the channel 4 button: it vibrates, then either shows a confirmation dialog or
 * calls sendChannel4 on Starline directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class Channel4ButtonListener implements View.OnClickListener {

	final Starline starline;

	Channel4ButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 14; otherwise switch channel 4 at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.channel4DialogCode);
		else
			starline.sendChannel4();
	}
}
