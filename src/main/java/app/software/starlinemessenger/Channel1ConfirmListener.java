/*
 * Dialog button handler that sends channel 1 through Starline; it ignores the dialog and which
 * arguments and sends on every click.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendChannel1.
 */
class Channel1ConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	Channel1ConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendChannel1();
	}
}
