package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendAntiTheftOn.
 */
class DialogConfirmP implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmP(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendAntiTheftOn();
	}
}
