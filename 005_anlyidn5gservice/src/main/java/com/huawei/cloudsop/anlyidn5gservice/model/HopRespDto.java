/*
 * Carries one hop of a path as a JSON body: the node's ID, name, type and vendor, its inbound and
 * outbound interface details, the links on either side of it, and its management addresses.
 * Jackson reads and writes the private fields directly because field visibility is ANY, and it
 * drops unknown JSON keys instead of failing the read. Each getter repeats its field's
 * @JsonProperty name, so the getter stays visible to Jackson despite getterVisibility NONE, and
 * both map to one property. All values are plain strings that start as null and are stored without
 * any check.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 跳信息类
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class HopRespDto {
    // 节点ID
    @Valid
    @JsonProperty("nodeId")
    private String nodeId = null;

    // 节点名称
    @Valid
    @JsonProperty("nodeName")
    private String nodeName = null;

    // 节点类型
    @Valid
    @JsonProperty("nodeType")
    private String nodeType = null;

    // 设备厂商
    @Valid
    @JsonProperty("vendor")
    private String vendor = null;

    // 入接口ID
    @Valid
    @JsonProperty("inIfcId")
    private String inIfcId = null;

    // 入接口IP
    @Valid
    @JsonProperty("inIfcIp")
    private String inIfcIp = null;

    // 入接口索引号
    @Valid
    @JsonProperty("inIfIndex")
    private String inIfIndex = null;

    // 入接口名字
    @Valid
    @JsonProperty("inIfcName")
    private String inIfcName = null;

    // 出接口ID
    @Valid
    @JsonProperty("outIfcId")
    private String outIfcId = null;

    // 出接口IP
    @Valid
    @JsonProperty("outIfcIp")
    private String outIfcIp = null;

    // 出接口索引号
    @Valid
    @JsonProperty("outIfIndex")
    private String outIfIndex = null;

    // 出接口名字
    @Valid
    @JsonProperty("outIfcName")
    private String outIfcName = null;

    /**
     * No size or format constraint applies to any string in this class, so empty or very long
     * values pass through exactly as given.
     */
    @Valid
    @JsonProperty("preLinkId")
    private String preLinkId = null;

    @Valid
    @JsonProperty("preLinkType")
    private String preLinkType = null;

    /**
     * The JSON key here is spelled prelinkName with a lower-case l, unlike preLinkId and
     * preLinkType; a payload that sends preLinkName is silently ignored under ignoreUnknown and
     * leaves this field null.
     */
    @Valid
    @JsonProperty("prelinkName")
    private String prelinkName = null;

    @Valid
    @JsonProperty("nextLinkId")
    private String nextLinkId = null;

    @Valid
    @JsonProperty("nextLinkType")
    private String nextLinkType = null;

    @Valid
    @JsonProperty("nextLinkName")
    private String nextLinkName = null;

    /**
     * nodeManagementIp and nodeManagementIpV6 are independent keys, so a hop may carry either,
     * both or neither, and no address format is checked.
     */
    @Valid
    @JsonProperty("nodeManagementIp")
    private String nodeManagementIp = null;

    @Valid
    @JsonProperty("nodeManagementIpV6")
    private String nodeManagementIpV6 = null;

    /**
     * Jackson creates the object through this no-argument constructor and then fills the fields,
     * so it must stay if other constructors are added.
     */
    public HopRespDto() {
    }


    @JsonProperty("nodeId")
    public String getNodeId() {
        return nodeId;
    }
    /**
     * Setters store the value as given, null included, with no trimming or checks; getters return
     * it unchanged.
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @JsonProperty("nodeName")
    public String getNodeName() {
        return nodeName;
    }
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    @JsonProperty("nodeType")
    public String getNodeType() {
        return nodeType;
    }
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    @JsonProperty("vendor")
    public String getVendor() {
        return vendor;
    }
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @JsonProperty("inIfcId")
    public String getInIfcId() {
        return inIfcId;
    }
    public void setInIfcId(String inIfcId) {
        this.inIfcId = inIfcId;
    }

    @JsonProperty("inIfcIp")
    public String getInIfcIp() {
        return inIfcIp;
    }

    public void setInIfcIp(String inIfcIp) {
        this.inIfcIp = inIfcIp;
    }

    /**
     * Interface indexes are kept as text, so an index of 12 is serialized as the JSON string "12",
     * not as a number; callers that need arithmetic must parse it and handle null.
     */
    @JsonProperty("inIfIndex")
    public String getInIfIndex() {
        return inIfIndex;
    }
    public void setInIfIndex(String inIfIndex) {
        this.inIfIndex = inIfIndex;
    }

    @JsonProperty("inIfcName")
    public String getInIfcName() {
        return inIfcName;
    }
    public void setInIfcName(String inIfcName) {
        this.inIfcName = inIfcName;
    }

    @JsonProperty("outIfcId")
    public String getOutIfcId() {
        return outIfcId;
    }
    public void setOutIfcId(String outIfcId) {
        this.outIfcId = outIfcId;
    }

    @JsonProperty("outIfcIp")
    public String getOutIfcIp() {
        return outIfcIp;
    }
    public void setOutIfcIp(String outIfcIp) {
        this.outIfcIp = outIfcIp;
    }

    @JsonProperty("outIfIndex")
    public String getOutIfIndex() {
        return outIfIndex;
    }
    public void setOutIfIndex(String outIfIndex) {
        this.outIfIndex = outIfIndex;
    }

    @JsonProperty("outIfcName")
    public String getOutIfcName() {
        return outIfcName;
    }

    public void setOutIfcName(String outIfcName) {
        this.outIfcName = outIfcName;
    }

    @JsonProperty("preLinkId")
    public String getPreLinkId() {
        return this.preLinkId;
    }
    public void setPreLinkId(String preLinkId) {
        this.preLinkId = preLinkId;
    }

    @JsonProperty("preLinkType")
    public String getPreLinkType() {
        return this.preLinkType;
    }
    public void setPreLinkType(String preLinkType) {
        this.preLinkType = preLinkType;
    }

    @JsonProperty("prelinkName")
    public String getPrelinkName() {
        return this.prelinkName;
    }
    public void setPrelinkName(String prelinkName) {
        this.prelinkName = prelinkName;
    }

    /**
     * The next-link keys keep the capital L throughout, as in nextLinkName, unlike the prelinkName
     * key.
     */
    @JsonProperty("nextLinkId")
    public String getNextLinkId() {
        return this.nextLinkId;
    }
    public void setNextLinkId(String nextLinkId) {
        this.nextLinkId = nextLinkId;
    }

    @JsonProperty("nextLinkType")
    public String getNextLinkType() {
        return this.nextLinkType;
    }
    public void setNextLinkType(String nextLinkType) {
        this.nextLinkType = nextLinkType;
    }
    @JsonProperty("nextLinkName")
    public String getNextLinkName() {
        return this.nextLinkName;
    }
    public void setNextLinkName(String nextLinkName) {
        this.nextLinkName = nextLinkName;
    }
    @JsonProperty("nodeManagementIp")
    public String getNodeManagementIp() {
        return nodeManagementIp;
    }
    public void setNodeManagementIp(String nodeManagementIp) {
        this.nodeManagementIp = nodeManagementIp;
    }
    @JsonProperty("nodeManagementIpV6")
    public String getNodeManagementIpV6() {
        return nodeManagementIpV6;
    }
    public void setNodeManagementIpV6(String nodeManagementIpV6) {
        this.nodeManagementIpV6 = nodeManagementIpV6;
    }

}
