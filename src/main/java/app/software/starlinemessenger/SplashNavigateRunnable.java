/*
 * Chooses the screen shown after the splash: the PIN entry screen when PassFlag is set, otherwise
 * the profile screen. The splash is closed in both cases, so Back does not return to it.
 */
package app.software.starlinemessenger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class SplashNavigateRunnable implements Runnable {

	final Splash splash;

	SplashNavigateRunnable(Splash splash) {
		this.splash = splash;
	}

	public void run() {
		Intent passIntent = new Intent();
		Intent profileIntent = new Intent();
        // PassFlag is read from this named file.
        SharedPreferences prefs = splash.getSharedPreferences("abc.software.starlinemessenger_preferences", Context.MODE_PRIVATE);
    	// A missing flag counts as false, so with no stored flag the profile screen opens.
    	if (prefs.getBoolean("PassFlag", false)) {
    		passIntent.setClass(splash, Password.class);
			splash.startActivity(passIntent);
			splash.finish();
    	}
    	else
   		{
   			profileIntent.setClass(splash, Profile.class);
   			splash.startActivity(profileIntent);
   			splash.finish();            				
   		}
	}
}
