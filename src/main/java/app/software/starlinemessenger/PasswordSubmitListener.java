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
		String pString = password.prefs.getString("PassTextPref", "");
		String nString = password.passwordField.getText().toString();
		Intent i = new Intent();
		// Exact match only. Both outcomes open a new screen and finish this one, so Back never
		// returns here.
		if (pString.equals(nString)) {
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
