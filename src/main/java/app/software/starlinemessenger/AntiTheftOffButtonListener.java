/*
 * Click handler for the anti-theft-off button: it vibrates, then either shows a confirmation
 * dialog or calls sendAntiTheftOff on the shared Starline activity directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class AntiTheftOffButtonListener implements View.OnClickListener {

	final Starline starline;

	AntiTheftOffButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 6; otherwise switch anti-theft off at
		// once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.antiTheftOffDialogCode);
		else
			starline.sendAntiTheftOff();
	}
}
