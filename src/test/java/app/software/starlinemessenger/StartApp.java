/*
 * Walks the app's screens in Robolectric, starting from the launch intent for the package. Each
 * screen is built with setup(), and the main looper is run for two seconds so that delayed
 * hand-offs fire. The screen's simple class name and its visible texts are printed. The intent
 * that screen started becomes the next one to build. The walk stops when a screen starts nothing,
 * or starts an intent with no explicit component.
 */
package app.software.starlinemessenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app in Robolectric (mvn -B test -Dtest=StartApp), from the launcher
 * activity the manifest names, and follows each screen it opens next, printing the screen's class
 * and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		while (intent != null && intent.getComponent() != null) {
			Activity screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			// Two seconds covers the 500 ms splash delay and the 1500 ms delays seen in the other
			// tests.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			System.out.println(screen.getClass().getSimpleName());
			print(screen.getWindow().getDecorView());
			// Only the first intent a screen started is followed.
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}

	/**
	 * isShown is false when the view or any ancestor is not visible, so the early return skips
	 * hidden subtrees such as GONE rows. Buttons are TextViews, so their labels print too,
	 * indented four spaces.
	 */
	private static void print(View view) {
		if (!view.isShown())
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("    " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
