/*
 * Filter for exception instances: a list of filter items and a paging block, filled only by
 * Jackson since there are no setters. filters defaults to an empty list and page to null, and
 * @Valid makes validation descend into each FilterInfo and into the page when present.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 异常实例过滤条件：过滤项与分页
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InstanceFilter {
    @JsonProperty("filters")
    @Valid
    private List<FilterInfo> filters = new ArrayList<>();

    @JsonProperty("page")
    @Valid
    private InstanceFilterPage page = null;

    public InstanceFilter() {
    }

    @JsonProperty("filters")
    public List<FilterInfo> getFilters() {
        return filters;
    }

    @JsonProperty("page")
    public InstanceFilterPage getPage() {
        return page;
    }
}
