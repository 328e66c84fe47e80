/*
 * Runs the activity from the test base and calls each ActionResolver method through
 * Resolver.myActionResolver. It then idles the main looper so the posted handler messages run, and
 * checks toasts, started intents, banner layout, purchase state and posts. Started intents are
 * read back one at a time from the shadow activity, in the order they were started.
 */
package com.evrezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.mockito.MockedConstruction;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class CarRaceMainActivityTest extends GameTestBase {

	ActionResolver resolver() {
		return Resolver.myActionResolver;
	}

	void idle() {
		// Handler messages wait on the main looper. Without idling, the checks would run before
		// any handler does.
		shadowOf(Looper.getMainLooper()).idle();
	}

	Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startMakesItsResolverReachableFromEveryScreen() {
		assertSame(activity.thatResolver, Resolver.myActionResolver);
	}

	@Test
	public void theGameOpensOnTheCompanyScreenThenSplashesToTheMenu() {
		CarAssets.manager = loadedManager();
		// Every Texture is mocked as 1024 square so the screens can cut their regions without
		// image files.
		try (MockedConstruction<Texture> textures = mockConstruction(Texture.class, (texture, context) -> {
			when(texture.getWidth()).thenReturn(1024);
			when(texture.getHeight()).thenReturn(1024);
		})) {
			game.create();
			assertTrue(screen() instanceof CompanyScreen);
			// 125 frames get past the company screen's two seconds, and 25 more let the splash
			// finish with the preloaded manager.
			frames(125);
			assertTrue(screen() instanceof SplashScreen);
			frames(25);
			assertTrue(screen() instanceof CarMainMenu);
			verify(music, atLeastOnce()).play();
		}
	}

	@Test
	public void aToastShowsItsText() {
		resolver().showToastMessage("You need 750 coins");
		idle();
		assertEquals("You need 750 coins", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachLinkStartsItsIntent() {
		resolver().share("");
		// share starts a chooser, so the send intent itself is carried in its EXTRA_INTENT.
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(ApplicationConstant.GooglePlayLink));

		resolver().openUri();
		assertEquals(ApplicationConstant.MoreGameLink, started().getDataString());
		resolver().openUriRate();
		assertEquals(ApplicationConstant.RateThisAppLink, started().getDataString());

		resolver().sendFeedBack();
		Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(ApplicationConstant.FeedBackSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// WhatsApp is not installed here: its store page opens
		resolver().openWhatsAppSharing();
		assertTrue(started().getDataString().contains("id=com.whatsapp"));
	}

	@Test
	public void theBannerIsShownHiddenAndPlaced() {
		resolver().showBannerAds(true);
		resolver().adjustBannerPos(false);
		// The queued messages run in posting order on idle, and both effects are checked
		// afterward.
		idle();
		assertEquals(View.VISIBLE, activity.banner.getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) activity.banner.getLayoutParams()).gravity);
		resolver().adjustBannerPos(true);
		resolver().showBannerAds(false);
		idle();
		assertEquals(View.GONE, activity.banner.getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) activity.banner.getLayoutParams()).gravity);
	}

	@Test
	public void onlyAPaidPurchaseRemovesTheAds() {
		resolver().showInapp(CarMainMenu.OnlyRemoveAdd);
		// Without a paid item, both the purchase and the query leave ads on and the banner
		// attached.
		resolver().Doquery();
		idle();
		assertTrue(prefs().getLevelInApp());
		assertNotNull(activity.banner.getParent());

		// After setPaid the same purchase succeeds, and removeAds detaches the banner.
		activity.billing.setPaid(CarRaceMainActivity.REMOVE_ADS_ITEM);
		resolver().showInapp(CarMainMenu.OnlyRemoveAdd);
		idle();
		assertFalse(prefs().getLevelInApp());
		assertNull(activity.banner.getParent());
		// With ads off no interstitial shows, even on leaving the menu
		resolver().showStartAppInterstitial();
		idle();
		assertEquals(0, activity.interstitial.timesShown());
	}

	@Test
	public void restartedWithAdsRemovedTheBannerStaysAway() {
		prefs().setLevelInApp(false);
		// The new activity reads the saved flag, so the banner is never added and stays without a
		// parent even after being shown.
		activity = Robolectric.buildActivity(CarRaceMainActivity.class).setup().get();
		resolver().showBannerAds(true);
		resolver().adjustBannerPos(false);
		idle();
		assertNull(activity.banner.getParent());
	}

	@Test
	public void theFacebookPostNamesTheLevel() {
		resolver().facebook(7);
		idle();
		assertTrue(activity.facebook.lastPost().contains("level 7"));
	}

	@Test
	public void aScoreSubmittedAfterSignInReachesTheLeaderboard() {
		// The score sent before sign-in does not count; only the 6 sent after it shows.
		resolver().submitScoreGooglePlay(4);
		resolver().loginGooglePlay();
		resolver().submitScoreGooglePlay(6);
		resolver().showLeaderBoardGooglePlay();
		idle();
		assertEquals("Leaderboard: best level 6", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFlurryEventIsLogged() {
		resolver().flurry("MainMenu play btn");
		// The event is checked without idling, so the flurry call logs under the FlurryAgent tag
		// right away.
		assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(log -> log.msg.contains("MainMenu play btn")));
	}
}
