package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendMuteArm.
 */
class DialogConfirmL implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmL(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendMuteArm();
	}
}
