/*
 * Click handler for the mute-arm button: it vibrates, then either shows a confirmation dialog or
 * calls sendMuteArm on Starline directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class MuteArmButtonListener implements View.OnClickListener {

	final Starline starline;

	MuteArmButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 1; otherwise arm without the shock sensor at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.armShockDialogCode);
		else
			starline.sendMuteArm();
	}
}
