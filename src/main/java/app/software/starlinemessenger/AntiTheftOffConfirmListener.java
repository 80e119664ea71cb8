/*
 * Dialog button handler that switches anti-theft off through Starline; it ignores the dialog and
 * which arguments and sends every time it is clicked.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendAntiTheftOff.
 */
class AntiTheftOffConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	AntiTheftOffConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendAntiTheftOff();
	}
}
