package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendChannel3.
 */
class DialogConfirmX implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmX(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendChannel3();
	}
}
