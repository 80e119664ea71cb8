/*
 * Makes the main profile the active one. It reads each main-profile setting from the shared
 * preferences and writes it under the same key with the prefix "all". One commit stores all the
 * values, then Starline is started and Profile is finished. Nothing else here depends on the order
 * of the puts, since they all land in the same commit.
 */
package app.software.starlinemessenger;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Copies the unprefixed profile keys into the "all" keys, then opens Starline and closes Profile.
 */
class ProfileSaveMainListener implements View.OnClickListener {

	final Profile profile;

	ProfileSaveMainListener(Profile profile) {
		this.profile = profile;
	}

	public void onClick(View v) {
		profile.vibrate();
		// All eleven writes go through one editor, so they are applied together by the single
		// commit below.
		SharedPreferences.Editor editor = profile.prefs.edit();
        // The flag is always written, so a missing ModeFlag becomes false and no old value is
        // left.
        if (profile.prefs.getBoolean("ModeFlag", false)) {
        	editor.putBoolean("allModeFlag", true);
        } 
        else {
        	editor.putBoolean("allModeFlag", false);  
        }
        // A missing source reads as null, and putString with null removes the target key, so old
        // values are cleared.
        editor.putString("allProfileTextPref", profile.prefs.getString("ProfileTextPref", null));
        // Example: a PhoneNrTextPref of "+79000000000" is stored unchanged as allPhoneNrTextPref;
        // nothing is trimmed or checked.
        editor.putString("allPhoneNrTextPref", profile.prefs.getString("PhoneNrTextPref", null));
        editor.putString("allPhonePassTextPref", profile.prefs.getString("PhonePassTextPref", null));
        editor.putString("alltextch01", profile.prefs.getString("textch01", null));
        editor.putString("alltextch02", profile.prefs.getString("textch02", null));
        editor.putString("alltextch03", profile.prefs.getString("textch03", null));
        editor.putString("alltextch04", profile.prefs.getString("textch04", null));
        editor.putString("alltextch05", profile.prefs.getString("textch05", null));
        editor.putString("alltextch06", profile.prefs.getString("textch06", null));
        editor.putString("allbalanceTextPref", profile.prefs.getString("balanceTextPref", null));
        // commit writes synchronously, so the values are stored before Starline starts.
        editor.commit();
        Intent i = new Intent();
		i.setClass(profile, Starline.class);
		profile.startActivity(i);
		// Finishing Profile keeps it off the back stack, so Back from Starline does not reopen the
		// profile list.
		profile.finish();
	}
}
