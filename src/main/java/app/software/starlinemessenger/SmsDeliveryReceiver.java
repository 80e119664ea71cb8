/*
 * Receiver for one SMS delivery result. It shows a toast for success or failure, hides Starline's
 * spinner and unregisters itself, so each registration covers a single report.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Handles the delivery report of one SMS command, hides the spinner, then unregisters itself.
 */
class SmsDeliveryReceiver extends BroadcastReceiver {

	final Starline starline;

	SmsDeliveryReceiver(Starline starline) {
		this.starline = starline;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any result code other than OK or CANCELED shows no toast, but the spinner is still
		// hidden and the receiver still unregistered.
		switch (getResultCode()) {
			case Activity.RESULT_OK:
				Toast.makeText(starline.getBaseContext(), "Команда доставлена", Toast.LENGTH_SHORT).show();
				break;
			case Activity.RESULT_CANCELED:
				Toast.makeText(starline.getBaseContext(), "Команда не доставлена", Toast.LENGTH_SHORT).show();
				break;
		}
		starline.spinner.setVisibility(View.INVISIBLE);
		// After this, a later report is not handled unless Starline registers a new receiver.
		starline.unregisterReceiver(this);
	}
}
