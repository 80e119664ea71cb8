/*
 * Click handler that gives vibration feedback before leaving for the Exit screen.
 */
package app.software.starlinemessenger;

import android.content.Intent;
import android.view.View;

/**
 * Opens the Exit screen and closes Starline.
 */
class ExitButtonListener implements View.OnClickListener {

	final Starline starline;

	ExitButtonListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		Intent i = new Intent();
		i.setClass(starline, Exit.class);
		starline.startActivity(i);
		// Finishing after startActivity removes Starline from the back stack, so Back from Exit
		// cannot return to it.
		starline.finish();
	}
}
