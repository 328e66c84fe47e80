/*
 * Drives CarSelectionScreen the way a player would, with taps in camera space and counted frames
 * from GameTestBase. It then checks the selection index, the coins and car flags kept in the
 * preferences, the toast and the next screen. The arrows sit at x 640 and x 40, at height 500, and
 * one button at (600, 170) buys a locked car or plays an owned one. Car changes are animated, so
 * every arrow tap is followed by enough frames for the animation to end before the index is read.
 */
package com.evrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CarSelectionScreenTest extends GameTestBase {

	/**
	 * Opens the screen and renders its first frame; the selection starts at car 1, since the first
	 * right-arrow tap leads to car 2.
	 */
	CarSelectionScreen selection() {
		return open(new CarSelectionScreen(game));
	}

	/**
	 * Taps the right arrow, then renders 130 frames (a little over two seconds at the mocked 1/60
	 * s delta), so the shrink and grow end before the next tap.
	 */
	void next(CarSelectionScreen screen) {
		tap(640, 500);
		frames(130);
	}

	@Test
	public void theArrowsSwitchCarsAfterTheShrinkAnimation() {
		CarSelectionScreen screen = selection();
		next(screen);
		assertEquals(2, screen.carSelection);
		next(screen);
		assertEquals(3, screen.carSelection);
		tap(40, 500);
		frames(130);
		assertEquals(2, screen.carSelection);

		// The other arrow, tapped while car 2 still grows, steps back to car 1
		tap(40, 500);
		frames(130);
		tap(640, 500);
		// 70 frames are enough for the switch to car 2 but short of the 130 that end the
		// animation.
		frames(70);
		tap(40, 500);
		frames(130);
		assertEquals(1, screen.carSelection);
	}

	@Test
	public void buyingACarPaysWithEnoughCoinsAndToastsWithTooFew() {
		// 900 coins buy car 2 for 750, which leaves 150; car 3 costs 1000, so the second buy is
		// refused and nothing changes.
		prefs().setTotalCoins(900);
		CarSelectionScreen screen = selection();
		next(screen);
		tap(600, 170);
		assertTrue(prefs().getTyphoonBool());
		assertEquals(150, prefs().getTotalCoin());

		next(screen);
		tap(600, 170);
		// Runs what is queued on the main looper, so the toast exists before ShadowToast reads it.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs().getTornadoBool());
		assertEquals(150, prefs().getTotalCoin());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You need 1000 coins"));
	}

	@Test
	public void reachingAStageUnlocksItsCar() {
		// Opening the screen checks the stage: stage 5 unlocks car 2 only, and stage 10 unlocks
		// car 3 as well.
		prefs().setStage(5);
		selection();
		assertTrue(prefs().getTyphoonBool());
		assertFalse(prefs().getTornadoBool());
		prefs().setStage(10);
		selection();
		assertTrue(prefs().getTornadoBool());
	}

	@Test
	public void playOpensLevelSelectionWithTheChosenCarButNotForALockedOne() {
		// Only car 3 is owned and no coins are set here, so on car 2 the same button neither buys
		// nor leaves, while on car 3 it opens level selection with car 3.
		prefs().setTornadoBool("tornado", true);
		CarSelectionScreen screen = selection();
		next(screen);
		tap(600, 170);
		assertTrue(screen() == screen);

		next(screen);
		tap(600, 170);
		assertEquals(3, ((LevelSelectionScreen) screen()).selectedCar);
	}
}
