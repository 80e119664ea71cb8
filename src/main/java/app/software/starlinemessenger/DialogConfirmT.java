package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendMapRequest.
 */
class DialogConfirmT implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmT(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendMapRequest();
	}
}
