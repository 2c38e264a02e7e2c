/*
 * Accepts a configuration item by matching its relative path against an optional accept pattern
 * and an optional refuse pattern. A null or empty pattern is skipped, so a filter with neither
 * pattern accepts everything.
 */
package com.huawei.cloudsop.pub.filter;

import com.huawei.cloudsop.pub.model.PubInfo;

import org.apache.commons.lang3.StringUtils;

/**
 * 正则过滤器，通过正则表达式匹配配置项相对路径
 *
 */
public class RegexFilter implements IPubFilter {

    private String acceptRegex;
    private String refuseRegex;


    public RegexFilter() {
        this(null);
    }

    public RegexFilter(String acceptRegex) {
        this(acceptRegex, null);
    }

    public RegexFilter(String acceptRegex, String refuseRegex) {
        setAcceptRegex(acceptRegex);
        setRefuseRegex(refuseRegex);
    }


    /**
     * 相对路径匹配acceptRegex且不匹配refuseRegex时接受PubInfo，未配置的正则不参与判断
     * @inheritDoc
     */
    @Override
    public boolean accept(PubInfo pubInfo) {
        boolean isAccept = true;
        if (!StringUtils.isEmpty(acceptRegex)) {
            // String.matches requires the whole path to match. For example, "conf/.*\\.xml"
            // accepts "conf/a.xml" but not "x/conf/a.xml".
            isAccept = pubInfo.getRelativePath().matches(acceptRegex);
        }

        // The refuse pattern is checked only for paths still accepted, so it can only narrow the
        // result, never widen it.
        if (isAccept && !StringUtils.isEmpty(refuseRegex)) {
            isAccept = !pubInfo.getRelativePath().matches(refuseRegex);
        }
        return isAccept;
    }

    public void setAcceptRegex(String acceptRegex) {
        this.acceptRegex = acceptRegex;
    }

    public void setRefuseRegex(String refuseRegex) {
        this.refuseRegex = refuseRegex;
    }

}
