/*
 * Describes a link by two identifiers, a name, source and destination network element and port
 * names, and a monitoring status, all exchanged as JSON. Serialization goes through the
 * @JsonProperty getters. Deserialization writes the private fields directly, because setter
 * auto-detection is off, and ignores keys this class does not declare. Every string is capped at
 * 255 characters and may be empty or null. The limits are checked only when a validator runs, not
 * by the setters.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ClusterMemberLink {
    /**
     * Each string field here allows lengths 0 to 255, so both "" and null pass. A 256-character
     * value is still stored by its setter and is rejected only when the object is validated.
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("linkLongID")
    private String linkLongID = null;
    
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("linkResID")
    private String linkResID = null;
    
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("linkName")
    private String linkName = null;
    
    /**
     * The source and destination name pairs are independent strings; nothing in this class checks
     * that a port name comes with its network element name.
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("srcNeName")
    private String srcNeName = null;
    
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("srcPortName")
    private String srcPortName = null;
    
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("dstNeName")
    private String dstNeName = null;
    
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("dstPortName")
    private String dstPortName = null;
    
    /**
     * moniterStatus must lie in 0..64 inclusive; for example, 65 is accepted by setMoniterStatus
     * and flagged only by validation. The JSON key is spelled moniterStatus, so a payload using
     * another spelling leaves the field at 0 without error, because unknown keys are ignored.
     */
    @Min(0)
    @Max(64)
    @Valid
    @JsonProperty("moniterStatus")
    private int moniterStatus = 0;

    /**
     * 获取网管linkID
     * 
     * @return
     */
    @JsonProperty("linkLongID")
    public String getLinkLongID() {
        return linkLongID;
    }

    /**
     * 设置网管linkID
     * 
     * @param linkLongID
     */
    public void setLinkLongID(String linkLongID) {
        this.linkLongID = linkLongID;
    }
    
    @JsonProperty("linkResID")
    public String getLinkResID() {
        return linkResID;
    }
    
    public void setLinkResID(String linkResID) {
        this.linkResID = linkResID;
    }

    /**
     * 获取linkName获取
     * 
     * @return
     */
    @JsonProperty("linkName")
    public String getLinkName() {
        return linkName;
    }

    /**
     * 设置linkName设置
     * 
     * @param linkName
     */
    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    /**
     * 获取srcNeName获取
     * 
     * @return
     */
    @JsonProperty("srcNeName")
    public String getSrcNeName() {
        return srcNeName;
    }

    /**
     * 设置srcNeName设置
     * 
     * @param srcNeName
     */
    public void setSrcNeName(String srcNeName) {
        this.srcNeName = srcNeName;
    }

    /**
     * 获取srcPortName获取
     * 
     * @return
     */
    @JsonProperty("srcPortName")
    public String getSrcPortName() {
        return srcPortName;
    }

    /**
     * 设置srcPortName设置
     * 
     * @param srcPortName
     */
    public void setSrcPortName(String srcPortName) {
        this.srcPortName = srcPortName;
    }

    /**
     * 获取dstNeName获取
     * 
     * @return
     */
    @JsonProperty("dstNeName")
    public String getDstNeName() {
        return dstNeName;
    }

    /**
     * 设置dstNeName设置
     * 
     * @param dstNeName
     */
    public void setDstNeName(String dstNeName) {
        this.dstNeName = dstNeName;
    }

    /**
     * 获取dstPortName获取
     * 
     * @return
     */
    @JsonProperty("dstPortName")
    public String getDstPortName() {
        return dstPortName;
    }

    /**
     * 设置dstPortName设置
     * 
     * @param dstPortName
     */
    public void setDstPortName(String dstPortName) {
        this.dstPortName = dstPortName;
    }

    /**
     * 获取moniterStatus获取
     * 
     * @return
     */
    @JsonProperty("moniterStatus")
    public int getMoniterStatus() {
        return moniterStatus;
    }

    /**
     * 设置moniterStatus设置
     * 
     * @param moniterStatus
     */
    public void setMoniterStatus(int moniterStatus) {
        this.moniterStatus = moniterStatus;
    }
}
