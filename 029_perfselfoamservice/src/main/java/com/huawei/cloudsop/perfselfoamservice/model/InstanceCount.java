/*
 * Plain data holder for a per-device count: device FDN, ID and name, resource type ID, and a
 * count. Jackson and fastjson both bind the JSON keys "devID" and "resTypeID" to the camel-case
 * fields devId and resTypeId, while the other fields use their own names as keys.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

public class InstanceCount {
    String devFDN;
    @JsonProperty("devID")
    @JSONField(name = "devID")
    String devId;
    String devName;
    @JsonProperty("resTypeID")
    @JSONField(name = "resTypeID")
    String resTypeId;
    /**
     * Boxed Integer, so it stays null rather than 0 when the JSON has no count key.
     */
    Integer count;

    public String getDevFDN() {
        return this.devFDN;
    }

    public String getDevId() {
        return this.devId;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getResTypeId() {
        return this.resTypeId;
    }

    public Integer getCount() {
        return this.count;
    }

    public void setDevFDN(String fdn) {
        this.devFDN = fdn;
    }

    /**
     * Jackson reads "devID" into devId through this setter, matching the key the field annotation
     * gives for output.
     */
    @JsonProperty("devID")
    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    @JsonProperty("resTypeID")
    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
