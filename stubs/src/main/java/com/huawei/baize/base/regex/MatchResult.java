// Stand-in for the maker's baize MatchResult: the groups of one regular expression match.
package com.huawei.baize.base.regex;

import java.util.List;

public class MatchResult {
    private final List<String> groups;

    public MatchResult(List<String> groups) {
        this.groups = groups;
    }

    /** The whole match. */
    public String getGroup() {
        return groups.get(0);
    }

    /** Group i of the match; null when it took no part. */
    public String getGroup(int i) {
        return groups.get(i);
    }
}
