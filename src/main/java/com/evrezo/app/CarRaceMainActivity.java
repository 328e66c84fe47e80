/*
 * Android entry point. It builds the ad, billing, sign-in and sharing helpers, gives each resolver
 * action its own main-looper Handler, and passes them all to ActionResolverAndroid before starting
 * the libGDX game through initialize. Each handler runs its work on the UI thread. It reads the
 * static field of ActionResolverAndroid that the matching call wrote just before sending, so that
 * field must be set before the message goes out. onCreate itself runs on the main looper, so a
 * message posted during it is handled only after prefLevel is set, and the ad handlers depend on
 * prefLevel.
 */
package com.evrezo.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.flurry.android.FlurryAgent;

import java.util.function.Consumer;

import standin.AdBanner;
import standin.Billing;
import standin.Facebook;
import standin.Interstitial;
import standin.PlayGames;

/**
 * Launcher activity. Every ActionResolver call arrives here as a handler message on the main
 * looper; each handler reads the static field of ActionResolverAndroid that its call set.
 */
public class CarRaceMainActivity extends AndroidApplication {

	/**
	 * The product id for both purchase and isOwned. Both must use the same id, or a bought item is
	 * not found again on the next query.
	 */
	static final String REMOVE_ADS_ITEM = "remove_ads";

	ActionResolverAndroid thatResolver;
	PrefrencesLevel prefLevel;
	AdBanner banner;
	Interstitial interstitial;
	Billing billing;
	PlayGames playGames;
	Facebook facebook;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		banner = new AdBanner(this, ApplicationConstant.AdMobId);
		interstitial = new Interstitial(ApplicationConstant.AdMobId);
		billing = new Billing(ApplicationConstant.inAppKey);
		playGames = new PlayGames();
		facebook = new Facebook(ApplicationConstant.FB_ID);

		Handler toastHandler = handler(msg -> Toast.makeText(this, ActionResolverAndroid.toastMsg, Toast.LENGTH_SHORT).show());
		// A what of 1 shows the banner. Any other value hides it with GONE, so it takes no layout
		// space.
		Handler bannerHandler = handler(msg -> banner.setVisibility(msg.what == 1 ? View.VISIBLE : View.GONE));
		Handler handlerBannerAddRight = handler(msg -> {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
			// A what of 1 centres the banner along the bottom, and anything else pushes it to the
			// bottom right. The banner must already hold FrameLayout params, which are set near
			// the end of onCreate.
			params.gravity = Gravity.BOTTOM | (msg.what == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
			banner.setLayoutParams(params);
		});
		Handler showStartAppInterstitial = handler(msg -> showInterstitial());
		// finish runs only when mainMenuExitBool is set. showInterstitial does nothing once ads
		// are removed, so leaving then shows no ad.
		Handler interstitialOnExitHandler = handler(msg -> {
			showInterstitial();
			if (ActionResolverAndroid.mainMenuExitBool) {
				finish();
			}
		});
		Handler handlerInAppBilling = handler(msg -> {
			// Only the remove-ads choice is bought here. Any other buyStatus is ignored, and a
			// purchase that returns false leaves the ads on.
			if (ActionResolverAndroid.buyStatus == CarMainMenu.OnlyRemoveAdd && billing.purchase(REMOVE_ADS_ITEM)) {
				removeAds();
			}
		});
		Handler queryPurchase = handler(msg -> {
			// Restores the no-ads state on a launch where the item is already owned.
			if (billing.isOwned(REMOVE_ADS_ITEM)) {
				removeAds();
			}
		});
		Handler removeAddHandler = handler(msg -> {
			// The check is needed because the banner is in the content view only while ads are on,
			// and it may already have been removed.
			if (banner.getParent() != null) {
				((ViewGroup) banner.getParent()).removeView(banner);
			}
		});
		Handler loginHandler = handler(msg -> playGames.signIn());
		Handler logoutHandler = handler(msg -> playGames.signOut());
		Handler submitScoreHandler = handler(msg -> playGames.submitScore(ActionResolverAndroid.totalScore));
		Handler submitAchievmentHandler = handler(msg -> playGames.unlockAchievement(ActionResolverAndroid.achievementScore));
		Handler showLeaderBoardHandler = handler(msg -> Toast.makeText(this, playGames.leaderboard(), Toast.LENGTH_LONG).show());
		// Both the leaderboard and the score actions show the same leaderboard text.
		Handler showScoreHandler = handler(msg -> Toast.makeText(this, playGames.leaderboard(), Toast.LENGTH_LONG).show());
		Handler showAchievmentHandler = handler(msg -> Toast.makeText(this, playGames.achievements(), Toast.LENGTH_LONG).show());
		Handler fbHandler = handler(msg -> facebook.post("I reached level " + ActionResolverAndroid.fbLevelNo + " ! "
				+ ApplicationConstant.ShareBody + " " + ApplicationConstant.GooglePlayLink));
		Handler googlePlusHandler = handler(msg -> prefLevel.setGooglePlusEnable(ActionResolverAndroid.enableGooglePlus));

		// The arguments are matched by position to ActionResolverAndroid's constructor. The two
		// plain main-looper Handlers carry no callback of their own.
		thatResolver = new ActionResolverAndroid(this, new Handler(Looper.getMainLooper()), loginHandler, logoutHandler,
				showLeaderBoardHandler, showScoreHandler, submitScoreHandler, showAchievmentHandler, submitAchievmentHandler,
				bannerHandler, handlerBannerAddRight, new Handler(Looper.getMainLooper()), interstitialOnExitHandler,
				toastHandler, removeAddHandler, googlePlusHandler, handlerInAppBilling, queryPurchase, fbHandler,
				showStartAppInterstitial);
		ApplicationConstant.setActivity(this);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = true;
		// Resolver holds this resolver for the game code. The tests show that
		// Resolver.myActionResolver is this same object.
		initialize(new Resolver(thatResolver), config);
		// Preferences need Gdx.app, which initialize sets
		prefLevel = new PrefrencesLevel();
		banner.setVisibility(View.GONE);
		banner.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// Once remove-ads is bought the banner is never shown again
		if (prefLevel.getLevelInApp()) {
			addContentView(banner, banner.getLayoutParams());
		}
	}

	/**
	 * Wraps work as a main-looper callback that returns true, so the message counts as handled.
	 */
	private Handler handler(Consumer<Message> work) {
		return new Handler(Looper.getMainLooper(), msg -> {
			work.accept(msg);
			return true;
		});
	}

	private void showInterstitial() {
		// getLevelInApp being true means ads are still on, and removeAds sets it to false.
		if (prefLevel.getLevelInApp()) {
			interstitial.show();
		}
	}

	private void removeAds() {
		// The flag is saved first so the next launch skips adding the banner. Then the resolver is
		// told to drop the banner now.
		prefLevel.setLevelInApp(false);
		thatResolver.RemoveAd();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The analytics session spans onStart to onStop, so it covers only the time the activity
		// is visible.
		FlurryAgent.onStartSession(this, ApplicationConstant.FlurryId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
