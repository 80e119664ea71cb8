/*
 * Click handler on the channel toggle that gives vibration feedback and then sets the visibility
 * of Starline's row7Layout from the toggle's checked state.
 */
package app.software.starlinemessenger;

import android.view.View;

/**
 * Shows the channel row while the channel toggle is checked and removes it when it is not.
 */
class RowToggleClickListener implements View.OnClickListener {

	final Starline starline;

	RowToggleClickListener(Starline starline) {
		this.starline = starline;
	}

	public void onClick(View v) {
		starline.vibrateFeedback();
		// GONE rather than INVISIBLE, so the hidden row takes no space and the rows below move up.
		if (starline.channelToggle.isChecked())
			starline.row7Layout.setVisibility(View.VISIBLE);
		else
			starline.row7Layout.setVisibility(View.GONE);
	}
}
