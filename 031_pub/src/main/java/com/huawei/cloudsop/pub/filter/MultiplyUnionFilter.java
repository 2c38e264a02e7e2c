/*
 * Combines filters with logical OR, returning at the first filter that accepts.
 */
package com.huawei.cloudsop.pub.filter;

import com.huawei.cloudsop.pub.model.PubInfo;

import java.util.List;

/**
 * 多过滤器，接受PubInfo只要接受任一过滤器。
 *
 */
public class MultiplyUnionFilter implements IPubFilter {

    private List<IPubFilter> filters;

    public MultiplyUnionFilter() {
        this(null);
    }

    public MultiplyUnionFilter(List<IPubFilter> filters) {
        this.filters = filters;
    }

    /**
     * 接受PubInfo只要接受任一过滤器
     * @inheritDoc
     */
    @Override
    public boolean accept(PubInfo pubInfo) {
        // A null or empty list rejects every item, which is the opposite of the intersection
        // filter.
        if (filters != null) {
            for (IPubFilter filter : filters) {
                if (filter.accept(pubInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setFilters(List<IPubFilter> filters) {
        this.filters = filters;
    }
}
