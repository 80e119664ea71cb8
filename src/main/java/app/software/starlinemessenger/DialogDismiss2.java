package app.software.starlinemessenger;

class DialogDismiss2 extends DialogDismiss1 {

	DialogDismiss2(Starline starline) {
		super(starline);
	}
}
