package com.norvoria.std.utils;

public class consistencyUtils {

	/**
	 * Only values in the int range, sign allowed: "-1" passes, "2147483648" and "" fail.
	 */
	public static boolean isInteger(String value) {
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * A version number or CURRENT, in any case.
	 */
	public static boolean isSourceVersion(String value) {
		return isInteger(value) || value.equalsIgnoreCase("CURRENT");
	}
}
