package vn.nt.hs;

public class HString {
	/**
	 * Groups the thousands: 3000 gives "3,000".
	 */
	public static String MoneyFomat(int money) {
		return String.format("%,d", money);
	}
}
