/*
 * Click handler for the channel 2 button, bound to one Starline activity whose preferences,
 * dialogs and send method it uses.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Vibrates, then asks for confirmation with dialog 12 when DialogFlag is set. Otherwise channel 2
 * is sent at once.
 */
class Channel2ButtonListener implements OnClickListener
{
    final Starline starline;
    Channel2ButtonListener(Starline starline)
    {
        this.starline = starline;
    }
    public void onClick(View v)
    {
        starline.vibrateFeedback();
        // A missing DialogFlag reads as false, so with no saved setting channel 2 is sent with no
        // confirmation.
        if (starline.prefs.getBoolean("DialogFlag", false))
            starline.showDialog(starline.channel2DialogCode);
        else
            starline.sendChannel2();
    }
}
