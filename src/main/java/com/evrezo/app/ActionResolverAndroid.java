/*
 * Implements ActionResolver for Android in two ways. Sharing, links and feedback start an intent
 * on the activity at once. Ads, billing, toasts, Facebook, Google Play and similar calls post an
 * empty message to one of the handlers given to the constructor. An empty message carries only a
 * what code, so arguments such as a score, level, buy status or toast text are first written to
 * public static fields. If a second call comes before the first message is handled, it overwrites
 * the first value.
 */
package com.evrezo.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import com.flurry.android.FlurryAgent;

public class ActionResolverAndroid implements ActionResolver {

	/**
	 * Static, so all instances share it, and each construction replaces it with the latest
	 * activity.
	 */
	static CarRaceMainActivity context;
	Handler handler;
	Handler loginHandler ;
	Handler logoutHandler ;
	Handler showLeaderBoardHandler ;
	Handler showScoreHandler;
	Handler submitScoreHandler ;
	Handler showAchievmentHandler ;
	Handler submitAchievmentHandler ;
	Handler bannerHandler;
	Handler handlerBannerAddRight;
	Handler globalScoreHandler;
	Handler toastHandler;
	Handler removeAddHandler;
	Handler googlePlusHandler;
	Handler queryPurchase;
	Handler handlerInAppBilling ; 
	Handler fbHandler;
	Handler interstitialOnExitHandler;
	Handler showStartAppInterstitial;
	
	
	public static boolean mainMenuExitBool;
	
	/**
	 * Nothing in this class changes Show, so the ternaries below send what code 1 unless other
	 * code assigns it.
	 */
	Boolean Show = true;

	public static int totalScore;
	public static int achievementScore;

	/**
	 * These are the what codes for the banner handlers; adjustBannerPos reuses them, with 1
	 * meaning centered and 0 meaning not.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	private String userName;

	public static String toastMsg;

	private int userScore;

	public static int buyStatus;

	public static boolean enableGooglePlus = true;
	
	public static int fbLevelNo;
	
	public static String ScoreFb;

	public static String adComingPos;

	

	/**
	 * Every parameter after the context is a Handler, so swapping two arguments still compiles but
	 * sends each request to the wrong handler; keep the call site in this order.
	 */
	public ActionResolverAndroid(CarRaceMainActivity context, Handler handler, Handler loginHandler,
			Handler logoutHandler, Handler showLeaderBoardHandler,
			Handler showScoreHandler, Handler submitScoreHandler,
			Handler showAchievmentHandler, Handler submitAchievmentHandler,
			Handler bannerHandler, Handler handlerBannerAddRight
			, Handler globalScoreHandler ,Handler interstitialOnExitHandler , Handler toastHandler ,Handler removeAddHandler,
			Handler googlePlusHandler ,Handler handlerInAppBilling,Handler queryPurchase , Handler fbHandler
			,Handler showStartAppInterstitial) {

		ActionResolverAndroid.context = context;
		this.handler = handler;
		this.loginHandler = loginHandler;
		this.logoutHandler = logoutHandler;
		this.showLeaderBoardHandler = showLeaderBoardHandler;
		this.showScoreHandler = showScoreHandler;
		this.submitScoreHandler = submitScoreHandler;
		this.showAchievmentHandler = showAchievmentHandler;
		this.submitAchievmentHandler = submitAchievmentHandler;
		this.bannerHandler = bannerHandler;
		this.handlerBannerAddRight = handlerBannerAddRight;
		this.globalScoreHandler = globalScoreHandler;
		this.toastHandler = toastHandler;
		this.removeAddHandler = removeAddHandler;
		this.googlePlusHandler = googlePlusHandler;
		this.queryPurchase =  queryPurchase ; 
		this.handlerInAppBilling = handlerInAppBilling;
		this.fbHandler = fbHandler;
		this.interstitialOnExitHandler = interstitialOnExitHandler;
		this.showStartAppInterstitial = showStartAppInterstitial;
		
	}

	@Override
	public void showStartAppInterstitial() {
		showStartAppInterstitial.sendEmptyMessage(1);

	}
	
	@Override
	public void facebook(int facebookLevelNo) {
		// The level is stored before the message is sent, so it is already set when the handler
		// runs.
		fbLevelNo = facebookLevelNo;
		fbHandler.sendEmptyMessage(1);

	}
	
	@Override
	public void showInapp(int buyStatus) {
		// The parameter hides the static field, so the class name is needed to write the field and
		// not just the parameter.
		ActionResolverAndroid.buyStatus = buyStatus;
		handlerInAppBilling.sendEmptyMessage(1);

	}
	
	@Override
	public void Doquery() {
		queryPurchase.sendEmptyMessage(1);

	}
	@Override
	public void googlePlusRating(boolean b) {
		enableGooglePlus = b;
		// The flag b goes only into enableGooglePlus; the what code comes from Show and does not
		// depend on b.
		googlePlusHandler.sendEmptyMessage(Show ? 1 : 0);
		

	}
	@Override
	public void RemoveAd() {
		removeAddHandler.sendEmptyMessage(Show ? 1 : 0);
		

	}

	@Override
	public void openWhatsAppSharing() {
		// When WhatsApp is missing, this opens its store page; otherwise it builds a text share
		// limited to the WhatsApp package.
		if(!whatsappInstalledOrNot()) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en")));
		}else{

		Intent waIntent = new Intent(Intent.ACTION_SEND);
		waIntent.setType("text/plain");
		// The body is ShareBody, a space and newline, the download line, and then the store link
		// from ApplicationConstant.
		String shareBody = ApplicationConstant.ShareBody+" \n" + "Download this app for free at"+ApplicationConstant.GooglePlayLink;
		waIntent.setPackage("com.whatsapp");
		if (waIntent != null) {
			waIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			context.startActivity(Intent.createChooser(waIntent, "Share with"));
		}
		}

	}

	private boolean whatsappInstalledOrNot() {
		PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
              // getApplicationInfo throws NameNotFoundException for a package that is not
              // installed, which leaves app_installed false.
              pm.getApplicationInfo("com.whatsapp", 0);
              app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return app_installed;
	}

	@Override
	public void openUri() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(ApplicationConstant.MoreGameLink)));

	}

	@Override
	public void openUriRate() {
		context.startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse(ApplicationConstant.RateThisAppLink)));

	}

	@Override
	public void sendFeedBack() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// EXTRA_EMAIL takes a String array of recipients; the chooser lets the user pick the mail
		// app.
		emailIntent.setType("plain/text");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "feedback@studio.example" });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, ApplicationConstant.FeedBackSubject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Insert your feedback");
		context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

	}

	@Override
	public void share(String ScoreFb) {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// The share text is ShareBody and GooglePlayLink on separate lines, with ShareSubject as
		// the subject.
		String shareBody = ApplicationConstant.ShareBody+"\n"+ApplicationConstant.GooglePlayLink;
		
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,ApplicationConstant.ShareSubject);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		context.startActivity(Intent.createChooser(sharingIntent, "Share via"));

	}

	@Override
	public void showToastMessage(String toastMsg) {
		ActionResolverAndroid.toastMsg = toastMsg;
		toastHandler.sendEmptyMessage(Show ? 1 : 0);

	}

	@Override
	public void flurry(String flurryString) {

		// Each call records a page view and then the named event, so a screen that logs one event
		// also adds one page view.
		FlurryAgent.onPageView();
		FlurryAgent.logEvent(flurryString);
	}

    @Override
	public void showAdmobInterestialOnExit(boolean onExit) {
    	// Stored in a static field before the message is sent, like the other handler arguments.
    	mainMenuExitBool = onExit;
    	interstitialOnExitHandler.sendEmptyMessage(1);
		
	}

	@Override
	public void loginGooglePlay() {
		loginHandler.sendEmptyMessage(1);

	}

	@Override
	public void logoutGooglePlay() {
		logoutHandler.sendEmptyMessage(1);

	}

	@Override
	public void showLeaderBoardGooglePlay() {
		showLeaderBoardHandler.sendEmptyMessage(1);

	}

	@Override
	public void showScoreGooglePlay() {
		showScoreHandler.sendEmptyMessage(1);

	}

	@Override
	public void submitScoreGooglePlay(int score) {

		// The score goes in the static totalScore before the empty message is posted.
		totalScore = score;
		 submitScoreHandler.sendEmptyMessage(1);

	}

	@Override
	public void showAchievmentGooglePlay() {
		showAchievmentHandler.sendEmptyMessage(1);

	}

	@Override
	public void submitAchievmentGooglePlay(int achievementScore1) {
		achievementScore = achievementScore1 ;
		submitAchievmentHandler.sendEmptyMessage(1);

	}

	@Override
	public void showBannerAds(boolean show) {

		// true sends SHOW_ADS (1) and false sends HIDE_ADS (0) to the banner handler.
		if (show)
			bannerHandler.sendEmptyMessage(SHOW_ADS);
		else
			bannerHandler.sendEmptyMessage(HIDE_ADS);
	}

	
	@Override
	public void adjustBannerPos(boolean isCenter) {
		// A centered banner sends 1 to the position handler and any other sends 0.
		if (isCenter)
			handlerBannerAddRight.sendEmptyMessage(SHOW_ADS);
		else
			handlerBannerAddRight.sendEmptyMessage(HIDE_ADS);
	}

}
