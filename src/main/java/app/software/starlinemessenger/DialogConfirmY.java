package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendChannel4.
 */
class DialogConfirmY implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmY(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendChannel4();
	}
}
