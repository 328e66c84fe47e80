/*
 * Declares the platform services the game code calls without touching Android classes: ads and
 * banner placement, in-app purchase, sharing, links, feedback mail, toasts, analytics events and
 * Google Play sign-in, leaderboards and achievements. Game code calls these through
 * Resolver.myActionResolver.
 */
package com.evrezo.app;

public interface ActionResolver {

	public void showStartAppInterstitial();

	public void showAdmobInterestialOnExit(boolean b);

	public void showBannerAds(boolean show);

	public void adjustBannerPos(boolean b);

	public void facebook(int facebookLevel);

	public void Doquery();

	public void RemoveAd();

	public void showInapp(int buyStatus);

	public void googlePlusRating(boolean b);

	public void openWhatsAppSharing();

	void openUri();

	void openUriRate();

	void sendFeedBack();

	void share(String ScoreFb);

	public void showToastMessage(String toastMsg);

	void flurry(String flurryString);

	void loginGooglePlay();

	void logoutGooglePlay();

	void showLeaderBoardGooglePlay();

	void showScoreGooglePlay();

	void submitScoreGooglePlay(int totalScore);

	void showAchievmentGooglePlay();

	void submitAchievmentGooglePlay(int achievementScore);


}
