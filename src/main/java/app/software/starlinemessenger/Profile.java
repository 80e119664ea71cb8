/*
 * Lets the user pick one of up to five profiles, or goes straight to Starline when ProfileFlag is
 * off. Each onResume first clears the all* keys. With ProfileFlag set, it labels the main button
 * and shows only the slot rows that have a name. Otherwise it copies the main profile's values
 * into the all* keys and starts Starline. The screen finishes whenever it stops, so each return
 * rebuilds it and repeats this check.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableRow;

public class Profile extends Activity {
	/**
	 * Opened in onCreate; applyBackground, vibrate and onResume all read it.
	 */
	SharedPreferences prefs;
	TableRow profileRow1;
	TableRow profileRow2;
	TableRow profileRow3;
	TableRow profileRow4;
	Button mainButton;
	Button profileButton1;
	Button profileButton2;
	Button profileButton3;
	Button profileButton4;
	
	/**
	 * Checks c00 to c09 in turn and sets each matching background, so with several matches the
	 * last one wins and with none the layout's own background stays. For "c02" only bg02 is
	 * applied. contains is called directly on the stored Color string, so that key must have a
	 * value.
	 */
	public void applyBackground()
	{
		RelativeLayout rel;	
		rel = (RelativeLayout)findViewById(R.id.RelativeLayoutProfile);
		
		String colorPref = prefs.getString("Color", null);
  	
		if (colorPref.contains("c00"))
			rel.setBackgroundResource(R.drawable.bg00);
		
		if (colorPref.contains("c01")) 
			rel.setBackgroundResource(R.drawable.bg01);
		
		if (colorPref.contains("c02")) 
			rel.setBackgroundResource(R.drawable.bg02);
		
		if (colorPref.contains("c03")) 
			rel.setBackgroundResource(R.drawable.bg03);

	    if (colorPref.contains("c04")) 
	    	rel.setBackgroundResource(R.drawable.bg04);
	  
	    if (colorPref.contains("c05")) 
	    	rel.setBackgroundResource(R.drawable.bg05);
	     
	    if (colorPref.contains("c06")) 
	    	rel.setBackgroundResource(R.drawable.bg06);
	    
	    if (colorPref.contains("c07")) 
	    	rel.setBackgroundResource(R.drawable.bg07);

	    if (colorPref.contains("c08")) 
	    	rel.setBackgroundResource(R.drawable.bg08);
		
	  if (colorPref.contains("c09")) 
	    	rel.setBackgroundResource(R.drawable.bg09);

	}
	
	/**
	 * A 50 ms buzz when VibrateFlag is true, otherwise a zero-length vibration request.
	 */
	public void vibrate() {
		Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		if (prefs.getBoolean("VibrateFlag", false)) 
		{
			vibrator.vibrate(50);
		}
		else
		{
			vibrator.vibrate(0);
		}
	}

    /**
     * The main button always shows ProfileTextPref. Each numbered slot row is shown only when its
     * text is non-empty, and is set to GONE otherwise so it takes no space. Example:
     * 1ProfileTextPref "Work" with 2ProfileTextPref "" shows row 1 labelled Work and hides row 2.
     * Slot strings must not be null, because length() is called on them.
     */
    public void updateProfileButtons()
    {
		profileRow1 = (TableRow)findViewById(R.id.tablerow1);
		profileRow2 = (TableRow)findViewById(R.id.tablerow2);
		profileRow3 = (TableRow)findViewById(R.id.tablerow3);
		profileRow4 = (TableRow)findViewById(R.id.tablerow4);
		mainButton = (Button)findViewById(R.id.btnprofmain);
		profileButton1 = (Button)findViewById(R.id.btnprof01);
        profileButton2 = (Button)findViewById(R.id.btnprof02);
        profileButton3 = (Button)findViewById(R.id.btnprof03);
        profileButton4 = (Button)findViewById(R.id.btnprof04);
		
		String profiletext;
		String profiletext1;
		String profiletext2;
		String profiletext3;
		String profiletext4;
		 
		profiletext = prefs.getString("ProfileTextPref", null);
		profiletext1 = prefs.getString("1ProfileTextPref", null);
		profiletext2 = prefs.getString("2ProfileTextPref", null);
		profiletext3 = prefs.getString("3ProfileTextPref", null);
		profiletext4 = prefs.getString("4ProfileTextPref", null);
		
		mainButton.setText(profiletext);

	    if (profiletext1.length()>0)
	    {
	    	profileRow1.setVisibility(View.VISIBLE);
	    	profileButton1.setText(profiletext1);
	    }
	    else
	    	profileRow1.setVisibility(View.GONE);

	    if (profiletext2.length()>0)
	    {
	    	profileRow2.setVisibility(View.VISIBLE);
	    	profileButton2.setText(profiletext2);
	    }
	    else
	    	profileRow2.setVisibility(View.GONE);

	    if (profiletext3.length()>0)
	    {
	    	profileRow3.setVisibility(View.VISIBLE);
	    	profileButton3.setText(profiletext3);
	    }
	    else
	    	profileRow3.setVisibility(View.GONE);
        
        if (profiletext4.length()>0)
        {
        	profileRow4.setVisibility(View.VISIBLE);
        	profileButton4.setText(profiletext4);
        }
        else
        	profileRow4.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, after which window features can no longer be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
        setContentView(R.layout.profile);
        
	    prefs = getSharedPreferences("abc.software.starlinemessenger_preferences", MODE_PRIVATE);
	    
	    // Runs after prefs is assigned, since it reads from it.
	    applyBackground();	

	    // Labels are not set here; onResume sets them through updateProfileButtons when profiles
	    // are enabled.
	    mainButton = (Button)findViewById(R.id.btnprofmain);
	    mainButton.setOnClickListener(new ProfileSaveMainListener(this));

	    profileButton1 = (Button)findViewById(R.id.btnprof01);
	    profileButton1.setOnClickListener(new ProfileSaveSlot1Listener(this));

	    profileButton2 = (Button)findViewById(R.id.btnprof02);
	    profileButton2.setOnClickListener(new ProfileSaveSlot2Listener(this));

	    profileButton3 = (Button)findViewById(R.id.btnprof03);
	    profileButton3.setOnClickListener(new ProfileSaveSlot3Listener(this));

	    profileButton4 = (Button)findViewById(R.id.btnprof04);
	    profileButton4.setOnClickListener(new ProfileSaveSlot4Listener(this));

    }
    
    @Override
    public void onResume() {
        super.onResume();
		
    	// Clears every all* key and commits first, so values left from an earlier pass do not
    	// remain while the chooser is shown.
    	SharedPreferences.Editor editor = prefs.edit();
		
		editor.putString("allProfileTextPref","");
		editor.putString("allPhoneNrTextPref","");
		editor.putBoolean("allModeFlag", false);
		editor.putString("allPhonePassTextPref","");
		editor.putString("alltextch01","");
		editor.putString("alltextch02","");
		editor.putString("alltextch03","");
		editor.putString("alltextch04","");
		editor.putString("alltextch05","");
		editor.putString("alltextch06","");
		editor.putString("allbalanceTextPref","");
		editor.commit();

		// When ProfileFlag is true the user stays on this chooser; otherwise the main profile's
		// values become the all* set and Starline opens.
		if (prefs.getBoolean("ProfileFlag", false) == true)
			updateProfileButtons();
		else
		{
	    	// Reuses the editor after its first commit, so these puts are saved by the second
	    	// commit; allModeFlag simply mirrors ModeFlag.
	    	if (prefs.getBoolean("ModeFlag", false) == true)
				editor.putBoolean("allModeFlag", true);
			else
				editor.putBoolean("allModeFlag", false);
			editor.putString("allProfileTextPref",prefs.getString("ProfileTextPref",null));
			editor.putString("allPhoneNrTextPref",prefs.getString("PhoneNrTextPref",null));
			editor.putString("allPhonePassTextPref",prefs.getString("PhonePassTextPref",null));
			editor.putString("alltextch01",prefs.getString("textch01",null));
			editor.putString("alltextch02",prefs.getString("textch02",null));
			editor.putString("alltextch03",prefs.getString("textch03",null));
			editor.putString("alltextch04",prefs.getString("textch04",null));
			editor.putString("alltextch05",prefs.getString("textch05",null));
			editor.putString("alltextch06",prefs.getString("textch06",null));
			editor.putString("allbalanceTextPref",prefs.getString("balanceTextPref",null));
			editor.commit();

        	Intent intent = new Intent();
    		intent.setClass(this, Starline.class);
    		startActivity(intent); 
    		// Finishing here keeps this screen from remaining on the back stack behind Starline.
    		finish();
    	}
    }
	
	@Override
	protected void onStart() {
		super.onStart();
		// Writes any missing defaults from R.xml.preferences before onResume reads the flags;
		// values already stored are not overwritten.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);
	}

    @Override	
    protected void onStop()
    {
      super.onStop();
      // Finishing on every stop means a return creates the activity again and repeats onResume's
      // routing.
      finish();
    }
    
}
