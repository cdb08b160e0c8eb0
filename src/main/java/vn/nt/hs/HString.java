/*
 * Formats coin amounts with US digit grouping whatever the device locale is.
 */
package vn.nt.hs;

import java.util.Locale;

public class HString {
	/**
	 * Groups the thousands: 3000 gives "3,000".
	 */
	public static String MoneyFomat(int money) {
		return String.format(Locale.US, "%,d", money);
	}
}
