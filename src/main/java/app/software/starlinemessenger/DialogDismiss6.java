package app.software.starlinemessenger;

class DialogDismiss6 extends DialogDismiss1 {

	DialogDismiss6(Starline starline) {
		super(starline);
	}
}
