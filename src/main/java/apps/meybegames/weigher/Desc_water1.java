/*
 * Shows the first water calculator's description from its layout; play, the handler that a tap on
 * R.id.play runs, starts Water1 with a plain intent.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Describes the first water calculator; play opens it.
 */
public class Desc_water1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_water1);
	}

	public void play(View v) {
		Intent go_play = new Intent(this, Water1.class);
		startActivity(go_play);
	}
}
