package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendMotorStart.
 */
class DialogConfirmN implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmN(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendMotorStart();
	}
}
