/*
 * Shows the area scale's description from its layout; play, the handler that a tap on R.id.play
 * runs, starts Area_weigher with a plain intent.
 */
package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Describes the area scale; play opens it.
 */
public class Desc_area extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_area);
	}

	public void play(View v) {
		Intent go_play = new Intent(this, Area_weigher.class);
		startActivity(go_play);
	}
}
