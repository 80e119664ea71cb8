/*
 * Click handler for the disarm button: it vibrates, then either shows a confirmation dialog or
 * calls sendDisarm on Starline directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class DisarmButtonListener implements View.OnClickListener {

	final Starline starline;

	DisarmButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 2; otherwise disarm at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.disarmDialogCode);
		else
			starline.sendDisarm();
	}
}
