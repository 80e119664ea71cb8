package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * No button of a confirmation dialog: cancels the dialog and sends nothing. DialogDismiss2 to
 * DialogDismiss17 do the same for the other dialogs.
 */
class DialogDismiss1 implements DialogInterface.OnClickListener {

	final Starline starline;

	DialogDismiss1(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
