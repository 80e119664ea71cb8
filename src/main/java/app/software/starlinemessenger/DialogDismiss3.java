package app.software.starlinemessenger;

class DialogDismiss3 extends DialogDismiss1 {

	DialogDismiss3(Starline starline) {
		super(starline);
	}
}
