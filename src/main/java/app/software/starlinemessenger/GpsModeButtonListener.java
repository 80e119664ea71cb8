/*
 * Second click handler for the GPS request, attached to a different control but sharing Starline's
 * dialog and send method.
 */
package app.software.starlinemessenger;

import android.view.View;

class GpsModeButtonListener implements View.OnClickListener {

	final Starline starline;

	GpsModeButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// Same as GpsButtonListener: dialog 7 when DialogFlag is set, otherwise the GPS request
		// at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.gpsRequestDialogCode);
		else
			starline.sendGpsRequest();
	}
}
