/*
 * The appId argument is never used.
 */
package standin;

import android.util.Log;

/**
 * Stand-in for the Facebook SDK's wall post: the post is kept and logged instead of being sent.
 */
public class Facebook {

	private String lastPost;

	public Facebook(String appId) {
	}

	public void post(String message) {
		lastPost = message;
		Log.i("Facebook", "posted: " + message);
	}

	public String lastPost() {
		return lastPost;
	}
}
