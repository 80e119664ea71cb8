/*
 * Full-screen settings screen built from R.xml.preferences, whose back key opens Profile rather
 * than returning to the previous activity.
 */
package app.software.starlinemessenger;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.WindowManager;

public class Preference extends PreferenceActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
    	super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		 WindowManager.LayoutParams.FLAG_FULLSCREEN);

    	addPreferencesFromResource(R.xml.preferences);        
	}

    /**
     * Back starts a fresh Profile, finishes this screen and reports the key as handled. Because
     * Profile finishes itself on stop, it is created again and its onResume rereads the settings.
     * Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean result = true;
      
      switch (keyCode)
      {
        case KeyEvent.KEYCODE_BACK:
        {
      	  Intent intent = new Intent();
      	  intent.setClass(this, Profile.class);
      	  startActivity(intent);
      	  finish();
      	  break;
        }
        default:
      	   result = super.onKeyDown(keyCode, event);
      }
      
      return result;
    }

}
