/*
 * Dialog button handler that disarms through Starline; it ignores the dialog and which arguments
 * and sends on every click.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendDisarm.
 */
class DisarmConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	DisarmConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendDisarm();
	}
}
