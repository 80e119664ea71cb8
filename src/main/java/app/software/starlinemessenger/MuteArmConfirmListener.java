/*
 * Dialog button handler that runs the mute arm through Starline; it ignores the dialog and which
 * arguments and sends on every click.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendMuteArm.
 */
class MuteArmConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	MuteArmConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendMuteArm();
	}
}
