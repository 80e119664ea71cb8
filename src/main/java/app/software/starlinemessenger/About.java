/*
 * Shows a full-screen about page with an underlined email address that blinks without stopping.
 * Tapping it opens a chooser to write a mail to that address with a preset subject. onCreate sets
 * emailView before the blink starts, and BlinkAnimationListener reads emailView each time the
 * animation ends to start it again.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class About extends Activity {
	SharedPreferences prefs;
	TextView emailView;
	
	/**
	 * Gives a 50 ms buzz when VibrateFlag is true; otherwise it asks for a zero-length vibration.
	 */
	private void vibrate() {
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
	 * Public with a single View argument, the shape a layout onClick attribute calls. prefs must
	 * already be loaded by onCreate for vibrate to work.
	 */
	public void EmailClick(View view) {
    	vibrate();

		Intent emailintent = new Intent(Intent.ACTION_SENDTO, 
		      Uri.fromParts(
		         "mailto", getString(R.string.about_email), null));

		emailintent.putExtra(Intent.EXTRA_SUBJECT, 
			getString(R.string.about_email_subject));
		
		startActivity(Intent.createChooser(emailintent,
			getString(R.string.about_email_send)));

	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
        setContentView(R.layout.about);
        
	    prefs = getSharedPreferences("abc.software.starlinemessenger_preferences", MODE_PRIVATE);
	    
	    emailView = (TextView)findViewById(R.id.aboutemail);
		SpannableString emailText;
		emailText = new SpannableString(getText(R.string.about_email));
        // The span runs from 0 to the text's length, so the whole address is underlined.
        emailText.setSpan(new UnderlineSpan(), 0, emailText.length(), 0);
        emailView.setText(emailText);
        
        Animation blinkAnimation =
            AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkAnimation.setAnimationListener(new BlinkAnimationListener(this));
        emailView.startAnimation(blinkAnimation);

    }

}
