/*
 * Second click handler for the status request, attached to another control but sharing Starline's
 * dialog code and send method.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Same as the first button: dialog 8 with DialogFlag set, otherwise an immediate status request.
 */
class StatusModeButtonListener implements OnClickListener
{
    final Starline starline;
    StatusModeButtonListener(Starline starline)
    {
        this.starline = starline;
    }
    public void onClick(View v)
    {
        starline.vibrateFeedback();
        if (starline.prefs.getBoolean("DialogFlag", false))
            starline.showDialog(starline.statusRequestDialogCode);
        else
    	    starline.sendStatusRequest();
    }
}
