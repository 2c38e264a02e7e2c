/*
 * Wraps one page of ExpandedTbl rows, together with a total count and an endItr string, for a JSON
 * response. total is stored separately, so nothing here keeps it equal to the size of
 * expandedList.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class ExpandedTblsRsp {
    /**
     * A primitive int defaulting to 0. The bounds accept any non-negative int.
     */
    @JsonProperty("total")
    @Min(0)
    @Max(2147483647L)
    @Valid
    private int total = 0;

    /**
     * At most 255 characters. The field stays null unless set, and null passes the size check.
     */
    @JsonProperty("endItr")
    @Size(max = 255,min = 0)
    @Valid
    private String endItr = null;

    @JsonProperty("expandedList")
    @Valid
    private List<ExpandedTbl> expandedList = new ArrayList();

    public ExpandedTblsRsp() {
    }

    @JsonProperty("total")
    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @JsonProperty("endItr")
    public String getEndItr() {
        return this.endItr;
    }

    public void setEndItr(String endItr) {
        this.endItr = endItr;
    }

    @JsonProperty("expandedList")
    public List<ExpandedTbl> getExpandedList() {
        return this.expandedList;
    }

    public void setExpandedList(List<ExpandedTbl> expandedList) {
        this.expandedList = expandedList;
    }
}
