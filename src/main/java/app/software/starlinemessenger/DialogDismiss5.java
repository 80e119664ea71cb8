package app.software.starlinemessenger;

class DialogDismiss5 extends DialogDismiss1 {

	DialogDismiss5(Starline starline) {
		super(starline);
	}
}
