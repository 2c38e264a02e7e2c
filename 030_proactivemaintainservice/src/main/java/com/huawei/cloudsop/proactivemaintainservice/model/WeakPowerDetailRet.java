/*
 * Pairs a list of weak power details with recordSum under the keys "recordSum" and
 * "weakPowerDetailList". Jackson binds the fields directly and ignores unknown keys.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * One page of weak power details and the number of all that match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class WeakPowerDetailRet {
    /**
     * recordSum is set on its own, and nothing here ties it to the list's size. A page of 2
     * entries may carry a recordSum of 5.
     */
    @Valid
    @JsonProperty("recordSum")
    private int recordSum = 0;

    /**
     * Starts empty, so an unset list serializes as []. The setter stores the given reference as
     * is, and null replaces the list.
     */
    @Valid
    @JsonProperty("weakPowerDetailList")
    private List<WeakPowerDetail> weakPowerDetailList = new ArrayList<WeakPowerDetail>();

    @JsonProperty("recordSum")
    public int getRecordSum() {
        return recordSum;
    }

    public void setRecordSum(int recordSum) {
        this.recordSum = recordSum;
    }

    @JsonProperty("weakPowerDetailList")
    public List<WeakPowerDetail> getWeakPowerDetailList() {
        // Returns the live list rather than a copy.
        return weakPowerDetailList;
    }

    public void setWeakPowerDetailList(List<WeakPowerDetail> weakPowerDetailList) {
        this.weakPowerDetailList = weakPowerDetailList;
    }
}
