/*
 * Describes one hop on a flow's path: the device at that hop (ID, name, type, vendor), interface
 * IDs, names and IPs on the in and out sides, the links before and after it, and two interface
 * indexes. All sixteen values are Strings that default to null, so a hop built from partial data
 * serializes the missing parts as null. No field is checked for format or cross-checked against
 * another here, so consistency between a hop's link IDs and its neighbours is up to whoever builds
 * the path.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class FlowPathsInfo {
    /**
     * Null when the source gave no ID; nothing here requires it to be set.
     */
    @Valid
    @JsonProperty("nodeId")
    private String nodeId = null;

    @Valid
    @JsonProperty("nodeName")
    private String nodeName = null;

    @Valid
    @JsonProperty("nodeType")
    private String nodeType = null;

    /**
     * Free text; no list of vendors is checked.
     */
    @Valid
    @JsonProperty("vendor")
    private String vendor = null;

    /**
     * The in-side ID, IP and name are three independent keys; setting one does not fill or check
     * the others.
     */
    @Valid
    @JsonProperty("inIfcId")
    private String inIfcId = null;

    @Valid
    @JsonProperty("inIfcIp")
    private String inIfcIp = null;

    @Valid
    @JsonProperty("inIfcName")
    private String inIfcName = null;

    /**
     * The out-side triple mirrors the in-side one key for key, but each is stored and serialized
     * on its own.
     */
    @Valid
    @JsonProperty("outIfcId")
    private String outIfcId = null;

    @Valid
    @JsonProperty("outIfcName")
    private String outIfcName = null;

    @Valid
    @JsonProperty("outIfcIp")
    private String outIfcIp = null;

    /**
     * The previous and next link IDs are separate strings; this class does not verify that they
     * refer to existing links.
     */
    @Valid
    @JsonProperty("preLinkId")
    private String preLinkId = null;

    /**
     * The JSON key is "prelinkName" with a lowercase l, unlike "preLinkId" and "nextLinkName";
     * clients must use that exact spelling, and a key sent as "preLinkName" is dropped without
     * error because unknown keys are ignored.
     */
    @Valid
    @JsonProperty("prelinkName")
    private String prelinkName = null;

    @Valid
    @JsonProperty("nextLinkId")
    private String nextLinkId = null;

    @Valid
    @JsonProperty("nextLinkName")
    private String nextLinkName = null;


    /**
     * Interface indexes are kept as Strings, so a numeric index travels as text; compared as
     * strings, "10" sorts before "9".
     */
    @Valid
    @JsonProperty("inIfIndex")
    private String inIfIndex = null;

    @Valid
    @JsonProperty("outIfIndex")
    private String outIfIndex = null;

    /**
     * 设备ID，在系统内唯一标识每台设备
     */
    @JsonProperty("nodeId")
    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * 设备名称
     */
    @JsonProperty("nodeName")
    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * 设备类型
     */
    @JsonProperty("nodeType")
    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * 设备厂商
     */
    @JsonProperty("vendor")
    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * 上一跳节点出接口ID
     */
    @JsonProperty("inIfcId")
    public String getInIfcId() {
        return inIfcId;
    }

    public void setInIfcId(String inIfcId) {
        this.inIfcId = inIfcId;
    }

    /**
     * 上一跳节点出接口IP
     */
    @JsonProperty("inIfcIp")
    public String getInIfcIp() {
        return inIfcIp;
    }

    public void setInIfcIp(String inIfcIp) {
        this.inIfcIp = inIfcIp;
    }

    /**
     * 上一跳节点出接口名称
     */
    @JsonProperty("inIfcName")
    public String getInIfcName() {
        return inIfcName;
    }

    public void setInIfcName(String inIfcName) {
        this.inIfcName = inIfcName;
    }

    /**
     * 下一跳节点入接口ID
     */
    @JsonProperty("outIfcId")
    public String getOutIfcId() {
        return outIfcId;
    }

    public void setOutIfcId(String outIfcId) {
        this.outIfcId = outIfcId;
    }

    /**
     * 下一跳节点入接口名称
     */
    @JsonProperty("outIfcName")
    public String getOutIfcName() {
        return outIfcName;
    }

    public void setOutIfcName(String outIfcName) {
        this.outIfcName = outIfcName;
    }

    /**
     * 下一跳节点入接口IP
     */
    @JsonProperty("outIfcIp")
    public String getOutIfcIp() {
        return outIfcIp;
    }

    public void setOutIfcIp(String outIfcIp) {
        this.outIfcIp = outIfcIp;
    }

    /**
     * 上一跳链路在系统内唯一标识ID
     */
    @JsonProperty("preLinkId")
    public String getPreLinkId() {
        return preLinkId;
    }

    public void setPreLinkId(String preLinkId) {
        this.preLinkId = preLinkId;
    }

    /**
     * 上一跳链路名称
     */
    @JsonProperty("prelinkName")
    public String getPrelinkName() {
        // Getter and setter keep the lowercase l of the field, so the accessor names also differ
        // from the "Link" pattern of the neighbouring members.
        return prelinkName;
    }

    public void setPrelinkName(String prelinkName) {
        this.prelinkName = prelinkName;
    }

    /**
     * 下一跳链路在系统内的唯一标识ID
     */
    @JsonProperty("nextLinkId")
    public String getNextLinkId() {
        return nextLinkId;
    }

    public void setNextLinkId(String nextLinkId) {
        this.nextLinkId = nextLinkId;
    }

    /**
     * 下一跳链路名称
     */
    @JsonProperty("nextLinkName")
    public String getNextLinkName() {
        return nextLinkName;
    }

    public void setNextLinkName(String nextLinkName) {
        this.nextLinkName = nextLinkName;
    }

    /**
     * 设备入接口编码
     */
    @JsonProperty("inIfIndex")
    public String getInIfIndex() {
        return inIfIndex;
    }

    public void setInIfIndex(String inIfIndex) {
        this.inIfIndex = inIfIndex;
    }

    /**
     * 设备出接口编码
     */
    @JsonProperty("outIfIndex")
    public String getOutIfIndex() {
        return outIfIndex;
    }

    public void setOutIfIndex(String outIfIndex) {
        this.outIfIndex = outIfIndex;
    }
}
