/*
 * Chains two resource id filters: the first runs on the input set and its output feeds the second,
 * or is returned as is when no second filter was given.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import java.util.Objects;
import java.util.Set;

public class ComplexResIdFilter implements IResIdFilter {
    private IResIdFilter filter;

    private IResIdFilter nextFilter;

    public ComplexResIdFilter(IResIdFilter filter) {
        this.filter = filter;
    }

    public ComplexResIdFilter(IResIdFilter filter, IResIdFilter nextFilter) {
        this.filter = filter;
        this.nextFilter = nextFilter;
    }

    @Override
    public Set<String> filter(Set<String> set) {
        return Objects.isNull(nextFilter) ? filter.filter(set) : nextFilter.filter(filter.filter(set));
    }
}
