/*
 * Dialog button handler that sends the balance request through Starline; it ignores the dialog and
 * which arguments and sends on every click.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendBalanceRequest.
 */
class BalanceRequestConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	BalanceRequestConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendBalanceRequest();
	}
}
