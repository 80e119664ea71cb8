/*
 * Displays the settings screen inflated from R.xml.prefchadd2 in full screen; the framework stores
 * each change in the app's default shared preferences.
 */
package app.software.starlinemessenger;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.WindowManager;

public class PrefChAdd2 extends PreferenceActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
    	super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		 WindowManager.LayoutParams.FLAG_FULLSCREEN);

    	addPreferencesFromResource(R.xml.prefchadd2);
	}
}
