/*
 * Negative-button handler with no fields, so one instance can serve any number of dialogs.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * No button of every confirmation dialog: cancels the dialog and sends nothing.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
