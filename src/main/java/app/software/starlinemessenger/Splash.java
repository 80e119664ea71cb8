/*
 * Shows a full-screen splash layout and makes sure defaults from every preference screen are
 * written. After half a second it runs SplashNavigateRunnable, which receives this activity.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
        setContentView(R.layout.splash);

    	// Posted to a Handler on the main thread and run 500 ms later; the delay starts in
    	// onCreate, before onStart runs.
    	new Handler().postDelayed(
    		new SplashNavigateRunnable(this),500);

    }
    
	@Override
	protected void onStart() {
		super.onStart();
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefprofiles, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefprofilemain, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefprofileadd1, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefprofileadd2, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefprofileadd3, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefprofileadd4, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefchmain, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefchadd1, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefchadd2, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefchadd3, true);
		PreferenceManager.setDefaultValues(this, R.xml.prefchadd4, true);
	}

    
}
