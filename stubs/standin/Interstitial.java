/*
 * The adUnitId argument is never used.
 */
package standin;

import android.util.Log;

/**
 * Stand-in for the ad network's full-screen interstitial: show() counts and logs the showing. No ad
 * is fetched.
 */
public class Interstitial {

	private int timesShown;

	public Interstitial(String adUnitId) {
	}

	public void show() {
		timesShown++;
		Log.i("Interstitial", "shown");
	}

	public int timesShown() {
		return timesShown;
	}
}
