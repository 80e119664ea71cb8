/*
 * Dialog button handler that sends the map request through Starline; it ignores the dialog and
 * which arguments and sends on every click.
 */
package app.software.starlinemessenger;

import android.content.DialogInterface;

/**
 * Yes button of a confirmation dialog: runs sendMapRequest.
 */
class MapRequestConfirmListener implements DialogInterface.OnClickListener {

	final Starline starline;

	MapRequestConfirmListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(DialogInterface dialog, int which) {
		starline.sendMapRequest();
	}
}
