/*
 * Walks the main menu and the screens it leads to with taps at fixed camera points. It checks the
 * next screen shown, the music preference and the mocked Music, the intents the activity starts,
 * and the ad flag. The settings bar opens from (40, 30) and the notify bar from (620, 50); both
 * slide for 25 to 27 frames before their buttons take taps.
 */
package com.evrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.junit.Test;
import org.mockito.InOrder;

public class MenuScreensTest extends GameTestBase {

	void menu() {
		open(new CarMainMenu(game, false));
	}

	@Test
	public void playOpensCarSelection() {
		menu();
		tap(300, 200);
		assertTrue(screen() instanceof CarSelectionScreen);
	}

	@Test
	public void theSettingsBarSlidesOpenToSoundAndRemoveAds() {
		menu();
		tap(40, 30);
		frames(25);
		// The sound toggle is at (60, 140): turning it off pauses the shared music mock, and a
		// second tap turns the preference back on.
		tap(60, 140);
		assertFalse(prefs().getMusic());
		verify(music, atLeastOnce()).pause();
		tap(60, 140);
		assertTrue(prefs().getMusic());
		tap(60, 60);
		assertTrue(screen() instanceof RemoveAddScreen);
	}

	@Test
	public void withAdsRemovedTheSettingsBarHasNoRemoveAdsButton() {
		// false here means the ads are removed, so (60, 60) is empty and the menu stays.
		prefs().setLevelInApp(false);
		menu();
		tap(40, 30);
		frames(25);
		tap(60, 60);
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void theNotifyBarSlidesOpenToHelpAndFeedback() {
		menu();
		tap(620, 50);
		frames(27);
		tap(630, 50);
		assertTrue(screen() instanceof FeedBackScreen);

		menu();
		tap(620, 50);
		frames(27);
		tap(630, 200);
		assertTrue(screen() instanceof CarHelpScreen);
	}

	@Test
	public void helpTapPlaysAndBackReturnsToTheMenu() {
		open(new CarHelpScreen(game));
		SpriteBatch helpBatch = newestBatch();
		tap(340, 500);
		assertTrue(screen() instanceof CarSelectionScreen);
		// Freed once, after the frame that drew with it
		InOrder afterDraw = inOrder(helpBatch);
		afterDraw.verify(helpBatch).end();
		afterDraw.verify(helpBatch).dispose();
		afterDraw.verifyNoMoreInteractions();
		open(new CarHelpScreen(game));
		pressBack();
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void feedbackOpensTheRatePageAndTheMailThenReturns() {
		open(new FeedBackScreen(game));
		tap(340, 640);
		// The rate tap sets adViewBool, which keeps the coming pause from changing the music, and
		// starts a view of the rate link.
		assertTrue(CarMainMenu.adViewBool);
		assertEquals(ApplicationConstant.RateThisAppLink, shadowOf(activity).getNextStartedActivity().getDataString());
		tap(340, 490);
		// The mail intent arrives wrapped as the EXTRA_INTENT of a chooser.
		Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(ApplicationConstant.FeedBackSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// (340, 340) is the back button here and on the remove-ads screen.
		tap(340, 340);
		assertTrue(screen() instanceof CarMainMenu);
		open(new FeedBackScreen(game));
		pressBack();
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void removeAdsLeftUnpaidKeepsTheAdsAndLaterReturns() {
		open(new RemoveAddScreen(game, CarMainMenu.OnlyRemoveAdd));
		// Beside the button no purchase starts
		tap(500, 540);
		assertFalse(CarMainMenu.adViewBool);
		tap(340, 540);
		// Tapping the button sets adViewBool and starts a purchase that the billing in use leaves
		// unpaid, so after the main looper runs, the ads flag is still true.
		assertTrue(CarMainMenu.adViewBool);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(prefs().getLevelInApp());
		tap(340, 340);
		assertTrue(screen() instanceof CarMainMenu);
	}

	@Test
	public void afterAPauseTheSoundPromptTurnsTheMusicOnOrLeavesItOff() {
		menu();
		game.pause();
		// A pause turns the music preference off, and the next frame shows the sound prompt.
		assertFalse(prefs().getMusic());
		frame();
		// (220, 392) answers yes and (460, 392) answers no; in both cases musicStateMain ends up
		// true.
		tap(220, 392);
		assertTrue(prefs().getMusic());
		assertTrue(CarMainMenu.musicStateMain);

		game.pause();
		frame();
		tap(460, 392);
		assertFalse(prefs().getMusic());
		assertTrue(CarMainMenu.musicStateMain);

		game.pause();
		frame();
		// Earlier taps played the music, so the calls are cleared to count only what the back key
		// does, which is to answer yes.
		clearInvocations(music);
		pressBack();
		assertTrue(prefs().getMusic());
		verify(music).play();

		// A pause for an ad or a shared link leaves the music alone
		prefs().setMusic(true);
		CarMainMenu.adViewBool = true;
		game.pause();
		assertTrue(prefs().getMusic());
	}
}
