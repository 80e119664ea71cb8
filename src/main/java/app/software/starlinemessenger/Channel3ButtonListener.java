/*
 * Click handler for the channel 3 button, bound to one Starline activity whose preferences,
 * dialogs and send method it uses.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Vibrates, then asks for confirmation with dialog 13 when DialogFlag is set. Otherwise channel 3
 * is sent at once.
 */
class Channel3ButtonListener implements OnClickListener
{
    final Starline starline;
    Channel3ButtonListener(Starline starline)
    {
        this.starline = starline;
    }
    public void onClick(View v)
    {
        starline.vibrateFeedback();
        // A missing DialogFlag reads as false, so with no saved setting channel 3 is sent with no
        // confirmation.
        if (starline.prefs.getBoolean("DialogFlag", false))
            starline.showDialog(starline.channel3DialogCode);
        else
            starline.sendChannel3();
    }
}
