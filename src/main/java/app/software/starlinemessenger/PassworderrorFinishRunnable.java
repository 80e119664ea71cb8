/*
 * Closes the error screen it holds when run, so a scheduled task can end that screen.
 */
package app.software.starlinemessenger;

class PassworderrorFinishRunnable implements Runnable {

	final Passworderror passworderror;

	PassworderrorFinishRunnable(Passworderror passworderror) {
		this.passworderror = passworderror;
	}

	public void run() {
		passworderror.finish();
	}
}
