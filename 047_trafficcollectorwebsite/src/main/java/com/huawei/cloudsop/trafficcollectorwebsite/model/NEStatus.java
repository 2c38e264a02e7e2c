/*
 * Reports one device's status as an integer device ID, an integer status and an EMS ID string.
 * Jackson binds it through fields and skips unknown keys.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 网元状态
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NEStatus {
    @Valid
    @JsonProperty("iDevID")
    private int iDevID = 0;
    @Valid
    @JsonProperty("iStatus")
    private int iStatus = 0;
    /**
     * The JSON key is "EmsId" with a capital E, while the field and getter use emsId. Jackson
     * matches keys by exact case by default, so an incoming "emsId" key is ignored as unknown and
     * the field stays null.
     */
    @Valid
    @JsonProperty("EmsId")
    private String emsId = null;

    /**
     * 网元设备ID
     *
     * @return iDevID
     **/
    @JsonProperty("iDevID")
    public int getIDevID() {
        return iDevID;
    }

    public void setIDevID(int iDevID) {
        this.iDevID = iDevID;
    }

    /**
     * 网元告警状态
     *
     * @return iStatus
     **/
    @JsonProperty("iStatus")
    public int getIStatus() {
        return iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    /**
     * emsid
     *
     * @return emsId
     **/
    @JsonProperty("EmsId")
    public String getEmsId() {
        return emsId;
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }

}
