package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendChannel6.
 */
class DialogConfirmA implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmA(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendChannel6();
	}
}
