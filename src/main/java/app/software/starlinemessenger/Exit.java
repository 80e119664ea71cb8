/*
 * Fades a black image from transparent to opaque over 1.5 seconds. HomeScreenLauncher is posted on
 * the main thread with the same 1500 ms delay, so it runs at about the time the fade finishes.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

public class Exit extends Activity
{    	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);

    	requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		     	 	 WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.exit);
	    
	    ImageView black = (ImageView) findViewById(R.id.ExitBlack);
	    
	    AlphaAnimation animation;
	    
	    animation = new AlphaAnimation(0.0f, 1.0f);
	    
	    animation.setDuration(1500);

	    animation.setAnimationListener(new ExitAnimationListener(this));

	    black.startAnimation(animation);
	    
	    // Made visible right after the animation starts, so the image is drawn throughout the
	    // fade.
	    black.setVisibility(View.VISIBLE);
	    
	    new Handler().postDelayed(
	    	new HomeScreenLauncher(this), 1500);
    }
}
