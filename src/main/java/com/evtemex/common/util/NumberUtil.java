/*
 * Formats with exactly two decimals; DecimalFormat rounds half-even by default.
 */
package com.evtemex.common.util;

import java.text.DecimalFormat;

public class NumberUtil {
    /** 保留两位小数：9.5 为 "9.50" */
    public static String transNumberToDot(double number) {
        return new DecimalFormat("0.00").format(number);
    }
}
