// Stand-in for the maker's baize StringVarCalcUtils: works out the slice places, as ${name.substr(1-10)}, of a text.
package com.huawei.baize.base.string;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringVarCalcUtils {
    private static final Pattern SUBSTR = Pattern.compile("(.+)\\.substr\\((\\d+)-(\\d+)\\)");

    private StringVarCalcUtils() {
    }

    /**
     * Each place prefix...suffix of source, mapped to its value: for name.substr(b-e) the characters b (from 0) to
     * e (not included) of variable name, passed through mapper; null for any other place or an unknown name.
     */
    public static Map<String, String> calcSliceVars(String source, String prefix, String suffix,
        Map<String, String> vars, Function<String, String> mapper) {
        Map<String, String> result = new HashMap<>();
        for (int start = source.indexOf(prefix); start >= 0; start = source.indexOf(prefix, start + 1)) {
            int end = source.indexOf(suffix, start + prefix.length());
            if (end < 0) {
                break;
            }
            String place = source.substring(start, end + suffix.length());
            Matcher slice = SUBSTR.matcher(source.substring(start + prefix.length(), end));
            String value = slice.matches() ? vars.get(slice.group(1)) : null;
            if (value == null) {
                result.put(place, null);
                continue;
            }
            int from = Math.min(Integer.parseInt(slice.group(2)), value.length());
            result.put(place, mapper.apply(value.substring(from,
                Math.max(from, Math.min(Integer.parseInt(slice.group(3)), value.length())))));
        }
        return result;
    }
}
