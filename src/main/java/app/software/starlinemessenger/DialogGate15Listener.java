package app.software.starlinemessenger;

import android.view.View;

class DialogGate15Listener implements View.OnClickListener {

	final Starline starline;

	DialogGate15Listener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// When DialogFlag is set, confirm through dialog 15; otherwise switch channel 5 at once.
		if (starline.prefs.getBoolean("DialogFlag", false))
			starline.showDialog(15);
		else
			starline.sendChannel5();
	}
}
