/*
 * Click handler for the GPS button: it vibrates, then either shows a confirmation dialog or calls
 * sendGpsRequest on Starline directly.
 */
package app.software.starlinemessenger;

import android.view.View;

class GpsButtonListener implements View.OnClickListener {

	final Starline starline;

	GpsButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 7; otherwise send the GPS request at
		// once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(starline.gpsRequestDialogCode);
		else
			starline.sendGpsRequest();
	}
}
