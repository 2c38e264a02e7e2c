// Stand-in for the maker's baize StringConvertUtils: numbers and lists from text.
package com.huawei.baize.base.string;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class StringConvertUtils {
    private StringConvertUtils() {
    }

    /** The value's text as an int, or defaultValue when it is null or no int. */
    public static int parseInt(Object value, int defaultValue) {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The parts of text between separators; null or empty text gives an empty list. */
    public static List<String> stringToList(String text, String separator) {
        if (text == null || text.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(text.split(Pattern.quote(separator))));
    }
}
