/*
 * Presents a full-screen numeric PIN entry screen whose background comes from the stored Color
 * preference. onCreate loads prefs, applies the background and sets the field to masked digits
 * with the system keyboard kept hidden. It then attaches a separate listener object to the enter
 * button, each digit button, clear and back. Every listener receives this activity, so it can
 * reach package-visible fields such as passwordField and prefs.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class Password extends Activity
{
	/**
	 * Loaded in onCreate before applyBackground runs and before any listener can use it.
	 */
	SharedPreferences prefs;
	EditText passwordField;
	ImageButton enterButton;
	ImageButton digit0Button;
	ImageButton digit1Button;
	ImageButton digit2Button;
	ImageButton digit3Button;
	ImageButton digit4Button;
	ImageButton digit5Button;
	ImageButton digit6Button;
	ImageButton digit7Button;
	ImageButton digit8Button;
	ImageButton digit9Button;
	ImageButton backButton;
	ImageButton clearButton;
	
	/**
	 * Tests the Color string for c00 through c09 in turn, and every match sets the background, so
	 * a later code overrides an earlier one. For "c04" only bg04 is set; with no match the
	 * layout's own background stays. contains is called directly on the stored string, so the
	 * Color key must have a value.
	 */
	public void applyBackground()
	{
		RelativeLayout rel;	
		rel = (RelativeLayout)findViewById(R.id.RelativeLayoutPassword);
		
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
	 * Buzzes for 50 ms when VibrateFlag is true, otherwise requests a zero-length vibration; prefs
	 * must already be loaded.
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
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, which is the point by which window features must be
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
        setContentView(R.layout.password);
        
        // Keeps the system keyboard from opening, so the on-screen image buttons are the visible
        // way to enter digits.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	    prefs = getSharedPreferences("abc.software.starlinemessenger_preferences", MODE_PRIVATE);

	    // Needs prefs, which is assigned on the line above.
	    applyBackground();	

	    passwordField = (EditText) this.findViewById(R.id.passtext);
	    // The number input class limits any typed entry to digits.
	    passwordField.setInputType(InputType.TYPE_CLASS_NUMBER);

	    // Shows each typed digit as a dot, and the monospace face below gives every character
	    // equal width.
	    passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
	    passwordField.setTypeface(Typeface.MONOSPACE);

        // Each button gets its own listener object holding this activity, rather than sharing one
        // handler.
        enterButton = (ImageButton) findViewById(R.id.btnpassword);
        enterButton.setOnClickListener(new PasswordSubmitListener(this));

        digit0Button = (ImageButton) findViewById(R.id.btnpass0);
        digit0Button.setOnClickListener(new DigitKey0Listener(this));

        digit1Button = (ImageButton) findViewById(R.id.btnpass1);
        digit1Button.setOnClickListener(new DigitKey1Listener(this));

        digit2Button = (ImageButton) findViewById(R.id.btnpass2);
        digit2Button.setOnClickListener(new DigitKey2Listener(this));

        digit3Button = (ImageButton) findViewById(R.id.btnpass3);
        digit3Button.setOnClickListener(new DigitKey3Listener(this));

        digit4Button = (ImageButton) findViewById(R.id.btnpass4);
        digit4Button.setOnClickListener(new DigitKey4Listener(this));

        digit5Button = (ImageButton) findViewById(R.id.btnpass5);
        digit5Button.setOnClickListener(new DigitKey5Listener(this));

        digit6Button = (ImageButton) findViewById(R.id.btnpass6);
        digit6Button.setOnClickListener(new DigitKey6Listener(this));

        digit7Button = (ImageButton) findViewById(R.id.btnpass7);
        digit7Button.setOnClickListener(new DigitKey7Listener(this));

        digit8Button = (ImageButton) findViewById(R.id.btnpass8);
        digit8Button.setOnClickListener(new DigitKey8Listener(this));

        digit9Button = (ImageButton) findViewById(R.id.btnpass9);
        digit9Button.setOnClickListener(new DigitKey9Listener(this));
        
        clearButton = (ImageButton) findViewById(R.id.btnpassclear);
        clearButton.setOnClickListener(new PasswordClearListener(this));
        
        backButton = (ImageButton) findViewById(R.id.btnpassback);
        backButton.setOnClickListener(new PasswordBackspaceListener(this));

    }
    
}
