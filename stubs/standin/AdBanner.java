/*
 * The adUnitId argument is never used.
 */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Stand-in for the ad network's banner view: a plain view that reads "Ad". No ad is fetched; the
 * activity shows, hides and places it like a real banner.
 */
public class AdBanner extends TextView {

	public AdBanner(Context context, String adUnitId) {
		super(context);
		setText("Ad");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
		setPadding(40, 10, 40, 10);
	}
}
