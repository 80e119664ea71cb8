package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendMotorStop.
 */
class DialogConfirmO implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmO(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendMotorStop();
	}
}
