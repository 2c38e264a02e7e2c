/*
 * One port row as held in NePortsResult.dataList. It identifies a port, its ring and its device,
 * and records the source and new ports of a crossing together with a modify status. Jackson binds
 * the JSON properties straight to the private fields. The @Size limits apply only when Bean
 * Validation runs on the object. A null string passes every @Size check, and min = 0 also admits
 * empty strings.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Getters and setters are not auto-detected, so only fields and explicitly annotated members take
 * part in JSON binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NePortsData {

    /**
     * 端口唯一ID
     * 
     */
    @JsonProperty("uuid")
    @Size(max = 512, min = 0)
    @Valid
    private String uuid = null;

    /**
     * Port展示名称
     * 
     */
    @JsonProperty("showName")
    @Size(max = 1024, min = 0)
    @Valid
    private String showName = null;

    /**
     * 端口所属环ID
     * 
     */
    @JsonProperty("ringId")
    @Size(max = 512, min = 0)
    @Valid
    private String ringId = null;

    /**
     * Unlike the other string fields, ringName has no description, but it follows the same rules:
     * a maximum of 512 characters, null allowed, and binding through the field.
     */
    @JsonProperty("ringName")
    @Size(max = 512, min = 0)
    @Valid
    private String ringName = null;

    /**
     * 例如：将某光纤从FE2-E1穿越，到EC-E1，则crossNewPort=EC-E1
     * 
     */
    @JsonProperty("crossNewPort")
    @Size(max = 512, min = 0)
    @Valid
    private String crossNewPort = null;

    /**
     * 源端口描述
     * 
     */
    @JsonProperty("crossPort")
    @Size(max = 512, min = 0)
    @Valid
    private String crossPort = null;

    /**
     * 接口是否修改环信息的状态
     * 
     */
    @JsonProperty("modifyStatus")
    @Valid
    private int modifyStatus = 0;

    /**
     * 端口所属设备id
     * 
     */
    @JsonProperty("devId")
    @Size(max = 512, min = 0)
    @Valid
    private String devId = null;

    /**
     * 端口所属设备名称
     * 
     */
    @JsonProperty("devName")
    @Size(max = 1024, min = 0)
    @Valid
    private String devName = null;

    /**
     * 端口唯一ID
     * 
     */
    @JsonProperty("uuid")
    public String getUuid() {
        // Returns the stored value unchanged, null when never set.
        return uuid;
    }

    /**
     * 端口唯一ID
     * 
     */
    public void setUuid(String uuid) {
        // Setters do not enforce the @Size limits; a 600-character uuid is stored here and only
        // rejected when a validator checks the object.
        this.uuid = uuid;
    }

    /**
     * Port展示名称
     * 
     */
    @JsonProperty("showName")
    public String getShowName() {
        return showName;
    }

    /**
     * Port展示名称
     * 
     */
    public void setShowName(String showName) {
        // showName and devName allow up to 1024 characters, twice the 512 limit of the id and port
        // fields.
        this.showName = showName;
    }

    /**
     * 端口所属环ID
     * 
     */
    @JsonProperty("ringId")
    public String getRingId() {
        return ringId;
    }

    /**
     * 端口所属环ID
     * 
     */
    public void setRingId(String ringId) {
        this.ringId = ringId;
    }

    @JsonProperty("ringName")
    public String getRingName() {
        // Returns the ring name as stored, or null when the JSON had no ringName.
        return ringName;
    }

    public void setRingName(String ringName) {
        // Stores the value without checking its length against the 512 limit.
        this.ringName = ringName;
    }

    /**
     * 例如：将某光纤从FE2-E1穿越，到EC-E1，则crossNewPort=EC-E1
     * 
     */
    @JsonProperty("crossNewPort")
    public String getCrossNewPort() {
        return crossNewPort;
    }

    /**
     * 例如：将某光纤从FE2-E1穿越，到EC-E1，则crossNewPort=EC-E1
     * 
     */
    public void setCrossNewPort(String crossNewPort) {
        this.crossNewPort = crossNewPort;
    }

    /**
     * 源端口描述
     * 
     */
    @JsonProperty("crossPort")
    public String getCrossPort() {
        return crossPort;
    }

    /**
     * 源端口描述
     * 
     */
    public void setCrossPort(String crossPort) {
        this.crossPort = crossPort;
    }

    /**
     * 接口是否修改环信息的状态
     * 
     */
    @JsonProperty("modifyStatus")
    public int getModifyStatus() {
        // Returns 0 when modifyStatus was never set or was absent from the JSON, because the field
        // is a primitive int.
        return modifyStatus;
    }

    /**
     * 接口是否修改环信息的状态
     * 
     */
    public void setModifyStatus(int modifyStatus) {
        this.modifyStatus = modifyStatus;
    }

    /**
     * 端口所属设备id
     * 
     */
    @JsonProperty("devId")
    public String getDevId() {
        return devId;
    }

    /**
     * 端口所属设备id
     * 
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * 端口所属设备名称
     * 
     */
    @JsonProperty("devName")
    public String getDevName() {
        return devName;
    }

    /**
     * 端口所属设备名称
     * 
     */
    public void setDevName(String devName) {
        this.devName = devName;
    }

}
