/*
 * Full-screen, title-less activity that shows the passworderror layout and closes itself on a
 * timer.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows the wrong-PIN message, then closes itself after 1500 ms.
 */
public class Passworderror extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature has to be requested before setContentView, or Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
        setContentView(R.layout.passworderror);

    	// The Handler is created on the main thread in onCreate, so the runnable runs there once,
    	// after the delay.
    	new Handler().postDelayed(
    		new PassworderrorFinishRunnable(this), 1500);
    }
}
