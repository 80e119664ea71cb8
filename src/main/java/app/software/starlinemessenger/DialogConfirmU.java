package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendBalanceRequest.
 */
class DialogConfirmU implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogConfirmU(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendBalanceRequest();
	}
}
