package app.software.starlinemessenger;

class DialogDismiss12 extends DialogDismiss1 {

	DialogDismiss12(Starline starline) {
		super(starline);
	}
}
