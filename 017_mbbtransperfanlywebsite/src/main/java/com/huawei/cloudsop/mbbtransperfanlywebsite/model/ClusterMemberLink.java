/*
 * Describes one link in a cluster for JSON transfer, with two identifiers, a link name, source and
 * destination element and port names, and a status integer. Every text field is capped at 255
 * characters and may be empty or null. The status must lie between 0 and 64 when a validator
 * checks the object. Jackson fills the fields directly and writes them under the names given in
 * @JsonProperty.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ClusterMemberLink {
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
     * The int default of 0 is the lowest accepted value, so a payload without moniterStatus passes
     * validation; 64 is accepted and 65 is rejected.
     */
    @Min(0L)
    @Max(64L)
    @Valid
    @JsonProperty("moniterStatus")
    private int moniterStatus = 0;

    public ClusterMemberLink() {
    }

    @JsonProperty("linkLongID")
    public String getLinkLongID() {
        return this.linkLongID;
    }

    public void setLinkLongID(String linkLongID) {
        this.linkLongID = linkLongID;
    }

    @JsonProperty("linkResID")
    public String getLinkResID() {
        return this.linkResID;
    }

    public void setLinkResID(String linkResID) {
        this.linkResID = linkResID;
    }

    @JsonProperty("linkName")
    public String getLinkName() {
        return this.linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    @JsonProperty("srcNeName")
    public String getSrcNeName() {
        return this.srcNeName;
    }

    public void setSrcNeName(String srcNeName) {
        this.srcNeName = srcNeName;
    }

    @JsonProperty("srcPortName")
    public String getSrcPortName() {
        return this.srcPortName;
    }

    public void setSrcPortName(String srcPortName) {
        this.srcPortName = srcPortName;
    }

    @JsonProperty("dstNeName")
    public String getDstNeName() {
        return this.dstNeName;
    }

    public void setDstNeName(String dstNeName) {
        this.dstNeName = dstNeName;
    }

    @JsonProperty("dstPortName")
    public String getDstPortName() {
        return this.dstPortName;
    }

    public void setDstPortName(String dstPortName) {
        this.dstPortName = dstPortName;
    }

    @JsonProperty("moniterStatus")
    public int getMoniterStatus() {
        return this.moniterStatus;
    }

    public void setMoniterStatus(int moniterStatus) {
        this.moniterStatus = moniterStatus;
    }
}
