/*
 * Divides and rounds up for positive operands, so Ceill(7, 2) gives 3.
 */
package com.framework.untility;

public class NumberUtil {

	public static int Ceill(int dividend, int divisor) {
		int result = dividend / divisor;
		int balance = dividend % divisor;
		if (balance != 0) {
			return result + 1;
		}

		return result;
	}
}
