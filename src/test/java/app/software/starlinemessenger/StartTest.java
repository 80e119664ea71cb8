/*
 * Tests the chain before the command screen. Splash stores default preferences and after 500 ms
 * opens Profile, or opens Password when PassFlag is set. Password's keypad edits a field that is
 * checked against PassTextPref, leading to Profile or to Passworderror. Profile copies one stored
 * profile, the unprefixed main one or slots 1 to 4, into the "all…" keys that Starline reads. Each
 * test seeds the preferences directly, builds only the activity it checks and reads the intent
 * that activity starts.
 */
package app.software.starlinemessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Splash, the PIN keypad and the profile pick. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Same preferences file as StarlineTest uses; the activities under test are expected to read
	 * it.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences("abc.software.starlinemessenger_preferences", Context.MODE_PRIVATE);

	/**
	 * idleFor moves the clock forward and runs whatever falls due, so the 499 ms plus 1 ms steps
	 * pin a delay to the exact millisecond.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void splashLoadsEveryDefaultThenOpensProfileAfterHalfASecond() {
		// A value stored beforehand must survive: textch01 stays "Ворота" while the unset textch06
		// gets "".
		prefs.edit().putString("textch01", "Ворота").commit();
		// Created and started only: showing the window would move the clock on.
		Splash splash = Robolectric.buildActivity(Splash.class).create().start().get();

		assertEquals("c00", prefs.getString("Color", null));
		assertFalse(prefs.getBoolean("PassFlag", true));
		assertEquals("", prefs.getString("PassTextPref", null));
		assertFalse(prefs.getBoolean("ProfileTextShowFlag", true));
		// The profile name default is only required to be non-empty.
		assertTrue(prefs.getString("ProfileTextPref", "").length() > 0);
		assertEquals("", prefs.getString("balanceTextPref", null));
		assertEquals("Ворота", prefs.getString("textch01", null));
		assertEquals("", prefs.getString("textch06", null));
		// Slots 1 to 4 use the slot number as a key prefix, and each gets empty or false defaults.
		for (int n = 1; n <= 4; n++) {
			assertEquals("", prefs.getString(n + "ProfileTextPref", null));
			assertEquals("", prefs.getString(n + "PhoneNrTextPref", null));
			assertFalse(prefs.getBoolean(n + "ModeFlag", true));
			assertEquals("", prefs.getString(n + "textch06", null));
		}

		// After 499 ms nothing has started; one more millisecond opens Profile and finishes
		// Splash.
		idle(499);
		assertNull(next(splash));
		idle(1);
		assertEquals(Profile.class.getName(), next(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashOpensThePasswordScreenWhenPassFlagIsSet() {
		prefs.edit().putBoolean("PassFlag", true).commit();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		idle(500);
		assertEquals(Password.class.getName(), next(splash));
		// Only Splash opens Password, and it has stored the Color that Password's background reads.
		Password password = Robolectric.buildActivity(Password.class).setup().get();
		assertEquals(R.drawable.bg00, shadowOf(password.findViewById(R.id.RelativeLayoutPassword)
				.getBackground()).getCreatedFromResId());
	}

	/**
	 * Stores PIN "1234" and colour "c00", then builds a fully set-up Password screen.
	 */
	private Password password() {
		prefs.edit().putString("Color", "c00").putString("PassTextPref", "1234").commit();
		return Robolectric.buildActivity(Password.class).setup().get();
	}

	private static void press(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void keypadAppendsDigitsAtTheEndAndEditsThem() {
		Password password = password();
		EditText field = password.passwordField;
		// Backspace on an empty field does nothing and does not fail.
		press(password, R.id.btnpassback);
		assertEquals("", field.getText().toString());
		int[] keys = { R.id.btnpass0, R.id.btnpass1, R.id.btnpass2, R.id.btnpass3, R.id.btnpass4,
				R.id.btnpass5, R.id.btnpass6, R.id.btnpass7, R.id.btnpass8, R.id.btnpass9 };
		// The caret is moved to 0 before each key, yet the digits come out in order. Keys
		// therefore append at the end whatever the selection, and the caret ends after the tenth
		// digit.
		for (int key : keys) {
			field.setSelection(0);
			press(password, key);
		}
		assertEquals("0123456789", field.getText().toString());
		assertEquals(10, field.getSelectionStart());
		// Backspace removes the last digit; clear empties the field.
		press(password, R.id.btnpassback);
		assertEquals("012345678", field.getText().toString());
		press(password, R.id.btnpassclear);
		assertEquals("", field.getText().toString());
	}

	@Test
	public void enterOpensProfileOnlyWithTheStoredPin() {
		Password password = password();
		// Digits are typed one at a time; "1234" matches PassTextPref, so Enter opens Profile.
		for (char digit : "1234".toCharArray())
			password.passwordField.append(String.valueOf(digit));
		press(password, R.id.btnpassword);
		assertEquals(Profile.class.getName(), next(password));
		assertTrue(password.isFinishing());

		Password wrong = password();
		// A wrong PIN opens Passworderror, which finishes itself 1500 ms after creation, not at
		// 1499 ms.
		wrong.passwordField.setText("4321");
		press(wrong, R.id.btnpassword);
		assertEquals(Passworderror.class.getName(), next(wrong));
		assertTrue(wrong.isFinishing());

		Passworderror error = Robolectric.buildActivity(Passworderror.class).create().get();
		idle(1499);
		assertFalse(error.isFinishing());
		idle(1);
		assertTrue(error.isFinishing());
	}

	/**
	 * Writes a full profile under a key prefix: "" for the main profile, "1" to "4" for the slots.
	 * Every value is derived from the name, so assertCopied can tell which one was copied; for
	 * example "Dacha" gives phone "+7900Dacha" and channel 3 "Dacha3".
	 */
	private void storeProfile(String prefix, String name, boolean mode) {
		SharedPreferences.Editor editor = prefs.edit().putString("Color", "c00")
				.putString(prefix + "ProfileTextPref", name).putString(prefix + "PhoneNrTextPref", "+7900" + name)
				.putString(prefix + "PhonePassTextPref", "pass" + name).putBoolean(prefix + "ModeFlag", mode)
				.putString(prefix + "balanceTextPref", "*100#" + name);
		for (int c = 1; c <= 6; c++)
			editor.putString(prefix + "textch0" + c, name + c);
		editor.commit();
	}

	/**
	 * Checks every "all…" key. The allModeFlag default is !mode, so a missing key fails rather
	 * than passing by chance.
	 */
	private void assertCopied(String name, boolean mode) {
		assertEquals(name, prefs.getString("allProfileTextPref", null));
		assertEquals("+7900" + name, prefs.getString("allPhoneNrTextPref", null));
		assertEquals("pass" + name, prefs.getString("allPhonePassTextPref", null));
		assertEquals(mode, prefs.getBoolean("allModeFlag", !mode));
		assertEquals("*100#" + name, prefs.getString("allbalanceTextPref", null));
		for (int c = 1; c <= 6; c++)
			assertEquals(name + c, prefs.getString("alltextch0" + c, null));
	}

	@Test
	public void withProfilesOffTheMainProfileIsCopiedAndStarlineOpens() {
		// Without ProfileFlag, Profile copies the main profile on create and opens Starline
		// without waiting for a tap.
		storeProfile("", "Main", true);
		Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
		assertCopied("Main", true);
		assertEquals(Starline.class.getName(), next(profile));
		assertTrue(profile.isFinishing());
	}

	@Test
	public void withProfilesOnOnlyNamedSlotsAreListedAndATapCopiesThatSlot() {
		// Slots 1 and 3 have empty names, so their rows must be hidden; slots 2 and 4 are shown.
		storeProfile("", "Main", false);
		storeProfile("1", "", false);
		storeProfile("2", "Dacha", true);
		storeProfile("3", "", false);
		storeProfile("4", "Work", false);
		prefs.edit().putBoolean("ProfileFlag", true).putString("allPhoneNrTextPref", "old").commit();
		Profile profile = Robolectric.buildActivity(Profile.class).setup().get();

		// With ProfileFlag on, the stale "old" number is already empty before any tap, and no
		// screen is opened until one is picked.
		assertEquals("", prefs.getString("allPhoneNrTextPref", null));
		assertNull(next(profile));
		assertEquals("Main", ((Button) profile.findViewById(R.id.btnprofmain)).getText().toString());
		assertEquals(View.GONE, profile.findViewById(R.id.tablerow1).getVisibility());
		assertEquals(View.VISIBLE, profile.findViewById(R.id.tablerow2).getVisibility());
		assertEquals("Dacha", ((Button) profile.findViewById(R.id.btnprof02)).getText().toString());
		assertEquals(View.GONE, profile.findViewById(R.id.tablerow3).getVisibility());
		assertEquals(View.VISIBLE, profile.findViewById(R.id.tablerow4).getVisibility());

		press(profile, R.id.btnprof02);
		assertCopied("Dacha", true);
		assertEquals(Starline.class.getName(), next(profile));

		// A second pick on a new Profile screen overwrites the "Dacha" values with the main
		// profile, including its false mode flag.
		Profile again = Robolectric.buildActivity(Profile.class).setup().get();
		press(again, R.id.btnprofmain);
		assertCopied("Main", false);
		assertEquals(Starline.class.getName(), next(again));
	}
}
