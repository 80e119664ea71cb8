package app.software.starlinemessenger;

class DialogDismiss11 extends DialogDismiss1 {

	DialogDismiss11(Starline starline) {
		super(starline);
	}
}
