/*
 * Runs the calibration in Options and each way into Weigher, checking images by their resource
 * names. Time runs on the main looper's clock: the calibration fills one area every 1.5 s, and a
 * round shows its digits 1.5 s after math.
 */
package apps.meybegames.weigher;

import static apps.meybegames.weigher.Ui.follow;
import static apps.meybegames.weigher.Ui.later;
import static apps.meybegames.weigher.Ui.open;
import static apps.meybegames.weigher.Ui.scale;
import static apps.meybegames.weigher.Ui.shown;
import static apps.meybegames.weigher.Ui.tap;
import static apps.meybegames.weigher.Ui.text;
import static apps.meybegames.weigher.Ui.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calibration and the three rounds of Weigher: scale, random and prank. */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest {
	static void assertSlots(Activity on, String s1, String s2, String s3) {
		assertEquals(s1, shown(on, R.id.s1));
		assertEquals(s2, shown(on, R.id.s2));
		assertEquals(s3, shown(on, R.id.s3));
	}

	@Test
	public void calibrationFillsEightAreasThenShowsBothButtons() {
		Options options = follow(follow(open(Menu1.class), R.id.scale, Desc_weigher.class), R.id.play, Options.class);
		// After seven steps of 1.5 s the seventh area is filled, the eighth is not yet filled, and
		// play stays hidden.
		later(7 * 1500);
		assertEquals("n_dark", shown(options, R.id.c7));
		assertEquals("n_light", shown(options, R.id.c8));
		assertEquals(View.INVISIBLE, visibility(options, R.id.play_button));
		// The eighth step fills the last area, writes a reading of the form 0.d or 0.dd under each
		// area, and shows both buttons.
		later(1500);
		int[] areas = { R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6, R.id.c7, R.id.c8 };
		int[] texts = { R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8 };
		for (int i = 0; i < 8; i++) {
			assertEquals("n_dark", shown(options, areas[i]));
			assertTrue(text(options, texts[i]).matches("0\\.\\d\\d?"));
		}
		assertEquals(View.VISIBLE, visibility(options, R.id.play_button));
		assertEquals(View.VISIBLE, visibility(options, R.id.ok_btn));
		// Ok goes back to the menu, while play starts the scale in mode 1.
		follow(options, R.id.ok_btn, Menu1.class);
		follow(options, R.id.play_button, Weigher.class);
		assertEquals(1, Menu1.mode);
	}

	@Test
	public void scaleRoundShowsTheErrorAfterASecondAndAHalfAndCloseResets() {
		Weigher weigher = scale().get();
		tap(weigher, R.id.math, 1);
		assertEquals(View.VISIBLE, visibility(weigher, R.id.times));
		assertEquals(View.INVISIBLE, visibility(weigher, R.id.error_l));
		// One millisecond short of 1.5 s the slots still show zeros and the times view is up.
		later(1499);
		assertSlots(weigher, "c0", "c0", "c0");
		later(1);
		// In mode 1 the round ends in the three error images, and the error layout replaces times.
		assertSlots(weigher, "err_1", "err_2", "err_3");
		assertEquals(View.VISIBLE, visibility(weigher, R.id.error_l));
		assertEquals(View.INVISIBLE, visibility(weigher, R.id.times));
		// Close puts back the zero digits and hides the error.
		tap(weigher, R.id.close, 1);
		assertSlots(weigher, "c0", "c0", "c0");
		assertEquals(View.INVISIBLE, visibility(weigher, R.id.error_l));
		follow(weigher, R.id.info, Informer.class);
		follow(weigher, R.id.back, Menu1.class);
	}

	@Test
	public void randomRoundShowsDigits() {
		Weigher weigher = follow(follow(open(Menu1.class), R.id.random, Desc_random.class), R.id.play, Weigher.class);
		assertEquals(2, Menu1.mode);
		tap(weigher, R.id.math, 1);
		later(1500);
		for (int slot : new int[] { R.id.s1, R.id.s2, R.id.s3 }) {
			// The digits are random, so only their form is checked.
			assertTrue(shown(weigher, slot).matches("c[0-9]"));
		}
		assertEquals(View.INVISIBLE, visibility(weigher, R.id.times));
	}

	@Test
	public void prankDigitsStayWithinZeroToNineAndReachTheScale() {
		Prank prank = follow(follow(open(Menu1.class), R.id.prank, Desc_prank.class), R.id.play, Prank.class);
		// Minus at 0 stays 0, twelve pluses stop at 9, and four pluses less one leave 3, so each
		// digit is held to the range 0 to 9.
		tap(prank, R.id.minus1, 1);
		tap(prank, R.id.plus2, 12);
		tap(prank, R.id.plus3, 4);
		tap(prank, R.id.minus3, 1);
		assertEquals("c0", shown(prank, R.id.n1));
		assertEquals("c9", shown(prank, R.id.n2));
		assertEquals("c3", shown(prank, R.id.n3));
		assertEquals(9, Prank.count2);
		Weigher weigher = follow(prank, R.id.play, Weigher.class);
		assertEquals(3, Menu1.mode);
		tap(weigher, R.id.math, 1);
		later(1500);
		assertSlots(weigher, "c0", "c9", "c3");
	}
}
