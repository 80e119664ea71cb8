package app.software.starlinemessenger;

class DialogDismiss10 extends DialogDismiss1 {

	DialogDismiss10(Starline starline) {
		super(starline);
	}
}
