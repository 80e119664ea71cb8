/*
 * Click handler that gives vibration feedback before it leaves Starline for the settings screen.
 */
package app.software.starlinemessenger;

import android.content.Intent;
import android.view.View;

/**
 * Opens the settings and closes Starline, as the menu key does.
 */
class PreferenceButtonListener implements View.OnClickListener {

	final Starline starline;

	PreferenceButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		Intent i = new Intent();
		i.setClass(starline, Preference.class);
		starline.startActivity(i);
		// Finishing Starline keeps it off the back stack, so Back from the settings cannot return
		// to it.
		starline.finish();
	}
}
