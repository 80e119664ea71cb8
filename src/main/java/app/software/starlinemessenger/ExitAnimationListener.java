/*
 * Animation callback for the Exit activity that acts only on the end event; start and repeat do
 * nothing.
 */
package app.software.starlinemessenger;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Keeps the black overlay shown once the fade has ended, until the home screen opens.
 */
class ExitAnimationListener implements AnimationListener
{
    final Exit exit;
    ExitAnimationListener(Exit exit)
    {
        this.exit = exit;
    }
    
	public void onAnimationEnd(Animation animation)
	{
		// The view is looked up by id at each end event, so the Exit layout must contain ExitBlack
		// or this throws.
		exit.findViewById(R.id.ExitBlack).setVisibility(View.VISIBLE);
	}
	
	public void onAnimationRepeat(Animation animation) {}
	
	public void onAnimationStart(Animation animation) {}
}
