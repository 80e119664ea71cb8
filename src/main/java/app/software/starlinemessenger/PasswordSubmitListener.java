/*
 * Compares the entered PIN with the one saved under PassTextPref, then opens the profile screen on
 * a match or the error screen otherwise, closing the password screen in both cases.
 */
package app.software.starlinemessenger;

import android.content.Intent;
import android.view.View;

class PasswordSubmitListener implements View.OnClickListener {

	final Password password;

	PasswordSubmitListener(Password password) {
		this.password = password;
	}

	public void onClick(View v) {
		password.vibrate();
		// With no saved PIN the default is empty, so an empty entry matches.
		String storedPin = password.prefs.getString("PassTextPref", "");
		String enteredPin = password.passwordField.getText().toString();
		Intent i = new Intent();
		if (storedPin.equals(enteredPin)) {
			i.setClass(password, Profile.class);
			password.startActivity(i);
			password.finish();
		} else {
			i.setClass(password, Passworderror.class);
			password.startActivity(i);
			password.finish();
		}
		password.finish();
	}
}
