/*
 * Formats a double to two decimals; the pattern requires no integer digit, so 0.5 becomes ".50".
 */
package com.evtemex.common.util;

import java.text.DecimalFormat;

public class StringFormatUtil {
	
	
	public static String afterDecimalTwo(double num){
		DecimalFormat df=new DecimalFormat(".00");
		return df.format(num);
	}
}
