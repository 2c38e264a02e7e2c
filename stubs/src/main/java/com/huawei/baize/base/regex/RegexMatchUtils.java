// Stand-in for the maker's baize RegexMatchUtils: finds the matches of a regular expression in a text.
package com.huawei.baize.base.regex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMatchUtils {
    private RegexMatchUtils() {
    }

    /** Every match of regex in text, in order; none for a null text. */
    public static List<MatchResult> allMatch(String regex, String text) {
        List<MatchResult> results = new ArrayList<>();
        if (text == null) {
            return results;
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            List<String> groups = new ArrayList<>();
            for (int i = 0; i <= matcher.groupCount(); i++) {
                groups.add(matcher.group(i));
            }
            results.add(new MatchResult(groups));
        }
        return results;
    }

    /** Whether regex matches somewhere in text; false for a null text. */
    public static boolean contains(String regex, String text) {
        return text != null && Pattern.compile(regex).matcher(text).find();
    }
}
