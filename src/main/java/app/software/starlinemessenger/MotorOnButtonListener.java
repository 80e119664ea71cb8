/*
 * Click handler for the engine-start button: it vibrates, then either shows a confirmation dialog
 * or calls sendMotorStart on Starline directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class MotorOnButtonListener implements View.OnClickListener {

	final Starline starline;

	MotorOnButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 3; otherwise start the engine at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.motorStartDialogCode);
		else
			starline.sendMotorStart();
	}
}
