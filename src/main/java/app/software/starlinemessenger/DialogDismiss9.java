package app.software.starlinemessenger;

class DialogDismiss9 extends DialogDismiss1 {

	DialogDismiss9(Starline starline) {
		super(starline);
	}
}
