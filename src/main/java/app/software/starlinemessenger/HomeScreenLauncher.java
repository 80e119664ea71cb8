/*
 * Runnable that leaves the app for the launcher and then finishes Exit.
 */
package app.software.starlinemessenger;

import android.content.Intent;

/**
 * Opens the home screen and finishes the Exit activity it was built with.
 */
class HomeScreenLauncher implements Runnable {

	final Exit exit;

	HomeScreenLauncher(Exit exit) {
		this.exit = exit;
	}

	public void run() {
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		// NEW_TASK lets the home activity start in its own task rather than inside this app's
		// task.
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		exit.startActivity(home);
		exit.finish();
	}
}
