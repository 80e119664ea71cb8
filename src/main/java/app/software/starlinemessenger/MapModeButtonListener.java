/*
 * Second click handler for the map request, attached to another control but sharing Starline's
 * dialog code and send method.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Same as the third button: dialog 9 with DialogFlag set, otherwise an immediate map request.
 */
class MapModeButtonListener implements OnClickListener
{
    final Starline starline;
    MapModeButtonListener(Starline starline)
    {
        this.starline = starline;
    }
    public void onClick(View v)
    {
        starline.vibrateFeedback();
        if (starline.prefs.getBoolean("DialogFlag", false))
            starline.showDialog(starline.mapRequestDialogCode);
        else
    	    starline.sendMapRequest();
    }
}
