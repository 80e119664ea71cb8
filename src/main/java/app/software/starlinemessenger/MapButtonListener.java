/*
 * Click handler for the map button, bound to one Starline activity whose preferences, dialogs and
 * send method it uses.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Vibrates, then asks for confirmation with dialog 9 when DialogFlag is set. Otherwise the map
 * request is sent at once.
 */
class MapButtonListener implements OnClickListener
{
    final Starline starline;
    MapButtonListener(Starline starline)
    {
        this.starline = starline;
    }
    public void onClick(View v)
    {
        starline.vibrateFeedback();
        // A missing DialogFlag reads as false, so with no saved setting the map request is sent
        // with no confirmation.
        if (starline.prefs.getBoolean("DialogFlag", false))
            starline.showDialog(starline.mapRequestDialogCode);
        else
    	    starline.sendMapRequest();
    }
}
