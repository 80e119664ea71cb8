package app.software.starlinemessenger;

import android.view.View;

class Dialog7AltClickListener implements View.OnClickListener {

	final Starline starline;

	Dialog7AltClickListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// Same as Dialog7ClickListener: dialog 7 when DialogFlag is set, otherwise the GPS request
		// at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(7);
		else
			starline.sendGpsRequest();
	}
}
