package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Describes the random scale; play opens Weigher in mode 2.
 */
public class Desc_random extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_random);
	}

	public void play(View v) {
		// Nothing else sets mode 2, and Weigher.math does nothing in mode 0.
		Menu1.mode = 2;
		// The intent carries no mode, so the static must be set before Weigher starts.
		Intent go_play = new Intent(this, Weigher.class);
		startActivity(go_play);
	}
}
