/*
 * Carries the resource rows found for a query together with their count, mapped to JSON through
 * the annotated fields.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The OLTs and ONTs of the resource data found, and how many.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RMDatasRsp {
    /**
     * Set on its own, apart from data. In the tests, querying w51-c gives total 1 with
     * data[0].accessPort "0/1/1".
     */
    @Valid
    @JsonProperty("total")
    private int total = 0;

    /**
     * Starts as an empty list, so a response with no rows serializes as [] rather than null.
     */
    @Valid
    @JsonProperty("data")
    private List<UserAndNeInfo> data = new ArrayList<>();

    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @JsonProperty("data")
    public List<UserAndNeInfo> getData() {
        return data;
    }

    public void setData(List<UserAndNeInfo> data) {
        this.data = data;
    }
}
