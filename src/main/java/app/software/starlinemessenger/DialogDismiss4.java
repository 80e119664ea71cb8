package app.software.starlinemessenger;

class DialogDismiss4 extends DialogDismiss1 {

	DialogDismiss4(Starline starline) {
		super(starline);
	}
}
