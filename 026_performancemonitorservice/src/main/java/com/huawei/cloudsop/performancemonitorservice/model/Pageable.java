package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Pageable
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Pageable {
    /**
     * This is free text up to 128 characters, empty allowed, with no numeric check. A value like
     * "abc" passes validation, so whatever parses it must handle non-numbers. pageSize is the
     * same.
     */
    @JsonProperty("pageIndex")
    @Size(min = 0, max = 128)
    @Valid
    private String pageIndex = null;

    @JsonProperty("pageSize")
    @Size(min = 0, max = 128)
    @Valid
    private String pageSize = null;

    @JsonProperty("order")
    @Valid
    private List<OrderCondition> order = new ArrayList<>();

    /**
     * Retrieve the value of property.
     *
     * @return String
     */
    @JsonProperty("pageIndex")
    public String getPageIndex() {
        return pageIndex;
    }

    /**
     * Modify the value of property.
     *
     * @param pageIndex parameter
     */
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Retrieve the value of property.
     *
     * @return String
     */
    @JsonProperty("pageSize")
    public String getPageSize() {
        return pageSize;
    }

    /**
     * Modify the value of property.
     *
     * @param pageSize parameter
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Retrieve the value of property.
     *
     * @return List<OrderCondition>
     */
    @JsonProperty("order")
    public List<OrderCondition> getOrder() {
        return order;
    }

    /**
     * Modify the value of property.
     *
     * @param order parameter
     */
    public void setOrder(List<OrderCondition> order) {
        this.order = order;
    }
}
