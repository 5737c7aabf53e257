/*
 * Checks how Weigher in mode 1 handles the unlock offer. A stored key shows the reward of 150
 * without a request, while no network or a stalled server leaves the reward at 0. Once the offered
 * app is installed, Weigher stores the key and unlocks. Each test reaches the scale through
 * Ui.scale, and the stalls come from the system property stubsite.hold, which the https handler
 * reads.
 */
package apps.meybegames.weigher;

import static apps.meybegames.weigher.Ui.next;
import static apps.meybegames.weigher.Ui.scale;
import static apps.meybegames.weigher.Ui.settle;
import static apps.meybegames.weigher.Ui.text;
import static apps.meybegames.weigher.Ui.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The unlock offer of Weigher in mode 1, read from the stand-in of the studio's server
 * (stubs/studio.example), which offers com.example.pocketruler.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {
	/**
	 * The package that the store link names; installing it in the shadow package manager is what
	 * unlocks.
	 */
	static final String OFFERED = "com.example.pocketruler";
	final Context app = RuntimeEnvironment.getApplication();

	/**
	 * The preferences file that Weigher reads and writes, so tests can seed the key or check
	 * whether it was stored.
	 */
	SharedPreferences settings() {
		return app.getSharedPreferences(Weigher.LEVELS_, Context.MODE_PRIVATE);
	}

	void install() {
		PackageInfo offered = new PackageInfo();
		offered.packageName = OFFERED;
		shadowOf(app.getPackageManager()).installPackage(offered);
	}

	@Test
	public void storedKeyShowsTheRewardWithoutARequest() {
		// Seeds the key as an earlier unlock would, and seeds ss so that an unchanged ss shows
		// Weigher made no request.
		settings().edit().putString(Weigher.COINS_OPEN_, "").commit();
		Weigher.ss = "not read";
		Weigher weigher = scale().get();
		assertEquals("150", text(weigher, R.id.textView54));
		assertEquals("not read", Weigher.ss);
		assertEquals(View.INVISIBLE, visibility(weigher, R.id.plus_0));
	}

	@Test
	public void withoutANetworkTheOfferIsDisabled() {
		// With a null active network, Check_internet reports no connection.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Weigher weigher = scale().get();
		assertEquals(View.VISIBLE, visibility(weigher, R.id.no_inter));
		assertEquals(View.VISIBLE, visibility(weigher, R.id.plus_0));
		assertFalse(weigher.findViewById(R.id.but_gp).isEnabled());
		assertEquals("0", text(weigher, R.id.textView54));
	}

	@Test
	public void aStalledServerLeavesTheScaleWithoutTheOffer() {
		// Holding / makes the request for the site's index wait until the finally clears the
		// property, so these asserts see the scale before any answer comes.
		System.setProperty("stubsite.hold", "/");
		try {
			Weigher weigher = scale().get();
			assertEquals(View.INVISIBLE, visibility(weigher, R.id.plus_0));
			assertEquals("0", text(weigher, R.id.textView54));
		} finally {
			System.clearProperty("stubsite.hold");
		}
	}

	@Test
	public void offerShowsBeforeItsIconThenLeadsToTheStoreAndUnlocksOnceTheAppIsInstalled() throws Exception {
		// Only the icon is held, so the offer and its button show while the icon image has not yet
		// come.
		System.setProperty("stubsite.hold", "/icon.png");
		ActivityController<Weigher> controller;
		Weigher weigher;
		try {
			controller = scale();
			weigher = controller.get();
			assertEquals(View.VISIBLE, visibility(weigher, R.id.plus_0));
			assertFalse(((ImageView) weigher.findViewById(R.id.ic1)).getDrawable() instanceof BitmapDrawable);
		} finally {
			System.clearProperty("stubsite.hold");
		}
		// Waits for the released background work, then runs what it handed to the main thread, so
		// the icon and name are set.
		settle();
		assertTrue(((ImageView) weigher.findViewById(R.id.ic1)).getDrawable() instanceof BitmapDrawable);
		assertEquals("Pocket Ruler for SCALES", text(weigher, R.id.name1));
		assertEquals(View.INVISIBLE, visibility(weigher, R.id.no_inter));
		Intent store = next(weigher, R.id.but_gp);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + OFFERED, store.getDataString());

		// Returns to the scale while the app is not installed, so no key is stored and the reward
		// stays 0.
		controller.pause().stop().restart().start().resume();
		assertFalse(settings().contains(Weigher.COINS_OPEN_));
		assertEquals("0", text(weigher, R.id.textView54));

		// After the install, the next return to the scale stores the key, shows 150 and hides the
		// offer.
		install();
		controller.pause().stop().restart().start().resume();
		assertTrue(settings().contains(Weigher.COINS_OPEN_));
		assertEquals("150", text(weigher, R.id.textView54));
		assertEquals(View.INVISIBLE, visibility(weigher, R.id.plus_0));
	}

	@Test
	public void offeredAppAlreadyInstalledUnlocksAtOnce() {
		// The app is installed before the scale opens, so the first start unlocks without any tap
		// on the store button.
		install();
		Weigher weigher = scale().get();
		assertTrue(settings().contains(Weigher.COINS_OPEN_));
		assertEquals("150", text(weigher, R.id.textView54));
		assertEquals(View.INVISIBLE, visibility(weigher, R.id.plus_0));
	}
}
