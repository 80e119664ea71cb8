/*
 * Robolectric tests that drive the settings screens as a user would. Each screen is reached by
 * clicking its entry in the parent, and values are typed into its preferences. The tests then
 * check what Profile, Starline, the Back key and About do with them. All tests share one
 * preferences file, which they read and write directly.
 */
package app.software.starlinemessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The settings screens, their Back key and About. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The same named preferences file the activities use, so values written by the screens are
	 * visible here and values seeded here are visible to them.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences("abc.software.starlinemessenger_preferences", Context.MODE_PRIVATE);

	/** Taps the entry of the screen that leads to target, and starts the screen it opens. */
	@SuppressWarnings("deprecation")
	private static <T extends Activity> T open(Activity parent, Class<T> target) {
		PreferenceActivity screen = (PreferenceActivity) parent;
		ListAdapter entries = screen.getPreferenceScreen().getRootAdapter();
		// Every entry whose intent names target is clicked; the started activity is then read from
		// the parent's shadow.
		for (int i = 0; i < entries.getCount(); i++) {
			Intent intent = ((android.preference.Preference) entries.getItem(i)).getIntent();
			if (intent != null && intent.getComponent().getClassName().equals(target.getName()))
				screen.getListView().performItemClick(null, i, i);
		}
		Intent started = shadowOf(parent).getNextStartedActivity();
		// resolveActivity returns non-null only when the intent matches an activity declared in
		// the manifest, so a wrong class name fails here.
		assertNotNull(parent.getPackageManager().resolveActivity(started, 0));
		// setup runs create, start, postCreate, resume and visible, so the new screen is built
		// with the exact intent the click produced.
		return Robolectric.buildActivity(target, started).setup().get();
	}

	/**
	 * setText persists under the preference's own key, which is the key the app reads later.
	 */
	@SuppressWarnings("deprecation")
	private static void type(Activity screen, String key, String value) {
		((EditTextPreference) ((PreferenceActivity) screen).findPreference(key)).setText(value);
	}

	@Test
	@SuppressWarnings("deprecation")
	public void eachScreenOpensFromItsParentAndStoresWhatTheAppReads() {
		prefs.edit().putString("Color", "c00").commit();
		Preference preference = Robolectric.buildActivity(Preference.class).setup().get();
		PrefProfiles profiles = open(preference, PrefProfiles.class);
		((CheckBoxPreference) profiles.findPreference("ProfileFlag")).setChecked(true);

		PrefProfileMain main = open(profiles, PrefProfileMain.class);
		type(main, "ProfileTextPref", "Основной");
		type(open(main, PrefChMain.class), "textch01", "Ворота");
		// Row n-1 pairs slot n's profile screen with its channel screen; slot keys start with the
		// slot number, so slot 3 writes 3ProfileTextPref and 3textch01.
		Class<?>[][] slots = { { PrefProfileAdd1.class, PrefChAdd1.class }, { PrefProfileAdd2.class, PrefChAdd2.class },
				{ PrefProfileAdd3.class, PrefChAdd3.class }, { PrefProfileAdd4.class, PrefChAdd4.class } };
		for (int n = 1; n <= 4; n++) {
			Activity slot = open(profiles, slots[n - 1][0].asSubclass(Activity.class));
			type(slot, n + "ProfileTextPref", "Машина " + n);
			// For n = 3 this gives "+79000000003", the number the assertion after the btnprof03
			// click expects.
			type(slot, n + "PhoneNrTextPref", "+7900000000" + n);
			((CheckBoxPreference) ((PreferenceActivity) slot).findPreference(n + "ModeFlag")).setChecked(n == 3);
			type(open(slot, slots[n - 1][1].asSubclass(Activity.class)), n + "textch01", "Свет " + n);
		}

		// Profile is built only after every slot is stored, so its buttons show the saved names,
		// e.g. "Машина 4" on btnprof04.
		Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
		assertEquals("Основной", ((TextView) profile.findViewById(R.id.btnprofmain)).getText().toString());
		assertEquals("Машина 4", ((TextView) profile.findViewById(R.id.btnprof04)).getText().toString());
		// The assertions expect this click to copy slot 3 into the all keys, including ModeFlag,
		// which was checked only for n == 3.
		profile.findViewById(R.id.btnprof03).performClick();
		assertEquals("+79000000003", prefs.getString("allPhoneNrTextPref", null));
		assertTrue(prefs.getBoolean("allModeFlag", false));
		// The flag is reset before Starline is built, so Starline starts with the mode flag off
		// for the channel label check.
		prefs.edit().putBoolean("allModeFlag", false).commit();
		Starline starline = Robolectric.buildActivity(Starline.class).setup().get();
		// "Свет 3" was typed into 3textch01, so the first channel button must show the label of
		// slot 3.
		assertEquals("Свет 3", starline.channel1Button.getText().toString());
	}

	@Test
	public void backInTheSettingsOpensProfile() {
		Preference preference = Robolectric.buildActivity(Preference.class).setup().get();
		// onKeyDown is called directly, so the test covers the activity's own Back handling.
		preference.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Profile.class.getName(), shadowOf(preference).getNextStartedActivity().getComponent().getClassName());
		// The settings screen must also finish, so it is not left under Profile.
		assertTrue(preference.isFinishing());
	}

	@Test
	public void aboutShowsTheUnderlinedAddressAndATapWritesToIt() {
		// The blink restarts forever: frames must wait for the test to move the clock.
		ShadowChoreographer.setPaused(true);
		About about = open(Robolectric.buildActivity(Preference.class).setup().get(), About.class);
		Spanned email = (Spanned) about.emailView.getText();
		assertEquals(about.getString(R.string.about_email), email.toString());
		// Index 0 requires at least one underline span; the next checks require it to run from 0
		// to the full length.
		UnderlineSpan underline = email.getSpans(0, email.length(), UnderlineSpan.class)[0];
		assertEquals(0, email.getSpanStart(underline));
		assertEquals(email.length(), email.getSpanEnd(underline));
		// A non-null animation means the blink was started on the address view.
		assertNotNull(about.emailView.getAnimation());

		about.emailView.performClick();
		// The tap must wrap the mail intent in a chooser, so the SENDTO intent is taken from
		// EXTRA_INTENT.
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// Uri.fromParts with a null fragment builds the mailto URI that the app's intent data must
		// equal.
		assertEquals(Uri.fromParts("mailto", "support@example.com", null), mail.getData());
		assertEquals(about.getString(R.string.about_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
