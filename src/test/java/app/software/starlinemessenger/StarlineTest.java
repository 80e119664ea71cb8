/*
 * Drives the main command screen through Robolectric. Each test writes the "all…" settings into
 * the shared preferences, commits them and builds a Starline activity. It then clicks views and
 * checks the SMS recorded by the shadow SmsManager, the dialogs, toasts and view states, and the
 * next activity started. sent() reads and clears the last message, so each check sees only what
 * the latest click produced. Keys that settings() does not write, such as the dialog, vibrate,
 * profile and profile-name flags, carry over to later start calls within the same test.
 */
package app.software.starlinemessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The command buttons, their dialogs and feedback, the screen's state and its exits. */
@RunWith(RobolectricTestRunner.class)
public class StarlineTest {

	/**
	 * Destination every COMMANDS row expects; sent() joins it to the body with one space, e.g.
	 * "+79001234567 86" for btnarm in normal mode.
	 */
	private static final String NUMBER = "+79001234567";
	/**
	 * Exact toast text expected when the stored number is unusable; the balance case checks it
	 * only as a prefix of a longer message.
	 */
	private static final String MISSING_NUMBER = "Введите номер телефона блока сигнализации StarLine";

	/** Button, body in the normal mode, body in password mode (password 1234). */
	private static final Object[][] COMMANDS = {
			{ R.id.btnarm, "86", "86001234" }, { R.id.btnmutearm, "11", "11001234" },
			{ R.id.btndisarm, "10", "10001234" }, { R.id.btnmotoron, "21", "21" },
			{ R.id.btnmotoroff, "20", "20" }, { R.id.btnantion, "40", "40001234" },
			{ R.id.btnantioff, "41", "41001234" }, { R.id.btnstatus, "31", "31" },
			{ R.id.btnstatusmode, "31", "31" }, { R.id.btngps, "30", "30" },
			{ R.id.btngpsmode, "30", "30" }, { R.id.btnmap, "43", "43001234" },
			{ R.id.btnmapmode, "43", "43001234" }, { R.id.btnbalance, "*100#", "*100#" },
			{ R.id.btnch01, "81", "81001234" }, { R.id.btnch02, "82", "82001234" },
			{ R.id.btnch03, "83", "83001234" }, { R.id.btnch04, "84", "84001234" },
			{ R.id.btnch05, "85", "85001234" }, { R.id.btnch06, "86", "86001234" } };

	/**
	 * The tests write this file directly and the activities are expected to read it, so this name
	 * must match the one they use.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences("abc.software.starlinemessenger_preferences", Context.MODE_PRIVATE);

	@Before
	public void setUp() {
		// Clears any message recorded before the test, so the first sent() in a test sees only
		// what that test sends.
		sent();
	}

	/**
	 * Returns the editor uncommitted, so callers can chain overrides such as
	 * putString("allPhoneNrTextPref", "7") that replace these defaults before start() commits. The
	 * password "1234" is what the third COMMANDS column is built from.
	 */
	private SharedPreferences.Editor settings(boolean passwordMode) {
		SharedPreferences.Editor editor = prefs.edit().putString("Color", "c00")
				.putString("allPhoneNrTextPref", NUMBER).putBoolean("allModeFlag", passwordMode)
				.putString("allPhonePassTextPref", "1234").putString("allbalanceTextPref", "*100#")
				.putString("allProfileTextPref", "Дача");
		// Channel names Канал1 to Канал6 go under alltextch01 to alltextch06; a test blanks one of
		// them to get a greyed-out button.
		for (int c = 1; c <= 6; c++)
			editor.putString("alltextch0" + c, "Канал" + c);
		return editor;
	}

	private static Starline start(SharedPreferences.Editor settings) {
		// commit() writes synchronously, so onCreate of the activity built next already reads
		// these values.
		settings.commit();
		// setup() runs create, start, resume and makes the window visible, so the views are laid
		// out and respond to performClick.
		return Robolectric.buildActivity(Starline.class).setup().get();
	}

	private static void idle() {
		// Runs the tasks already posted to the main looper without moving the clock, such as
		// dialog dismissals and broadcast deliveries.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The last SMS as "number body", or null when none was sent since the last call. */
	private static String sent() {
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		ShadowSmsManager.TextSmsParams last = sms.getLastSentTextMessageParams();
		// Clearing the record makes the next call return null unless a new message is sent, which
		// is what assertNull(sent()) relies on.
		sms.clearLastSentTextMessageParams();
		return last == null ? null : last.getDestinationAddress() + " " + last.getText();
	}

	private static String next(Activity activity) {
		// getNextStartedActivity consumes the intent, so a second call returns the next one or
		// null. The class name is compared with X.class.getName().
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void everyButtonSendsItsCommandAtOnce() {
		Starline starline = start(settings(false));
		// All buttons are clicked in turn on one activity, so every click must send immediately
		// and show no dialog, using the normal-mode body from column 1.
		for (Object[] command : COMMANDS) {
			starline.findViewById((Integer) command[0]).performClick();
			assertEquals(NUMBER + " " + command[1], sent());
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
	}

	@Test
	public void inPasswordModeWithDialogsEachCommandAsksFirstAndOnlyYesSends() {
		// Password mode combined with DialogFlag: every command must wait for confirmation.
		Starline starline = start(settings(true).putBoolean("DialogFlag", true));
		for (Object[] command : COMMANDS) {
			View button = starline.findViewById((Integer) command[0]);
			button.performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertNull(sent());
			// The negative button closes the dialog without sending; idle() lets the dismissal run
			// before isShowing is checked.
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			idle();
			assertFalse(dialog.isShowing());
			assertNull(sent());

			// A second click on the same button opens a fresh dialog. Its positive button sends
			// the column 2 body: btnarm gives "+79001234567 86001234", while btnmotoron stays
			// "21".
			button.performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
			assertEquals(NUMBER + " " + command[2], sent());
		}
	}

	@Test
	public void aMissingNumberOrBalanceCommandSendsNothing() {
		// A one-character number counts as missing: the click shows the toast, sends nothing and
		// leaves the spinner hidden.
		Starline starline = start(settings(false).putString("allPhoneNrTextPref", "7"));
		starline.findViewById(R.id.btnarm).performClick();
		assertEquals(MISSING_NUMBER, ShadowToast.getTextOfLatestToast());
		assertNull(sent());
		assertEquals(View.INVISIBLE, starline.spinner.getVisibility());

		// With a valid number but the balance command set to "#", the balance button shows a
		// longer toast that begins with the missing-number text.
		Starline noBalance = start(settings(false).putString("allbalanceTextPref", "#"));
		noBalance.findViewById(R.id.btnbalance).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(MISSING_NUMBER + " и команду"));
		assertNull(sent());
	}

	@Test
	public void unnamedChannelsAreGreyedAndTheToggleShowsTheirRow() {
		// An empty name for channel 2 disables that button, while channel 1 keeps its name and its
		// normal drawable.
		Starline starline = start(settings(false).putString("alltextch02", ""));
		Button named = (Button) starline.findViewById(R.id.btnch01);
		Button unnamed = (Button) starline.findViewById(R.id.btnch02);
		assertEquals("Канал1", named.getText().toString());
		assertTrue(named.isClickable());
		// getCreatedFromResId tells which drawable resource the background was loaded from.
		assertEquals(R.drawable.btnch01, shadowOf(named.getBackground()).getCreatedFromResId());
		assertFalse(unnamed.isClickable());
		assertEquals(R.drawable.btnch02disable, shadowOf(unnamed.getBackground()).getCreatedFromResId());

		// row7 starts hidden; each click on btnchannel flips it between GONE and VISIBLE.
		View row7 = starline.findViewById(R.id.row7);
		assertEquals(View.GONE, row7.getVisibility());
		starline.findViewById(R.id.btnchannel).performClick();
		assertEquals(View.VISIBLE, row7.getVisibility());
		starline.findViewById(R.id.btnchannel).performClick();
		assertEquals(View.GONE, row7.getVisibility());
	}

	/**
	 * Sends an ordered broadcast whose initial result code is the report's outcome, so a receiver
	 * reading getResultCode sees it. idle() delivers the broadcast.
	 */
	private static void report(Activity activity, String action, int resultCode) {
		activity.sendOrderedBroadcast(new Intent(action), null, null, null, resultCode, null, null);
		idle();
	}

	@Test
	public void sentAndDeliveryReportsShowToastsAndEndTheSpinner() {
		// With VibrateFlag on, a command click vibrates for 50 ms and shows the spinner.
		Starline starline = start(settings(false).putBoolean("VibrateFlag", true));
		starline.findViewById(R.id.btnstatus).performClick();
		assertEquals(50, shadowOf((Vibrator) starline.getSystemService(Activity.VIBRATOR_SERVICE))
				.getMilliseconds());
		assertEquals(View.VISIBLE, starline.spinner.getVisibility());
		// A successful send keeps the spinner visible while delivery is awaited; only the delivery
		// report hides it.
		report(starline, "SMS_SENT", Activity.RESULT_OK);
		assertEquals("Команда отправлена", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, starline.spinner.getVisibility());
		report(starline, "SMS_DELIVERED", Activity.RESULT_OK);
		assertEquals("Команда доставлена", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, starline.spinner.getVisibility());

		starline.findViewById(R.id.btnstatus).performClick();
		// A failed send hides the spinner at once, without waiting for a delivery report.
		report(starline, "SMS_SENT", SmsManager.RESULT_ERROR_GENERIC_FAILURE);
		assertEquals("Ошибка отправки команды", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, starline.spinner.getVisibility());
		// RESULT_CANCELED on the delivery report gives the not-delivered toast.
		report(starline, "SMS_DELIVERED", Activity.RESULT_CANCELED);
		assertEquals("Команда не доставлена", ShadowToast.getTextOfLatestToast());

		// Each receiver handles one report and then unregisters itself.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void theScreenFollowsModeColourAndProfileName() throws Exception {
		// The blink restarts forever: frames must wait for the test to move the clock.
		ShadowChoreographer.setPaused(true);
		// Colour "c03" selects the bg03 background. Normal mode shows row2, hides row6 and hides
		// the profile name.
		Starline normal = start(settings(false).putString("Color", "c03"));
		assertEquals(R.drawable.bg03,
				shadowOf(normal.findViewById(R.id.RelativeLayoutMain).getBackground()).getCreatedFromResId());
		assertEquals(View.VISIBLE, normal.findViewById(R.id.row2).getVisibility());
		assertEquals(View.GONE, normal.findViewById(R.id.row6).getVisibility());
		assertEquals(View.GONE, normal.profileNameText.getVisibility());

		// Password mode shows row1 and row6 and hides row5. With ProfileTextShowFlag set, the
		// profile name is shown and blinks.
		Starline mode = start(settings(true).putBoolean("ProfileTextShowFlag", true));
		assertEquals(View.VISIBLE, mode.findViewById(R.id.row1).getVisibility());
		assertEquals(View.GONE, mode.findViewById(R.id.row5).getVisibility());
		assertEquals(View.VISIBLE, mode.findViewById(R.id.row6).getVisibility());
		assertFalse(mode.isFinishing());
		assertEquals("Дача", mode.profileNameText.getText().toString());
		assertEquals(View.VISIBLE, mode.profileNameText.getVisibility());
		// The blink starts over each time it ends.
		Animation blink = mode.profileNameText.getAnimation();
		assertTrue(blink instanceof AnimationSet);
		mode.profileNameText.clearAnimation();
		// Reads the listener the activity attached to the blink and calls onAnimationEnd directly.
		// Because the animation was cleared first, assertSame proves that the listener put the
		// same animation back.
		Field listener = Animation.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((Animation.AnimationListener) listener.get(blink)).onAnimationEnd(blink);
		assertSame(blink, mode.profileNameText.getAnimation());

		// A three-digit password in password mode makes the screen open Preference and finish
		// instead of staying open.
		Starline shortPassword = start(settings(true).putString("allPhonePassTextPref", "123"));
		assertEquals(Preference.class.getName(), next(shortPassword));
		assertTrue(shortPassword.isFinishing());
	}

	@Test
	public void backMenuAndTheSettingsButtonLeaveTheScreen() {
		// Without ProfileFlag, Back just finishes with no next screen; with ProfileFlag, Back
		// opens Profile.
		Starline alone = start(settings(false));
		alone.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(alone.isFinishing());
		assertNull(next(alone));

		Starline withProfiles = start(settings(false).putBoolean("ProfileFlag", true));
		withProfiles.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Profile.class.getName(), next(withProfiles));
		assertTrue(withProfiles.isFinishing());

		// The menu key and btnpref both open Preference and finish the screen.
		Starline menu = start(settings(false));
		menu.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertEquals(Preference.class.getName(), next(menu));
		assertTrue(menu.isFinishing());

		Starline button = start(settings(false));
		button.findViewById(R.id.btnpref).performClick();
		assertEquals(Preference.class.getName(), next(button));
		assertTrue(button.isFinishing());
	}

	@Test
	public void exitFadesToBlackThenOpensTheHomeScreen() {
		Starline starline = start(settings(false));
		starline.findViewById(R.id.btnexit).performClick();
		assertEquals(Exit.class.getName(), next(starline));
		assertTrue(starline.isFinishing());

		// Exit is built with create() only. idleFor(1500 ms) runs its delayed step, which shows
		// ExitBlack, starts a new-task home intent and finishes.
		Exit exit = Robolectric.buildActivity(Exit.class).create().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent home = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(exit.isFinishing());
		assertEquals(View.VISIBLE, exit.findViewById(R.id.ExitBlack).getVisibility());
	}
}
