/*
 * Carries a list of row keys labelled by three int codes, as a JSON object with camelCase keys.
 * Jackson binds the fields directly, and the annotated getters reuse the same keys so each pair
 * forms one property.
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
 * 差集的返回信息
 **/
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class DiffRowkeyRet {
    /**
     * dataType, scenesType and analysisType default to 0 and have no range check.
     */
    @Valid
    @JsonProperty("dataType")
    private int dataType = 0;
    @Valid
    @JsonProperty("scenesType")
    private int scenesType = 0;
    @Valid
    @JsonProperty("analysisType")
    private int analysisType = 0;
    /**
     * Starts as an empty list, so a new result serializes as [] rather than null. A JSON null or
     * setRowkeyList(null) replaces it with null.
     */
    @Valid
    @JsonProperty("rowkeyList")
    private List<String> rowkeyList = new ArrayList<>();

    @JsonProperty("dataType")
    public int getDataType() {
        return this.dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @JsonProperty("scenesType")
    public int getScenesType() {
        return this.scenesType;
    }

    public void setScenesType(int scenesType) {
        this.scenesType = scenesType;
    }

    @JsonProperty("analysisType")
    public int getAnalysisType() {
        return this.analysisType;
    }

    public void setAnalysisType(int analysisType) {
        this.analysisType = analysisType;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    @JsonProperty("rowkeyList")
    public List<String> getRowkeyList() {
        return this.rowkeyList;
    }

    public void setRowkeyList(List<String> rowkeyList) {
        this.rowkeyList = rowkeyList;
    }
}
