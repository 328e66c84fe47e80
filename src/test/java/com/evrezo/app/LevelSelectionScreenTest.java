/*
 * Opens LevelSelectionScreen with a car number and a stored stage, taps a level, and checks
 * whether CarPlayingScreen starts with that car and what the preferences then hold.
 */
package com.evrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.junit.Test;

public class LevelSelectionScreenTest extends GameTestBase {

	@Test
	public void anOpenLevelPlaysItsAnimationThenStartsWithTheChosenCar() {
		prefs().setStage(3);
		open(new LevelSelectionScreen(game, 2));
		SpriteBatch levelsBatch = newestBatch();
		// At stage 3 this level is open: the screen stays up for its animation, and after 25
		// frames the playing screen has car 2 and the selection batch is disposed.
		tap(390, 810);
		assertTrue(screen() instanceof LevelSelectionScreen);
		frames(25);
		assertEquals(2, ((CarPlayingScreen) screen()).UserCarChoice);
		verify(levelsBatch).dispose();
		assertEquals(3, prefs().getCurrentStage());
		assertEquals(60000, prefs().getTimeClearLevel("5"));
	}

	@Test
	public void aLockedLevelDoesNothing() {
		prefs().setStage(3);
		open(new LevelSelectionScreen(game, 1));
		// A level past stage 3: even after the animation's 25 frames, both the screen and the
		// current stage stay unchanged.
		tap(90, 660);
		frames(25);
		assertTrue(screen() instanceof LevelSelectionScreen);
		assertEquals(1, prefs().getCurrentStage());
	}
}
