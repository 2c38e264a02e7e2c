/*
 * Combines filters with logical AND, stopping at the first filter that rejects. The list can be
 * replaced later through setFilters.
 */
package com.huawei.cloudsop.pub.filter;

import com.huawei.cloudsop.pub.model.PubInfo;

import java.util.List;

/**
 * 多过滤器，接受PubInfo当且仅当接受所有过滤器。
 *
 */
public class MultiplyIntersectionFilter implements IPubFilter {

    private List<IPubFilter> filters;

    public MultiplyIntersectionFilter() {
        this(null);
    }

    public MultiplyIntersectionFilter(List<IPubFilter> filters) {
        this.filters = filters;
    }

    /**
     * 接受PubInfo当且仅当接受所有过滤器
     * @inheritDoc
     */
    @Override
    public boolean accept(PubInfo pubInfo) {
        // A null or empty list accepts every item, since no filter gets the chance to reject.
        if (filters != null) {
            for (IPubFilter filter : filters) {
                if (!filter.accept(pubInfo)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setFilters(List<IPubFilter> filters) {
        this.filters = filters;
    }
}
