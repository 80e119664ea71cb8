package app.software.starlinemessenger;

class DialogDismiss7 extends DialogDismiss1 {

	DialogDismiss7(Starline starline) {
		super(starline);
	}
}
