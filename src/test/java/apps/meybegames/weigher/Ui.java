package apps.meybegames.weigher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Moves through the app as a user does: taps a view and opens the screen its handler starts.
 */
class Ui {
	static <T extends Activity> T open(Class<T> screen) {
		// setup runs create, start and resume, so the screen is showing and its click handlers
		// respond.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Taps the view and returns the intent its handler started. */
	static Intent next(Activity from, int id) {
		from.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each tap's intent is read only
		// once.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", started);
		return started;
	}

	/** Taps the view and opens the screen that it starts, which must be the given one. */
	static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
		Intent started = next(from, id);
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// The started intent is passed on, so the new screen sees the extras and component its
		// handler set.
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	/** Weigher in mode 1, as Options' play starts it after the calibration. */
	static ActivityController<Weigher> scale() {
		Options options = open(Options.class);
		// Eight calibration steps of 1500 ms each must pass before play_button shows.
		later(8 * 1500);
		return Robolectric.buildActivity(Weigher.class, next(options, R.id.play_button)).setup();
	}

	static void tap(Activity on, int id, int times) {
		for (int i = 0; i < times; i++) {
			on.findViewById(id).performClick();
		}
	}

	/** The name of the drawable resource that the image view shows. */
	static String shown(Activity on, int id) {
		// Only a drawable created from a resource carries an id that can be named.
		int res = shadowOf(((ImageView) on.findViewById(id)).getDrawable()).getCreatedFromResId();
		return on.getResources().getResourceEntryName(res);
	}

	static String text(Activity on, int id) {
		return ((TextView) on.findViewById(id)).getText().toString();
	}

	static int visibility(Activity on, int id) {
		return on.findViewById(id).getVisibility();
	}

	/** Waits for the background tasks started so far, then runs what they handed to the main thread. */
	static void settle() throws Exception {
		FutureTask<Void> last = new FutureTask<>(() -> null);
		// The serial executor runs tasks in order, so once this empty task has finished, all
		// earlier ones have too.
		AsyncTask.SERIAL_EXECUTOR.execute(last);
		// Fails after 10 s instead of hanging on a stalled task.
		last.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void later(long millis) {
		// Moves the main looper's clock forward and runs the delayed posts that fall due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
