/*
 * Click handler for the status button, bound to one Starline activity whose preferences, dialogs
 * and send method it uses.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Vibrates, then asks for confirmation with dialog 8 when DialogFlag is set. Otherwise the status
 * request is sent at once.
 */
class StatusButtonListener implements OnClickListener
{
    final Starline starline;
    StatusButtonListener(Starline starline)
    {
        this.starline = starline;
    }
    public void onClick(View v)
    {
        starline.vibrateFeedback();
        // A missing DialogFlag reads as false, so with no saved setting the status request is sent
        // with no confirmation.
        if (starline.prefs.getBoolean("DialogFlag", false))
            starline.showDialog(starline.statusRequestDialogCode);
        else
    	    starline.sendStatusRequest();
    }
}
