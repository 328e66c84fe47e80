/*
 * Keeps app-wide strings for store links, share and feedback text, error messages and SDK keys,
 * plus a static slot for the current Activity. The link fields are built once from packageName
 * when the class loads, so assigning packageName later does not change them.
 */
package com.evrezo.app;

import android.app.Activity;

public class ApplicationConstant {

	public static final String AdMobId = "";

	public static final String BugSenseId = "";

	public static final String FlurryId = "YOUR_FLURRY_API_KEY";
	
	public static final String inAppKey = "";
	
	
	public static final String FB_ID  ="YOUR_FACEBOOK_APP_ID"; 

	public static String packageName = "com.evrezo.app";

	public static String gameImageName = "Car.png";

	public static String MoreGameLink = "https://play.google.com/store" ;

	/**
	 * With packageName "com.evrezo.app", this becomes the store details URL ending in
	 * "?id=com.evrezo.app"; RateThisAppLink is built the same way.
	 */
	public static String GooglePlayLink = "https://play.google.com/store/apps/details?id=" +packageName ;
	
	public static String RateThisAppLink = "https://play.google.com/store/apps/details?id=" +packageName ;

	public static String FeedBackSubject = "Feedback for Mad Racer Game" ;
	
	public static String ShareBody = "lets check out friends !! Challenge me and clear more level to beat me.";
	
	public static String ShareSubject = "Wow !! This Sporty Car provided great fun";

	public static String FBImage = "http://studio.example/ourforum/images/"+gameImageName;
	
	public static String ERROR_STRING = "Some error has occured";
	
	public static String NetworkError = "Network Not Available";

	/**
	 * Stays null until setActivity is called.
	 */
	public static Activity activity;

	public static Activity getActivity() {
		return ApplicationConstant.activity;

	}
	public static void setActivity(Activity activity) {
		ApplicationConstant.activity = activity;

	}
}
