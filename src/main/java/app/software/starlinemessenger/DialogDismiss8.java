package app.software.starlinemessenger;

class DialogDismiss8 extends DialogDismiss1 {

	DialogDismiss8(Starline starline) {
		super(starline);
	}
}
