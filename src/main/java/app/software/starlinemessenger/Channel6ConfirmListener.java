/*
 * Dialog button handler that sends channel 6 through Starline; it ignores the dialog and which
 * arguments and sends on every click.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendChannel6.
 */
class Channel6ConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	Channel6ConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendChannel6();
	}
}
