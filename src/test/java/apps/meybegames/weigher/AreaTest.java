/*
 * Walks Area_weigher's value down from its start of 13 to its floor of 2 and back up, checking the
 * images that show it after each tap.
 */
package apps.meybegames.weigher;

import static apps.meybegames.weigher.Ui.follow;
import static apps.meybegames.weigher.Ui.open;
import static apps.meybegames.weigher.Ui.shown;
import static apps.meybegames.weigher.Ui.tap;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaTest {
	/**
	 * For 13 this expects g11 in round, c1 in c1 and c3 in c2; each message names the value that
	 * failed.
	 */
	static void assertShows(Area_weigher area, int value) {
		String at = "at " + value;
		assertEquals(at, "g" + (value - 2), shown(area, R.id.round));
		assertEquals(at, "c" + value / 10, shown(area, R.id.c1));
		assertEquals(at, "c" + value % 10, shown(area, R.id.c2));
	}

	@Test
	public void areaScaleStepsBetweenTwoAndThirteen() {
		Area_weigher area = follow(follow(open(Menu1.class), R.id.by_area, Desc_area.class), R.id.play, Area_weigher.class);
		assertShows(area, 13);
		// 13 is the top, so a plus there changes nothing.
		tap(area, R.id.plus_by, 1);
		assertShows(area, 13);
		for (int value = 12; value >= 2; value--) {
			tap(area, R.id.minus_by, 1);
			assertShows(area, value);
		}
		tap(area, R.id.minus_by, 1);
		assertShows(area, 2);
		tap(area, R.id.plus_by, 1);
		assertShows(area, 3);
		follow(area, R.id.back, Menu1.class);
	}
}
