/*
 * Taps through both menus and checks that each button starts the expected screen, that each
 * description leads on to its own screen, and that the store button opens a market search.
 */
package apps.meybegames.weigher;

import static apps.meybegames.weigher.Ui.follow;
import static apps.meybegames.weigher.Ui.next;
import static apps.meybegames.weigher.Ui.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
	@Test
	public void mainMenuLeadsThroughTheDescriptionsToEachScreen() {
		// A value other than 0 is set first, so the next assert shows that opening Menu1 sets the
		// mode back to 0.
		Menu1.mode = 3;
		Menu1 menu = open(Menu1.class);
		assertEquals(0, Menu1.mode);
		follow(follow(menu, R.id.scale, Desc_weigher.class), R.id.play, Options.class);
		follow(follow(menu, R.id.random, Desc_random.class), R.id.play, Weigher.class);
		follow(follow(menu, R.id.by_area, Desc_area.class), R.id.play, Area_weigher.class);
		follow(follow(menu, R.id.prank, Desc_prank.class), R.id.play, Prank.class);
		follow(menu, R.id.calibration, Menu2.class);
		// This button starts a view intent rather than one of the app's screens, so next is used
		// here instead of follow.
		Intent store = next(menu, R.id.more_games);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=SampleStudio", store.getDataString());
	}

	@Test
	public void waterMenuLeadsToBothCalculatorsAndBack() {
		Menu2 menu = open(Menu2.class);
		follow(follow(menu, R.id.random, Desc_water1.class), R.id.play, Water1.class);
		follow(follow(menu, R.id.scale, Desc_water2.class), R.id.play, Water2.class);
		follow(menu, R.id.back, Menu1.class);
		assertEquals("market://search?q=SampleStudio", next(menu, R.id.more_games).getDataString());
	}
}
