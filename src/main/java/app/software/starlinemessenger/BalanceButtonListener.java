/*
 * Click handler for the balance button, bound to one Starline activity whose preferences, dialogs
 * and send method it uses.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Vibrates, then asks for confirmation with dialog 10 when DialogFlag is set. Otherwise the
 * balance request is sent at once.
 */
class BalanceButtonListener implements OnClickListener
{
    final Starline starline;
    BalanceButtonListener(Starline starline)
    {
        this.starline = starline;
    }
    public void onClick(View v)
    {
        starline.vibrateFeedback();
        // A missing DialogFlag reads as false, so with no saved setting the request is sent with
        // no confirmation.
        if (starline.prefs.getBoolean("DialogFlag", false))
            starline.showDialog(starline.balanceRequestDialogCode);
        else
    	    starline.sendBalanceRequest();
    }
}
