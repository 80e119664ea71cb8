/*
 * Drives the main screen of an app that controls a car alarm unit by SMS. Each command is a short
 * numeric text sent to the phone number stored in shared preferences, optionally followed by a
 * password. Listener classes are constructed with this activity and call its public send, feedback
 * and status methods. onCreateDialog maps the dialog ids declared here to those listeners. One
 * preferences file holds every setting: phone number, password, mode flag, channel labels,
 * background and feedback options. onResume re-applies them each time the screen returns, and the
 * "status" flag it writes is read in onStop to decide whether the activity finishes.
 */
package app.software.starlinemessenger;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.Locale;

public class Starline extends Activity {

	/**
	 * These ids are the values onCreateDialog switches on and the button listeners pass to
	 * showDialog. They must stay distinct.
	 */
	final int armDialogCode = 0;
	final int armShockDialogCode = 1;
	final int disarmDialogCode = 2;
	final int motorStartDialogCode = 3;
	final int motorStopDialogCode = 4;
	final int antiTheftOnDialogCode = 5;
	final int antiTheftOffDialogCode = 6;
	final int gpsRequestDialogCode = 7;
	final int statusRequestDialogCode = 8;
	final int mapRequestDialogCode = 9;
	final int balanceRequestDialogCode = 10;
	final int channel1DialogCode = 11;
	final int channel2DialogCode = 12;
	final int channel3DialogCode = 13;
	final int channel4DialogCode = 14;
	final int channel5DialogCode = 15;
	final int channel6DialogCode = 16;
	/**
	 * Reset to 0 in onResume, so no value survives the activity returning to the foreground.
	 */
	int pendingDialog = 0;
	SharedPreferences prefs;
	/**
	 * Shared scratch value: each send method that builds a code overwrites it just before sending,
	 * so it only reflects the most recent such call.
	 */
	String smsCommand;
	/**
	 * Made visible once a message has been handed to SmsManager, and made invisible again in
	 * onResume.
	 */
	ProgressBar spinner;
	TextView profileNameText;

	/**
	 * Assigned in updateRowVisibility, not in onCreate, so these stay null until the first resume.
	 */
	TableRow row2Row;
	TableRow row3Row;
	TableRow row4Row;
	TableRow row5Row;
	TableLayout row6Layout;
	TableLayout row7Layout;
	TableLayout row1Layout;

	/**
	 * Looked up and given their listeners once in onCreate; the six channel buttons are also
	 * restyled and relabelled on every resume.
	 */
	ImageButton armButton;
	ImageButton muteArmButton;
	ImageButton disarmButton;
	ImageButton motorOnButton;
	ImageButton motorOffButton;
	ImageButton antiTheftOnButton;
	ImageButton antiTheftOffButton;
	ImageButton gpsButton;
	ImageButton gpsModeButton;
	ImageButton statusButton;
	ImageButton statusModeButton;
	ImageButton mapButton;
	ImageButton mapModeButton;
	ImageButton balanceButton;
	Button channel1Button;
	Button channel2Button;
	Button channel3Button;
	Button channel4Button;
	Button channel5Button;
	Button channel6Button;
	ToggleButton channelToggle;
	ImageButton exitButton;
	ImageButton prefButton;

	/**
	 * Hands the message to the platform SmsManager with two broadcast PendingIntents, one fired
	 * with the send result and one with the delivery report. On every call it registers a fresh
	 * receiver for each of the two actions on this activity, before sending, so each broadcast has
	 * a listener when it arrives. Any text passes through unchanged, including the balance command
	 * typed by the user.
	 */
	private void sendSms(String phoneNumber, String message) {
		// ---sends an SMS message to another device---
		String SENT = "SMS_SENT";
		String DELIVERED = "SMS_DELIVERED";

		// Request code 0 and the same action string are used on every call, so repeated sends
		// resolve to the same PendingIntent identity rather than new ones.
		PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(
				SENT), 0);

		PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
				new Intent(DELIVERED), 0);

		// ---when the SMS has been sent---
		registerReceiver(new SmsSendResultReceiver(this), new IntentFilter(
				SENT));

		// ---when the SMS has been delivered---
		registerReceiver(new SmsDeliveryReceiver(this), new IntentFilter(
				DELIVERED));

		SmsManager sms = SmsManager.getDefault();
		// A null service-center address makes SmsManager use the device default.
		sms.sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);
	}

	/**
	 * Builds the arm command and sends it. When allModeFlag is set, the two-digit code is followed
	 * by "00" and the stored password; for example, password "1234" gives "86001234". Otherwise
	 * only "86" is sent. A phone number of zero or one character counts as missing: a toast is
	 * shown and nothing is sent.
	 */
	public void sendArm() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "8600" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "86";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Maps the stored Color preference to one of ten background drawables by substring test. The
	 * checks are independent ifs run in order, so the last match wins. For example, a value
	 * containing both "c01" and "c05" ends on bg05. A value matching none of them leaves the
	 * layout's own background.
	 */
	public void applyBackgroundColor() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.RelativeLayoutMain);
		String colorPref = prefs.getString("Color", null);
		if (colorPref.contains("c00")) {
			rl.setBackgroundResource(R.drawable.bg00);
		}
		if (colorPref.contains("c01")) {
			rl.setBackgroundResource(R.drawable.bg01);
		}
		if (colorPref.contains("c02")) {
			rl.setBackgroundResource(R.drawable.bg02);
		}
		if (colorPref.contains("c03")) {
			rl.setBackgroundResource(R.drawable.bg03);
		}
		if (colorPref.contains("c04")) {
			rl.setBackgroundResource(R.drawable.bg04);
		}
		if (colorPref.contains("c05")) {
			rl.setBackgroundResource(R.drawable.bg05);
		}
		if (colorPref.contains("c06")) {
			rl.setBackgroundResource(R.drawable.bg06);
		}
		if (colorPref.contains("c07")) {
			rl.setBackgroundResource(R.drawable.bg07);
		}
		if (colorPref.contains("c08")) {
			rl.setBackgroundResource(R.drawable.bg08);
		}
		if (colorPref.contains("c09")) {
			rl.setBackgroundResource(R.drawable.bg09);
		}
	}

	/**
	 * Gives a 50 ms buzz when VibrateFlag is set. With the flag off it requests a zero-length
	 * vibration, which produces nothing the user can feel.
	 */
	public void vibrateFeedback() {
		Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		if (prefs.getBoolean("VibrateFlag", false)) {
			// Vibrate 50 milliseconds
			v.vibrate(50);
		}
		else {
			v.vibrate(0);
		}
	}

	/**
	 * The pattern array alternates off and on durations. This gives two 250 ms pulses separated by
	 * a 250 ms pause, about one second in all including the trailing pause.
	 */
	public void vibratePattern() {
		Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// Start immediately
		// Vibrate for 250 milliseconds
		// Sleep for 250 milliseconds
		long[] pattern = { 0, 250, 250, 250, 250 };
		// Play the pattern once, without repeating
		v.vibrate(pattern, -1);
	}

	/**
	 * commit writes synchronously, so the flag is stored before onResume goes on to its next step.
	 */
	public void saveStatusOn() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("status", true);
		editor.commit();
	}

	/**
	 * Counterpart of saveStatusOn; clearing the flag before the activity stops keeps
	 * finishIfStatusOn from finishing it.
	 */
	public void saveStatusOff() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("status", false);
		editor.commit();
	}

	/**
	 * Called from onStop. The default of true means a missing status key also finishes the
	 * activity; only an explicit false keeps it alive.
	 */
	public void finishIfStatusOn() {
		if (prefs.getBoolean("status", true)) {
			finish();
		}
	}

	/**
	 * Used by every send method except sendBalanceRequest, which shows its own longer message that
	 * also mentions the balance command.
	 */
	public void showPhoneNumberRequired() {
		Toast.makeText(
				getBaseContext(),
				"Введите номер телефона блока сигнализации StarLine",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Plays the default notification sound on the notification stream, only when SoundFlag is set.
	 * Any exception from lookup or playback is swallowed, so a missing or broken ringtone only
	 * means silence.
	 */
	public void playAlertSound() {
		if (prefs.getBoolean("SoundFlag", false)) {
			try {
				Uri alert = RingtoneManager
						.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				if (alert != null) {
					Ringtone r = RingtoneManager.getRingtone(
							getApplicationContext(), alert);
					if (r != null) {
						r.setStreamType(AudioManager.STREAM_NOTIFICATION);
						r.play();
					}
				}
			} catch (Exception e) {
				return;
			}
		}
	}

	/**
	 * Looks up the seven row containers on each call and chooses between two layouts. With
	 * allModeFlag set, only rows 1 and 6 are visible. Otherwise rows 1 to 5 are visible and rows 6
	 * and 7 are hidden, so row 7 is hidden in both branches.
	 */
	public void updateRowVisibility() {
		row1Layout = (TableLayout) findViewById(R.id.row1);
		row2Row = (TableRow) findViewById(R.id.row2);
		row3Row = (TableRow) findViewById(R.id.row3);
		row4Row = (TableRow) findViewById(R.id.row4);
		row5Row = (TableRow) findViewById(R.id.row5);
		row6Layout = (TableLayout) findViewById(R.id.row6);
		row7Layout = (TableLayout) findViewById(R.id.row7);

		if (prefs.getBoolean("allModeFlag", false) == true) {
			row1Layout.setVisibility(View.VISIBLE);
			row2Row.setVisibility(View.GONE);
			row3Row.setVisibility(View.GONE);
			row4Row.setVisibility(View.GONE);
			row5Row.setVisibility(View.GONE);
			row6Layout.setVisibility(View.VISIBLE);
			row7Layout.setVisibility(View.GONE);

			// The password is appended to commands in this mode, so a stored value shorter than
			// four characters, such as "12", sends the user to the Preference screen. finish only
			// schedules the teardown, so the caller keeps running after this returns.
			if (prefs.getString("allPhonePassTextPref", "").length() < 4) {
				Toast.makeText(getBaseContext(),
						"Введите 4-х значный пароль для дополнительного телефона",
						Toast.LENGTH_LONG).show();
				Intent i = new Intent();
				i.setClass(Starline.this, Preference.class);
				startActivity(i);
				// Finishing after startActivity keeps this screen out of the back stack while the
				// password is too short.
				finish();
			}

		} else {
			row1Layout.setVisibility(View.VISIBLE);
			row2Row.setVisibility(View.VISIBLE);
			row3Row.setVisibility(View.VISIBLE);
			row4Row.setVisibility(View.VISIBLE);
			row5Row.setVisibility(View.VISIBLE);
			row6Layout.setVisibility(View.GONE);
			row7Layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Each channel button is driven by its own label preference. An empty label disables the
	 * button and switches it to its disable drawable. Any non-empty label enables it with the
	 * normal drawable, so an empty label means that channel is not offered.
	 */
	public void updateChannelButtons() {
		String ch01P = prefs.getString("alltextch01", null);
		String ch02P = prefs.getString("alltextch02", null);
		String ch03P = prefs.getString("alltextch03", null);
		String ch04P = prefs.getString("alltextch04", null);
		String ch05P = prefs.getString("alltextch05", null);
		String ch06P = prefs.getString("alltextch06", null);

		if (ch01P.length() <= 0) {
			channel1Button.setBackgroundResource(R.drawable.btnch01disable);
			channel1Button.setClickable(false);
		} else {
			channel1Button.setBackgroundResource(R.drawable.btnch01);
			channel1Button.setClickable(true);
		}
		if (ch02P.length() <= 0) {
			channel2Button.setBackgroundResource(R.drawable.btnch02disable);
			channel2Button.setClickable(false);
		} else {
			channel2Button.setBackgroundResource(R.drawable.btnch02);
			channel2Button.setClickable(true);
		}
		if (ch03P.length() <= 0) {
			channel3Button.setBackgroundResource(R.drawable.btnch03disable);
			channel3Button.setClickable(false);
		} else {
			channel3Button.setBackgroundResource(R.drawable.btnch03);
			channel3Button.setClickable(true);
		}
		if (ch04P.length() <= 0) {
			channel4Button.setBackgroundResource(R.drawable.btnch04disable);
			channel4Button.setClickable(false);
		} else {
			channel4Button.setBackgroundResource(R.drawable.btnch04);
			channel4Button.setClickable(true);
		}
		if (ch05P.length() <= 0) {
			channel5Button.setBackgroundResource(R.drawable.btnch05disable);
			channel5Button.setClickable(false);
		} else {
			channel5Button.setBackgroundResource(R.drawable.btnch05);
			channel5Button.setClickable(true);
		}
		if (ch06P.length() <= 0) {
			channel6Button.setBackgroundResource(R.drawable.btnch06disable);
			channel6Button.setClickable(false);
		} else {
			channel6Button.setBackgroundResource(R.drawable.btnch06);
			channel6Button.setClickable(true);
		}
	}

	/**
	 * Same flow as sendArm with code "11", or "1100" plus the password when allModeFlag is set.
	 */
	public void sendMuteArm() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "1100" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "11";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Code "12", or "1200" plus the password when allModeFlag is set; same phone-number check as
	 * the others.
	 */
	public void sendArmSensorOff() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "1200" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "12";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Code "10"; with allModeFlag set and password "1234" the message is "10001234".
	 */
	public void sendDisarm() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "1000" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "10";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Unlike the arm and channel commands, this sends a plain "21" whatever allModeFlag says; no
	 * password is appended.
	 */
	public void sendMotorStart() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");

		smsCommand = "21";
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Plain "20", never followed by the password.
	 */
	public void sendMotorStop() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");

		smsCommand = "20";
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Window features must be requested before setContentView or the platform throws, so the
	 * title-less, fullscreen setup comes first.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.main);

		// Every key in this class is read from this one file.
		prefs = getSharedPreferences(
				"abc.software.starlinemessenger_preferences", MODE_PRIVATE);

		// applyBackgroundColor reads prefs, so it has to follow the assignment above. Each button
		// is then wired to a listener that receives this activity to call back into.
		applyBackgroundColor();
		profileNameText = (TextView) findViewById(R.id.ProfileName);
		spinner = (ProgressBar) findViewById(R.id.spinner);

		armButton = (ImageButton) findViewById(R.id.btnarm);
		armButton.setOnClickListener(new ArmButtonListener(this));
		muteArmButton = (ImageButton) findViewById(R.id.btnmutearm);
		muteArmButton.setOnClickListener(new MuteArmButtonListener(this));
		disarmButton = (ImageButton) findViewById(R.id.btndisarm);
		disarmButton.setOnClickListener(new DisarmButtonListener(this));
		motorOnButton = (ImageButton) findViewById(R.id.btnmotoron);
		motorOnButton.setOnClickListener(new MotorOnButtonListener(this));
		motorOffButton = (ImageButton) findViewById(R.id.btnmotoroff);
		motorOffButton.setOnClickListener(new MotorOffButtonListener(this));
		antiTheftOnButton = (ImageButton) findViewById(R.id.btnantion);
		antiTheftOnButton.setOnClickListener(new AntiTheftOnButtonListener(this));
		antiTheftOffButton = (ImageButton) findViewById(R.id.btnantioff);
		antiTheftOffButton.setOnClickListener(new AntiTheftOffButtonListener(this));
		gpsButton = (ImageButton) findViewById(R.id.btngps);
		gpsButton.setOnClickListener(new GpsButtonListener(this));
		gpsModeButton = (ImageButton) findViewById(R.id.btngpsmode);
		gpsModeButton.setOnClickListener(new GpsModeButtonListener(this));
		statusButton = (ImageButton) findViewById(R.id.btnstatus);
		statusButton.setOnClickListener(new StatusButtonListener(this));
		statusModeButton = (ImageButton) findViewById(R.id.btnstatusmode);
		statusModeButton.setOnClickListener(new StatusModeButtonListener(
				this));
		mapButton = (ImageButton) findViewById(R.id.btnmap);
		mapButton.setOnClickListener(new MapButtonListener(this));
		mapModeButton = (ImageButton) findViewById(R.id.btnmapmode);
		mapModeButton.setOnClickListener(new MapModeButtonListener(this));
		balanceButton = (ImageButton) findViewById(R.id.btnbalance);
		balanceButton.setOnClickListener(new BalanceButtonListener(this));
		channel1Button = (Button) findViewById(R.id.btnch01);
		channel1Button.setOnClickListener(new Channel1ButtonListener(this));
		channel2Button = (Button) findViewById(R.id.btnch02);
		channel2Button
				.setOnClickListener(new Channel2ButtonListener(this));
		channel3Button = (Button) findViewById(R.id.btnch03);
		channel3Button.setOnClickListener(new Channel3ButtonListener(this));
		channel4Button = (Button) findViewById(R.id.btnch04);
		channel4Button.setOnClickListener(new Channel4ButtonListener(this));
		channel5Button = (Button) findViewById(R.id.btnch05);
		channel5Button.setOnClickListener(new Channel5ButtonListener(this));
		channel6Button = (Button) findViewById(R.id.btnch06);
		channel6Button.setOnClickListener(new Channel6ButtonListener(this));
		channelToggle = (ToggleButton) findViewById(R.id.btnchannel);
		channelToggle.setOnClickListener(new RowToggleClickListener(this));
		exitButton = (ImageButton) findViewById(R.id.btnexit);
		exitButton.setOnClickListener(new ExitButtonListener(this));
		prefButton = (ImageButton) findViewById(R.id.btnpref);
		prefButton.setOnClickListener(new PreferenceButtonListener(this));

	}

	/**
	 * Builds the confirmation dialog for one of the ids declared above. Every dialog is
	 * non-cancelable, so the user must answer Yes or No. The positive button gets a confirm
	 * listener bound to this activity, and the negative one gets a DialogCancelListener. An id
	 * outside 0 to 16 falls through the switch and returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// All six channel labels are lowercased with the default locale before the switch,
		// whatever id was asked for; for example, a label "Gate" yields the message "Активировать
		// gate ?". Activity caches a dialog created through showDialog by id, so a label's text is
		// captured when its dialog is first built.
		String ch01p = prefs.getString("alltextch01", null).toLowerCase(
				Locale.getDefault());
		String ch02p = prefs.getString("alltextch02", null).toLowerCase(
				Locale.getDefault());
		String ch03p = prefs.getString("alltextch03", null).toLowerCase(
				Locale.getDefault());
		String ch04p = prefs.getString("alltextch04", null).toLowerCase(
				Locale.getDefault());
		String ch05p = prefs.getString("alltextch05", null).toLowerCase(
				Locale.getDefault());
		String ch06p = prefs.getString("alltextch06", null).toLowerCase(
				Locale.getDefault());

		switch (id) {
		case armDialogCode:
			builder.setMessage("Включить охрану?")
					.setCancelable(false)
					.setPositiveButton("Да", new ArmConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder.create();
			break;
		case armShockDialogCode:
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setMessage(
					"Включить охрану с отключением датчика удара?")
					.setCancelable(false)
					.setPositiveButton("Да", new MuteArmConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder1.create();
			break;
		case disarmDialogCode:
			AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
			builder2.setMessage("Отключить охрану?")
					.setCancelable(false)
					.setPositiveButton("Да", new DisarmConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder2.create();
			break;
		case motorStartDialogCode:
			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
			builder3.setMessage("Запустить двигатель?")
					.setCancelable(false)
					.setPositiveButton("Да", new MotorStartConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder3.create();
			break;
		case motorStopDialogCode:
			AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
			builder4.setMessage("Остановить двигатель?")
					.setCancelable(false)
					.setPositiveButton("Да", new MotorStopConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder4.create();
			break;
		case antiTheftOnDialogCode:
			AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
			builder5.setMessage("Включить режим антиограбления?")
					.setCancelable(false)
					.setPositiveButton("Да", new AntiTheftOnConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder5.create();
			break;
		case antiTheftOffDialogCode:
			AlertDialog.Builder builder6 = new AlertDialog.Builder(this);
			builder6.setMessage("Отключить режим антиограбления?")
					.setCancelable(false)
					.setPositiveButton("Да", new AntiTheftOffConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder6.create();
			break;
		case gpsRequestDialogCode:
			AlertDialog.Builder builder7 = new AlertDialog.Builder(this);
			builder7.setMessage("Запросить GPS координаты автомобиля?")
					.setCancelable(false)
					.setPositiveButton("Да", new GpsRequestConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder7.create();
			break;
		case statusRequestDialogCode:
			AlertDialog.Builder builder8 = new AlertDialog.Builder(this);
			builder8.setMessage("Запросить SMS о состоянии автомобиля?")
					.setCancelable(false)
					.setPositiveButton("Да", new StatusRequestConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder8.create();
			break;
		case mapRequestDialogCode:
			AlertDialog.Builder builderS = new AlertDialog.Builder(this);
			builderS.setMessage("Запросить ссылку местоположения на карте в интернет?")
					.setCancelable(false)
					.setPositiveButton("Да", new MapRequestConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builderS.create();
			break;			
		case balanceRequestDialogCode:
			AlertDialog.Builder builder9 = new AlertDialog.Builder(this);
			builder9.setMessage("Запросить баланс SIM-карты?")
					.setCancelable(false)
					.setPositiveButton("Да", new BalanceRequestConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builder9.create();
			break;
		case channel1DialogCode:
			AlertDialog.Builder builderA = new AlertDialog.Builder(this);
			builderA.setMessage("Активировать " + ch01p + " ?")
					.setCancelable(false)
					.setPositiveButton("Да", new Channel1ConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builderA.create();
			break;
		case channel2DialogCode:
			AlertDialog.Builder builderB = new AlertDialog.Builder(this);
			builderB.setMessage("Активировать " + ch02p + " ?")
					.setCancelable(false)
					.setPositiveButton("Да", new Channel2ConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builderB.create();
			break;
		case channel3DialogCode:
			AlertDialog.Builder builderC = new AlertDialog.Builder(this);
			builderC.setMessage("Активировать " + ch03p + " ?")
					.setCancelable(false)
					.setPositiveButton("Да", new Channel3ConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builderC.create();
			break;
		case channel4DialogCode:
			AlertDialog.Builder builderD = new AlertDialog.Builder(this);
			builderD.setMessage("Активировать " + ch04p + " ?")
					.setCancelable(false)
					.setPositiveButton("Да", new Channel4ConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builderD.create();
			break;
		case channel5DialogCode:
			AlertDialog.Builder builderE = new AlertDialog.Builder(this);
			builderE.setMessage("Активировать " + ch05p + " ?")
					.setCancelable(false)
					.setPositiveButton("Да", new Channel5ConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builderE.create();
			break;
		case channel6DialogCode:
			AlertDialog.Builder builderF = new AlertDialog.Builder(this);
			builderF.setMessage("Активировать " + ch06p + " ?")
					.setCancelable(false)
					.setPositiveButton("Да", new Channel6ConfirmListener(this))
					.setNegativeButton("Нет", new DialogCancelListener());
			dialog = builderF.create();
			break;
		}
		return dialog;
	}

	/**
	 * Back leaves this screen: with ProfileFlag set it first opens the Profile activity, otherwise
	 * it only finishes. Menu opens Preference and finishes. Both return true to consume the key;
	 * any other key gets the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (prefs.getBoolean("ProfileFlag", false)) {
				Intent i = new Intent();
				i.setClass(Starline.this, Profile.class);
				startActivity(i);
				finish();
			} else {
				finish();
			}
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			Intent i = new Intent();
			i.setClass(Starline.this, Preference.class);
			startActivity(i);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Re-applies every setting each time the screen comes to the front. status is set true first,
	 * so a later onStop finishes the activity unless saveStatusOff is called in between.
	 */
	@Override
	public void onResume() {
		super.onResume();
		saveStatusOn();
		updateRowVisibility();
		updateChannelButtons();
		// Leaves the toggle unchecked, the pending dialog id cleared and the spinner hidden, so a
		// spinner shown by an earlier send does not carry over.
		channelToggle.setChecked(false);
		pendingDialog = 0;
		spinner.setVisibility(ProgressBar.INVISIBLE);

		// Labels are shown exactly as stored; only the confirmation dialogs use the lowercased
		// form.
		channel1Button.setText(prefs.getString("alltextch01", null));
		channel2Button.setText(prefs.getString("alltextch02", null));
		channel3Button.setText(prefs.getString("alltextch03", null));
		channel4Button.setText(prefs.getString("alltextch04", null));
		channel5Button.setText(prefs.getString("alltextch05", null));
		channel6Button.setText(prefs.getString("alltextch06", null));

		// When ProfileTextShowFlag is set, the stored profile name is shown with the blinkprofile
		// animation, and a ProfileNameBlinkListener bound to this activity is attached. Otherwise
		// the view is removed from the layout.
		if (prefs.getBoolean("ProfileTextShowFlag", false)) {
			profileNameText.setText(prefs.getString("allProfileTextPref", null));
			profileNameText.setVisibility(View.VISIBLE);
			Animation profileAnim = AnimationUtils
					.loadAnimation(this, R.anim.blinkprofile);
			profileNameText.startAnimation(profileAnim);
			profileAnim
					.setAnimationListener(new ProfileNameBlinkListener(this));
		} else {
			profileNameText.setVisibility(View.GONE);
		}
	}

	/**
	 * Leaving the foreground ends this activity whenever status is still true.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		finishIfStatusOn();
	}

	/**
	 * Sends "31" with no password, whatever allModeFlag says.
	 */
	public void sendStatusRequest() {

		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");

		smsCommand = "31";

		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Sends "30" with no password, whatever allModeFlag says.
	 */
	public void sendGpsRequest() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		smsCommand = "30";
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Code "40", or "4000" plus the password when allModeFlag is set.
	 */
	public void sendAntiTheftOn() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "4000" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "40";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}

	}

	/**
	 * Code "41", or "4100" plus the password when allModeFlag is set.
	 */
	public void sendAntiTheftOff() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "4100" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "41";
		}

		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}
	
	/**
	 * Code "43", or "4300" plus the password when allModeFlag is set.
	 */
	public void sendMapRequest() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "4300" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "43";
		}

		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}	

	/**
	 * Sends the user-configured text from allbalanceTextPref as is, instead of a built code, and
	 * leaves smsCommand untouched. Both the phone number and that text must be longer than one
	 * character. Failing either check shows the same long toast naming both settings, and nothing
	 * is sent.
	 */
	public void sendBalanceRequest() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");

		String balanceRequest = prefs.getString("allbalanceTextPref", "");

		if (phoneNumber.length() <= 1) {
			Toast.makeText(
					getBaseContext(),
					"Введите номер телефона блока сигнализации StarLine и команду для проверки баланса SIM карты",
					Toast.LENGTH_LONG).show();
		} else if (balanceRequest.length() <= 1) {
			Toast.makeText(
					getBaseContext(),
					"Введите номер телефона блока сигнализации StarLine и команду для проверки баланса SIM карты",
					Toast.LENGTH_LONG).show();
		} else {
			sendSms(phoneNumber, balanceRequest);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Channel commands follow one pattern: "8n" for channel n, or "8n00" plus the password when
	 * allModeFlag is set. For example, channel 3 with password "1234" sends "83001234".
	 */
	public void sendChannel1() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "8100" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "81";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	public void sendChannel2() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "8200" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "82";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	public void sendChannel3() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "8300" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "83";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	public void sendChannel4() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "8400" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "84";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	public void sendChannel5() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "8500" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "85";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

	/**
	 * Channel 6 sends "86", or "8600" plus the password when allModeFlag is set.
	 */
	public void sendChannel6() {
		String phoneNumber = prefs.getString("allPhoneNrTextPref", "");
		if (prefs.getBoolean("allModeFlag", false) == true) {
			smsCommand = "8600" + prefs.getString("allPhonePassTextPref", "");
		} else {
			smsCommand = "86";
		}
		if (phoneNumber.length() <= 1) {
			showPhoneNumberRequired();
		} else {
			sendSms(phoneNumber, smsCommand);
			spinner.setVisibility(ProgressBar.VISIBLE);
		}
	}

}
