package app.software.starlinemessenger;

class DialogDismiss17 extends DialogDismiss1 {

	DialogDismiss17(Starline starline) {
		super(starline);
	}
}
