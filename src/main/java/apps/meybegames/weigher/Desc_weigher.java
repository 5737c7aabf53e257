package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Describes the scale; play goes on to the calibration, which then opens the scale in mode 1.
 */
public class Desc_weigher extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_weigher);
	}

	public void play(View v) {
		// Opens Options, not Weigher: ScaleTest shows that Options' play_button sets mode 1 and
		// starts Weigher.
		Intent go_play = new Intent(this, Options.class);
		startActivity(go_play);
	}
}
