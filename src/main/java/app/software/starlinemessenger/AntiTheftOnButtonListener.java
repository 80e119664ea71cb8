/*
 * Click handler for the anti-theft-on button: it vibrates, then either shows a confirmation dialog
 * or calls sendAntiTheftOn on the shared Starline activity directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class AntiTheftOnButtonListener implements View.OnClickListener {

	final Starline starline;

	AntiTheftOnButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 5; otherwise switch anti-theft on at
		// once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.antiTheftOnDialogCode);
		else
			starline.sendAntiTheftOn();
	}
}
