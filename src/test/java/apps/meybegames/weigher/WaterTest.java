/*
 * Enters the same two three-digit numbers into each water calculator and checks the result text
 * and the math/rest toggle. For Water1 it also checks how the digits are locked while a result
 * shows and then cleared.
 */
package apps.meybegames.weigher;

import static apps.meybegames.weigher.Ui.follow;
import static apps.meybegames.weigher.Ui.open;
import static apps.meybegames.weigher.Ui.shown;
import static apps.meybegames.weigher.Ui.tap;
import static apps.meybegames.weigher.Ui.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {
	/** Enters 1,2,5 and 3,0,0 and asks for the result. */
	static String calculate(Activity water) {
		tap(water, R.id.plus1, 1);
		tap(water, R.id.plus2, 2);
		tap(water, R.id.plus3, 5);
		// Four pluses and one minus set the first digit of the second number to 3.
		tap(water, R.id.plus1_2, 4);
		tap(water, R.id.minus1_2, 1);
		tap(water, R.id.math_r, 1);
		return text(water, R.id.result);
	}

	@Test
	public void water1GivesTheLengthAndLocksTheDigitsWhileItShows() {
		Water1 water = follow(follow(open(Menu2.class), R.id.random, Desc_water1.class), R.id.play, Water1.class);
		assertEquals("2.45 SM", calculate(water));
		assertEquals("rest", shown(water, R.id.math_r));
		// While the result shows, these taps leave the digits as they were, so n1 stays 1.
		tap(water, R.id.plus1, 1);
		tap(water, R.id.minus3_2, 1);
		assertEquals("c1", shown(water, R.id.n1));
		assertEquals(1, Water1.c1);
		// Tapping again, now on rest, clears the result and sets every digit back to 0, after
		// which the digits change again.
		tap(water, R.id.math_r, 1);
		assertEquals("", text(water, R.id.result));
		assertEquals("math", shown(water, R.id.math_r));
		for (int digit : new int[] { R.id.n1, R.id.n2, R.id.n3, R.id.n1_2, R.id.n2_2, R.id.n3_2 }) {
			assertEquals("c0", shown(water, digit));
		}
		tap(water, R.id.plus3_2, 1);
		assertEquals("c1", shown(water, R.id.n3_2));
	}

	@Test
	public void water2GivesTheVolume() {
		Water2 water = follow(follow(open(Menu2.class), R.id.scale, Desc_water2.class), R.id.play, Water2.class);
		assertEquals("3680 ML", calculate(water));
		assertEquals("rest", shown(water, R.id.math_r));
		// n1 still shows 1 after another plus while the result is up.
		tap(water, R.id.plus1, 1);
		assertEquals("c1", shown(water, R.id.n1));
	}
}
