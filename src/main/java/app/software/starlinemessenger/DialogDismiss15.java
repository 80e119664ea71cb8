package app.software.starlinemessenger;

class DialogDismiss15 extends DialogDismiss1 {

	DialogDismiss15(Starline starline) {
		super(starline);
	}
}
