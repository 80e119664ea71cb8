/*
 * Dialog button handler that stops the engine through Starline; it ignores the dialog and which
 * arguments and sends on every click.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendMotorStop.
 */
class MotorStopConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	MotorStopConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendMotorStop();
	}
}
