/*
 * Shows the second water calculator's description from its layout; play, the handler that a tap on
 * R.id.play runs, starts Water2 with a plain intent.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Describes the second water calculator; play opens it.
 */
public class Desc_water2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_water2);
	}

	public void play(View v) {
		Intent go_play = new Intent(this, Water2.class);
		startActivity(go_play);
	}
}
