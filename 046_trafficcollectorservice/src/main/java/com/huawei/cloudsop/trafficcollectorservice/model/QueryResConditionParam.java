/*
 * Carries the query settings as five JSON properties with the same names; unknown properties are
 * ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The conditions of a resource query: the resource specification, the operation type (0 for all), a text the
 * rows must contain, and the page as a start position and a length (0 for all).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryResConditionParam {
    /**
     * All four numeric fields are primitive ints, so any of them missing from the JSON reads as 0,
     * which for operationType and displayLength is the "all" case.
     */
    @JsonProperty("resSpecID")
    private int resSpecID = 0;

    @JsonProperty("operationType")
    private int operationType = 0;

    /**
     * Null when absent, unlike the numeric fields, which cannot be null.
     */
    @JsonProperty("filter")
    private String filter = null;

    /**
     * Works with displayLength to pick a page; nothing here checks that either is non-negative.
     */
    @JsonProperty("itrPos")
    private int itrPos = 0;

    /**
     * With 0 here no page length is set, whatever itrPos holds.
     */
    @JsonProperty("displayLength")
    private int displayLength = 0;

    @JsonProperty("resSpecID")
    public int getResSpecID() {
        return resSpecID;
    }

    public void setResSpecID(int resSpecID) {
        this.resSpecID = resSpecID;
    }

    @JsonProperty("operationType")
    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    @JsonProperty("filter")
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @JsonProperty("itrPos")
    public int getItrPos() {
        return itrPos;
    }

    public void setItrPos(int itrPos) {
        this.itrPos = itrPos;
    }

    @JsonProperty("displayLength")
    public int getDisplayLength() {
        return displayLength;
    }

    public void setDisplayLength(int displayLength) {
        this.displayLength = displayLength;
    }
}
