package apps.meybegames.weigher;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's info text, opened from Weigher.
 */
public class Informer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only shows the layout; this screen has no handlers of its own.
		setContentView(R.layout.informer);
	}
}
