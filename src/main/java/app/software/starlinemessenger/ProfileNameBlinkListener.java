/*
 * Animation callback that acts only on the end event, reusing the same animation instance on
 * Starline's profileNameText.
 */
package app.software.starlinemessenger;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Restarts the same animation each time it ends, so the profile name keeps blinking.
 */
class ProfileNameBlinkListener implements AnimationListener
{
    final Starline starline;
    ProfileNameBlinkListener(Starline starline)
    {
        this.starline = starline;
    }
    
	public void onAnimationEnd(Animation animation)
	{
		// The view is read from Starline at each end event, so profileNameText must already be set
		// when the first cycle ends.
		starline.profileNameText.startAnimation(animation);
	}
	
	public void onAnimationRepeat(Animation animation) {}
	
	public void onAnimationStart(Animation animation) {}
}
