/*
 * Click handler for the arm button: it vibrates, then either shows a confirmation dialog or calls
 * sendArm on the Starline activity directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class ArmButtonListener implements View.OnClickListener {

	final Starline starline;

	ArmButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 0; otherwise arm at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.armDialogCode);
		else
			starline.sendArm();
	}
}
