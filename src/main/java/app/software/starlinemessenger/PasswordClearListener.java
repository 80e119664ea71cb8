/*
 * Empties the password entry field after a short vibration whenever its button is clicked.
 */
package app.software.starlinemessenger;

import android.view.View;

class PasswordClearListener implements View.OnClickListener {

	final Password password;

	PasswordClearListener(Password password) {
		this.password = password;
	}

	public void onClick(View v) {
		password.vibrate();
		password.passwordField.setText("");
	}
}
