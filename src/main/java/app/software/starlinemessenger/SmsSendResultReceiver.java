/*
 * Reports the result of a sent SMS command in a short toast, reading the result code that the
 * sender of the broadcast set. Success plays the main screen's alert sound, while each listed
 * failure hides that screen's spinner. The receiver removes itself after the first result it gets,
 * so it has to be registered again for every send.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

class SmsSendResultReceiver extends BroadcastReceiver {

	final Starline starline;

	SmsSendResultReceiver(Starline starline) {
		this.starline = starline;
	}

	@Override
    public void onReceive(Context context, Intent intent) {
		// Any code not listed here shows no toast and leaves the spinner as it is, but it still
		// unregisters below.
		switch (getResultCode()) {
			case Activity.RESULT_OK:
				// Команда отправлена!
				Toast.makeText(starline.getBaseContext(), "Команда отправлена", Toast.LENGTH_SHORT).show();
				starline.playAlertSound();
				break;
			case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
				// Ошибка отправки команды!
				Toast.makeText(starline.getBaseContext(), "Ошибка отправки команды", Toast.LENGTH_SHORT).show();
				starline.spinner.setVisibility(View.INVISIBLE);
				break;
			case SmsManager.RESULT_ERROR_RADIO_OFF:
				// Радио выключено!
				Toast.makeText(starline.getBaseContext(), "Радио выключено", Toast.LENGTH_SHORT).show();
				starline.spinner.setVisibility(View.INVISIBLE);
				break;
			case SmsManager.RESULT_ERROR_NULL_PDU:
				// Null PDU
				Toast.makeText(starline.getBaseContext(), "Null PDU", Toast.LENGTH_SHORT).show();
				starline.spinner.setVisibility(View.INVISIBLE);
				break;
			case SmsManager.RESULT_ERROR_NO_SERVICE:
				// Нет сервиса
				Toast.makeText(starline.getBaseContext(), "Ошибка. Нет сервиса СМС", Toast.LENGTH_SHORT).show();
				starline.spinner.setVisibility(View.INVISIBLE);
				break;
		}
		// After this call a later broadcast no longer reaches this instance.
		starline.unregisterReceiver(this);
	}
}
