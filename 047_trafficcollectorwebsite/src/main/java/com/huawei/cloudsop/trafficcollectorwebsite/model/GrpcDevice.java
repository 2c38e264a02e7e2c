/*
 * Holds one network element's identity as seven nullable strings. Jackson reads and writes them by
 * field, so each JSON key maps straight to a field, and unknown keys in incoming JSON are skipped
 * instead of failing. Instances travel inside GrpcDeviceListResp.grpcDeviceList. Nothing here
 * checks format, so an IP or ID is kept exactly as the sender wrote it. A key missing from the
 * JSON leaves its field null.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * topo网元数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GrpcDevice {
    @Valid
    @JsonProperty("deviceName")
    private String deviceName = null;
    @Valid
    @JsonProperty("deviceIP")
    private String deviceIP = null;
    @Valid
    @JsonProperty("deviceVersion")
    private String deviceVersion = null;
    @Valid
    @JsonProperty("emsID")
    private String emsID = null;
    /**
     * The JSON keys here are "uuid", "emsID", "neID" and "resID", while NeIdList uses "UUID",
     * "emsId", "neId" and "resId". Jackson matches keys by exact case by default, so JSON written
     * for one class does not fill the other.
     */
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;
    @Valid
    @JsonProperty("neID")
    private String neID = null;
    @Valid
    @JsonProperty("resID")
    private String resID = null;

    /**
     * 网元名称
     *
     * @return deviceName
     **/
    @JsonProperty("deviceName")
    public String getDeviceName() {
        // The class annotation turns off getter detection, so this explicit @JsonProperty is what
        // makes Jackson see the getter, and it resolves to the same property as the field.
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 网元IP
     *
     * @return deviceIP
     **/
    @JsonProperty("deviceIP")
    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    /**
     * 网元版本
     *
     * @return deviceVersion
     **/
    @JsonProperty("deviceVersion")
    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    /**
     * EMS ID
     *
     * @return emsID
     **/
    @JsonProperty("emsID")
    public String getEmsID() {
        return emsID;
    }

    public void setEmsID(String emsID) {
        this.emsID = emsID;
    }

    /**
     * UUID
     *
     * @return uuid
     **/
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 网元USM缓存提供的网元ID
     *
     * @return neID
     **/
    @JsonProperty("neID")
    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

    /**
     * USM缓存的BCM给出的资源的可以唯一标识的ID
     *
     * @return resID
     **/
    @JsonProperty("resID")
    public String getResID() {
        return resID;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

}
