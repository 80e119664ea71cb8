/*
 * Keeps About's email view blinking: each time the animation ends, the same animation is started
 * again on that view, so it loops endlessly.
 */
package app.software.starlinemessenger;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class BlinkAnimationListener implements AnimationListener
{
    final About about;
    BlinkAnimationListener(About about)
    {
        this.about = about;
    }
    
	public void onAnimationEnd(Animation animation)
	{
		about.emailView.startAnimation(animation);
	}
	
	public void onAnimationRepeat(Animation animation) {}
	
	public void onAnimationStart(Animation animation) {}
}
