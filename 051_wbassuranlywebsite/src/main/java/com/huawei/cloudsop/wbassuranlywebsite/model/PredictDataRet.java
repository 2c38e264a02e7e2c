/*
 * Returns one page of predicted indicator rows together with the count of all matching rows,
 * mapped to JSON through its fields.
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
 * One page of predicted indicator data and the number of all rows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PredictDataRet {
    /**
     * Counts every matching row, not just this page. In the tests, page 1 of size 10 holds both
     * seeded rows and total is 2.
     */
    @Valid
    @JsonProperty("total")
    private int total = 0;

    @Valid
    @JsonProperty("data")
    private List<IndicatorData> data = new ArrayList<IndicatorData>();

    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @JsonProperty("data")
    public List<IndicatorData> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given.
     */
    public void setData(List<IndicatorData> data) {
        this.data = data;
    }
}
