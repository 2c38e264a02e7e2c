/*
 * Wraps a response about one resource spec: a list of CustomAutoMonResInfo entries plus the
 * operation, itrPos and totalResCount integers, each carried as given. Jackson fills the fields
 * directly, and @Valid cascades validation into each list element. If the list key is absent, the
 * field keeps its initial empty ArrayList.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CustomAutoMonResDetailRsp {

    @Valid
    @JsonProperty("resspecid")
    private int resspecid = 0;
    /**
     * The setter and getter pass the list reference straight through, so the caller shares it:
     * edits made through the getter change this object. Passing null to setCustomAutoMonResInfos,
     * or receiving a JSON null, makes the getter return null instead of an empty list.
     */
    @Valid
    @JsonProperty("customAutoMonResInfos")
    private List<CustomAutoMonResInfo> customAutoMonResInfos = new ArrayList<CustomAutoMonResInfo>();
    @Valid
    @JsonProperty("operation")
    private int operation = 0;
    @Valid
    @JsonProperty("itrPos")
    private int itrPos = 0;
    @Valid
    @JsonProperty("totalResCount")
    private int totalResCount = 0;

    @JsonProperty("resspecid")
    public int getResspecid() {
        return resspecid;
    }

    public void setResspecid(int resspecid) {
        this.resspecid = resspecid;
    }

    @JsonProperty("customAutoMonResInfos")
    public List<CustomAutoMonResInfo> getCustomAutoMonResInfos() {
        return customAutoMonResInfos;
    }

    public void setCustomAutoMonResInfos(List<CustomAutoMonResInfo> customAutoMonResInfos) {
        this.customAutoMonResInfos = customAutoMonResInfos;
    }

    @JsonProperty("operation")
    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    @JsonProperty("itrPos")
    public int getItrPos() {
        return itrPos;
    }

    public void setItrPos(int itrPos) {
        this.itrPos = itrPos;
    }

    @JsonProperty("totalResCount")
    public int getTotalResCount() {
        return totalResCount;
    }

    public void setTotalResCount(int totalResCount) {
        this.totalResCount = totalResCount;
    }


}
