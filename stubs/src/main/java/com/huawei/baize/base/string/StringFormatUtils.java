// Stand-in for the maker's baize StringFormatUtils: fills the {} places of a pattern in order, handing on to slf4j.
package com.huawei.baize.base.string;

import org.slf4j.helpers.MessageFormatter;

public final class StringFormatUtils {
    private StringFormatUtils() {
    }

    public static String format(String pattern, Object... args) {
        return MessageFormatter.arrayFormat(pattern, args).getMessage();
    }
}
