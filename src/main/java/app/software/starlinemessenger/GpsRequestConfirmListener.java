/*
 * Dialog button handler that sends the GPS request through Starline; it ignores the dialog and
 * which arguments and sends on every click.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendGpsRequest.
 */
class GpsRequestConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	GpsRequestConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendGpsRequest();
	}
}
