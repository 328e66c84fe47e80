/*
 * publicKey is ignored, and purchase only reports ownership; it never changes it.
 */
package standin;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the store's in-app billing. No payment can be made here: every item stays unpaid,
 * so a purchase fails, unless a test's own call to setPaid marks the item as paid.
 */
public class Billing {

	private final Set<String> paid = new HashSet<String>();

	public Billing(String publicKey) {
	}

	/** Returns whether the item is owned once the purchase flow ends. */
	public boolean purchase(String item) {
		return isOwned(item);
	}

	public boolean isOwned(String item) {
		return paid.contains(item);
	}

	/** For tests only: the store reports the item as paid from now on. */
	public void setPaid(String item) {
		paid.add(item);
	}
}
