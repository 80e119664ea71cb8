package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendGpsRequest.
 */
class DialogConfirmR implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmR(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendGpsRequest();
	}
}
