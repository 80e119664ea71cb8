package app.software.starlinemessenger;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Restarts the same animation each time it ends, so the profile name keeps blinking.
 */
class RefreshAnimationListener implements AnimationListener
{
    final Starline starline;
    RefreshAnimationListener(Starline starline)
    {
        this.starline = starline;
    }
    
	public void onAnimationEnd(Animation animation)
	{
		starline.profileNameText.startAnimation(animation);
	}
	
	public void onAnimationRepeat(Animation animation) {}
	
	public void onAnimationStart(Animation animation) {}
}
