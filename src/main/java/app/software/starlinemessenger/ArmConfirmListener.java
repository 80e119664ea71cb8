/*
 * Dialog button handler that arms through Starline; it ignores the dialog and which arguments and
 * sends every time it is clicked.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendArm.
 */
class ArmConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	ArmConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendArm();
	}
}
