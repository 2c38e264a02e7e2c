/*
 * Pairs source-side and remote-side performance samples, each a list of PerformancePmData read
 * from the hyphenated keys "source-pm" and "remote-pm". Both lists start empty and Jackson writes
 * them into the fields directly. @Valid lets a validator check every element of either list.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class Performance {

    @Valid
    @JsonProperty("source-pm")

    private List<PerformancePmData> sourcePm = new ArrayList<>();

    @Valid
    @JsonProperty("remote-pm")

    private List<PerformancePmData> remotePm = new ArrayList<>();

    /**
     * sourcePm.
     **/
    @JsonProperty("source-pm")
    public List<PerformancePmData> getSourcePm() {
        // Returns the live list, so edits through it change this object; the same applies to
        // getRemotePm.
        return sourcePm;
    }

    /**
     * sourcePm.
     **/
    public void setSourcePm(List<PerformancePmData> sourcePm) {
        this.sourcePm = sourcePm;
    }

    /**
     * remotePm.
     **/
    @JsonProperty("remote-pm")
    public List<PerformancePmData> getRemotePm() {
        return remotePm;
    }

    /**
     * remotePm.
     **/
    public void setRemotePm(List<PerformancePmData> remotePm) {
        this.remotePm = remotePm;
    }
}
