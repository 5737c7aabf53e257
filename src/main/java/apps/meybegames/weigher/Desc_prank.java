package apps.meybegames.weigher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Describes the prank; play opens the screen where the digits are chosen.
 */
public class Desc_prank extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_prank);
	}

	/**
	 * Leaves Menu1.mode unchanged; ScaleTest shows that Prank's own play sets mode 3 before
	 * opening Weigher.
	 */
	public void play(View v) {
		Intent go_play = new Intent(this, Prank.class);
		startActivity(go_play);
	}
}
