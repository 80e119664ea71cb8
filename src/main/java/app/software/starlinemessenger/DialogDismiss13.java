package app.software.starlinemessenger;

class DialogDismiss13 extends DialogDismiss1 {

	DialogDismiss13(Starline starline) {
		super(starline);
	}
}
