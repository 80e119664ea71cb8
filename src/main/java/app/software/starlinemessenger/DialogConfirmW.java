package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendChannel2.
 */
class DialogConfirmW implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmW(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendChannel2();
	}
}
