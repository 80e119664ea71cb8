package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendChannel5.
 */
class DialogConfirmZ implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmZ(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendChannel5();
	}
}
