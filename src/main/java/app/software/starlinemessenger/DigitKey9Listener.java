/*
 * Appends the digit 9 to the password entry field on each click, after a short vibration.
 */
package app.software.starlinemessenger;

import android.view.View;

class DigitKey9Listener implements View.OnClickListener {

	final Password password;

	DigitKey9Listener(Password password) {
		this.password = password;
	}

	public void onClick(View v) {
		password.vibrate();
		String passString = password.passwordField.getText().toString();
		password.passwordField.setText(passString + "9");
		// Setting the text moves the cursor to the start, so it is put back after the last
		// character.
		password.passwordField.setSelection(password.passwordField.getText().length());
	}
}
