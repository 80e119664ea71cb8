/*
 * Click handler for the engine-stop button: it vibrates, then either shows a confirmation dialog
 * or calls sendMotorStop on Starline directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class MotorOffButtonListener implements View.OnClickListener {

	final Starline starline;

	MotorOffButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 4; otherwise stop the engine at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.motorStopDialogCode);
		else
			starline.sendMotorStop();
	}
}
