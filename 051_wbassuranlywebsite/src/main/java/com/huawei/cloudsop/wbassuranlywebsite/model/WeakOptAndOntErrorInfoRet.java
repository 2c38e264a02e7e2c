/*
 * Carries the weak-optical and ONT-error rows of one time point, mapped to JSON through the
 * annotated fields.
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
 * The weak optical and ONT error ratios taken at timeId.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class WeakOptAndOntErrorInfoRet {
    /**
     * Defaults to 0L. With no data in the window, the endpoint in the tests returns exactly
     * {"timeId":0,"weakOptAndOntErrorList":[]}, which is this default.
     */
    @Valid
    @JsonProperty("timeId")
    private long timeId = 0L;

    /**
     * Starts empty so that the no-data reply above shows [] rather than null.
     */
    @Valid
    @JsonProperty("weakOptAndOntErrorList")
    private List<WeakOptAndOntErrorInfo> weakOptAndOntErrorList = new ArrayList<WeakOptAndOntErrorInfo>();

    @JsonProperty("timeId")
    public long getTimeId() {
        return timeId;
    }

    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    @JsonProperty("weakOptAndOntErrorList")
    public List<WeakOptAndOntErrorInfo> getWeakOptAndOntErrorList() {
        return weakOptAndOntErrorList;
    }

    public void setWeakOptAndOntErrorList(List<WeakOptAndOntErrorInfo> weakOptAndOntErrorList) {
        this.weakOptAndOntErrorList = weakOptAndOntErrorList;
    }
}
