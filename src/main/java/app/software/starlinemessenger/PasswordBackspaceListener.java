/*
 * Removes the last character of the password entry field on each click, vibrating only when there
 * is something to remove.
 */
package app.software.starlinemessenger;

import android.view.View;

class PasswordBackspaceListener implements View.OnClickListener {

	final Password password;

	PasswordBackspaceListener(Password password) {
		this.password = password;
	}

	public void onClick(View v) {
		// An empty field is left untouched, which also keeps the delete range from starting at -1.
		if (password.passwordField.getText().length() > 0) {
			password.vibrate();
			password.passwordField.getText().delete(password.passwordField.getText().length() - 1,
					password.passwordField.getText().length());
			password.passwordField.setSelection(password.passwordField.getText().length());
		}
	}
}
