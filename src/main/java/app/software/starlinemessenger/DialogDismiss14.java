package app.software.starlinemessenger;

class DialogDismiss14 extends DialogDismiss1 {

	DialogDismiss14(Starline starline) {
		super(starline);
	}
}
