package app.software.starlinemessenger;

class DialogDismiss16 extends DialogDismiss1 {

	DialogDismiss16(Starline starline) {
		super(starline);
	}
}
