/*
 * Uses the device locale, so 3.14159 with 2 decimals gives 3.14, or 3,14 where the comma is the
 * separator.
 */
package app.format;

import java.util.Locale;

public class NumberFormatter {
	public static String formatDecimal(final double value, final int decimals) {
		return String.format(Locale.getDefault(), "%." + decimals + "f", value);
	}
}
