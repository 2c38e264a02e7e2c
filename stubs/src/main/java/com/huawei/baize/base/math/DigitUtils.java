// Stand-in for the maker's baize DigitUtils: whether a text is a whole number above, or not above, zero.
package com.huawei.baize.base.math;

import java.util.regex.Pattern;

public final class DigitUtils {
    private static final Pattern POSITIVE = Pattern.compile("\\+?0*[1-9]\\d*");

    private static final Pattern NOT_POSITIVE = Pattern.compile("[+-]?0+|-0*[1-9]\\d*");

    private DigitUtils() {
    }

    public static boolean isPositiveInteger(String text) {
        return text != null && POSITIVE.matcher(text).matches();
    }

    public static boolean isNotPositiveInteger(String text) {
        return text != null && NOT_POSITIVE.matcher(text).matches();
    }
}
