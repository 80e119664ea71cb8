/*
 * Click handler for the channel 1 button, bound to one Starline activity whose preferences,
 * dialogs and send method it uses.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Vibrates, then asks for confirmation with dialog 11 when DialogFlag is set. Otherwise channel 1
 * is sent at once.
 */
class Channel1ButtonListener implements OnClickListener
{
    final Starline starline;
    Channel1ButtonListener(Starline starline)
    {
        this.starline = starline;
    }
    public void onClick(View v)
    {
        starline.vibrateFeedback();
        // A missing DialogFlag reads as false, so with no saved setting channel 1 is sent with no
        // confirmation.
        if (starline.prefs.getBoolean("DialogFlag", false))
            starline.showDialog(starline.channel1DialogCode);
        else
            starline.sendChannel1();
    }
}
