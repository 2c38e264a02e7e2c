/*
 * Groups two sample lists into one JSON object whose keys start with a capital letter: one list of
 * AllNetworkAvg entries and one of CurrentHomeNetWork entries. Jackson fills the private fields
 * directly and skips unknown keys.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DelayAndLossSet {

    /**
     * The list starts empty, so a document without this key yields an empty list rather than null.
     * An explicit JSON null still replaces it.
     */
    @Valid
    @JsonProperty("AllNetworkAvgSet")

    private List<AllNetworkAvg> allNetworkAvgSet = new ArrayList<AllNetworkAvg>();

    @Valid
    @JsonProperty("CurrentHomeNetWorkSet")

    private List<CurrentHomeNetWork> currentHomeNetWorkSet = new ArrayList<CurrentHomeNetWork>();

    /**
     * 全网均值
     **/
    @JsonProperty("AllNetworkAvgSet")
    public List<AllNetworkAvg> getAllNetworkAvgSet() {
        // Returns the held list itself, so any change the caller makes shows up in this object.
        return allNetworkAvgSet;
    }

    /**
     * 全网均值
     **/
    public void setAllNetworkAvgSet(List<AllNetworkAvg> allNetworkAvgSet) {
        this.allNetworkAvgSet = allNetworkAvgSet;
    }


    /**
     * 当前宽带集客网元（宽带或集客）
     **/
    @JsonProperty("CurrentHomeNetWorkSet")
    public List<CurrentHomeNetWork> getCurrentHomeNetWorkSet() {
        return currentHomeNetWorkSet;
    }

    /**
     * 当前宽带集客网元（宽带或集客）
     **/
    public void setCurrentHomeNetWorkSet(List<CurrentHomeNetWork> currentHomeNetWorkSet) {
        this.currentHomeNetWorkSet = currentHomeNetWorkSet;
    }

}
