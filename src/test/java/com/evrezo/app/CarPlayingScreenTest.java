/*
 * Drives CarPlayingScreen frame by frame through the test base's mocked input. The tests check
 * level completion and the stage unlock, that a pause freezes power-up and fuel timers, and that
 * an app pause during the countdown keeps the countdown running. They also check the
 * blast-to-game-over path, which saves the collected coins. race() opens a race with car 1 and
 * waits out the countdown.
 */
package com.evrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.junit.Test;

public class CarPlayingScreenTest extends GameTestBase {

	CarPlayingScreen race() {
		CarPlayingScreen race = open(new CarPlayingScreen(game, 1));
		// The three-two-one countdown, three seconds
		frames(185);
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
		return race;
	}

	@Test
	public void aRunReachesTheLineAndNextUnlocksTheNextStage() {
		CarPlayingScreen race = race();
		SpriteBatch raceBatch = newestBatch();
		// A 10-unit course is short enough to finish within the 200-frame cap while the
		// accelerator is held.
		CarWorld.levelDistance = 10;
		when(input.getX()).thenReturn((int) CarPlayingScreen.speedUpRectangle.x + 20);
		// Window y counts down from the top, so a camera y becomes 1023 - y. Going 20 units in
		// from the rectangle's corner lands on the button.
		when(input.getY()).thenReturn((int) (1023 - CarPlayingScreen.speedUpRectangle.y - 20));
		when(input.isTouched()).thenReturn(true);
		// The loop stops as soon as the state leaves GAME_RUNNING.
		for (int i = 0; i < 200 && CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING; i++)
			frame();
		when(input.isTouched()).thenReturn(false);
		assertEquals(CarPlayingScreen.LEVEL_COMPLETE, CarPlayingScreen.state);

		frame();
		tap(340, 170);
		// Both the unlocked stage and the current stage become 2, and the old screen's batch is
		// disposed.
		assertEquals(2, prefs().getStage());
		assertEquals(2, prefs().getCurrentStage());
		assertTrue(screen() instanceof CarPlayingScreen);
		assertNotSame(race, screen());
		verify(raceBatch).dispose();
	}

	@Test
	public void pauseAndResumeKeepThePowerUpTimeLeft() throws InterruptedException {
		race();
		// Gives 3 s of nitro. After a 600 ms pause, more than 2.5 s must still be left, which
		// holds only if the paused time is added back.
		CarWorld.nitroBoostUpTime = System.currentTimeMillis() + 3000;
		CarWorld.currentPower2 = 1;
		tap(648, 864);
		assertEquals(CarPlayingScreen.GAME_PAUSED, CarPlayingScreen.state);
		Thread.sleep(600);
		tap(600, 170);
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
		assertTrue(CarWorld.nitroBoostUpTime - System.currentTimeMillis() > 2500);
	}

	@Test
	public void theAppsPauseKeepsTheCountdownAndThePausedTimeLeft() throws InterruptedException {
		open(new CarPlayingScreen(game, 1));
		// An app pause during the countdown leaves the state at GAME_READY, and the race still
		// starts after it.
		game.pause();
		assertEquals(CarPlayingScreen.GAME_READY, CarPlayingScreen.state);
		frames(185);
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);

		tap(648, 864);
		long fuelLeft = CarPlayingScreen.saveTimeFuel;
		Thread.sleep(1000);
		// A second app pause while already paused must not lose the saved fuel time. After
		// resuming, the fuel left must be within 400 ms of what was saved.
		game.pause();
		tap(600, 170);
		assertEquals(CarPlayingScreen.GAME_RUNNING, CarPlayingScreen.state);
		assertTrue(CarWorld.fuelpowerUpTime - System.currentTimeMillis() > fuelLeft - 400);
	}

	@Test
	public void theBlastEndsTheGameAndExitSavesTheCoins() {
		prefs().setTotalCoins(100);
		race();
		CarWorld.coinCounter = 7;
		// Past car 1's life the renderer plays the blast, then the game is over
		CarWorld.carCrashCounter = 3;
		frames(40);
		assertEquals(CarPlayingScreen.GAME_OVER, CarPlayingScreen.state);
		tap(75, 170);
		// 100 saved coins plus 7 collected.
		assertEquals(107, prefs().getTotalCoin());
		assertTrue(screen() instanceof CarMainMenu);
	}
}
