/*
 * Describes one hop of a path in JSON form: the node's id, management IP and IPv6 addresses, name,
 * type and vendor, its in and out Ifc details, and the links before and after it. All 22 fields
 * are nullable Strings that start as null and are bound by their @JsonProperty keys, and unknown
 * input keys are skipped. Serialization reads through the annotated getters, which return each
 * field unchanged, while the setters store values without checks. Length limits are only enforced
 * when a Bean Validation validator is run over the object.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 各节点相关信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class HopRespDto {
    /**
     * All but one string field here carry a 0 to 64 length limit, which is enforced only when a
     * validator runs. Null passes.
     */
    @JsonProperty("nodeId")
    @Size(max = 64, min = 0)
    @Valid
    private String nodeId = null;
    @JsonProperty("nodeManagementIp")
    @Size(max = 64, min = 0)
    @Valid
    private String nodeManagementIp = null;
    @JsonProperty("nodeManagementIpV6")
    @Size(max = 64, min = 0)
    @Valid
    private String nodeManagementIpV6 = null;
    @JsonProperty("nodeName")
    @Size(max = 64, min = 0)
    @Valid
    private String nodeName = null;
    @JsonProperty("nodeType")
    @Size(max = 64, min = 0)
    @Valid
    private String nodeType = null;
    @JsonProperty("vendor")
    @Size(max = 64, min = 0)
    @Valid
    private String vendor = null;
    @JsonProperty("inIfcId")
    @Size(max = 64, min = 0)
    @Valid
    private String inIfcId = null;
    @JsonProperty("inIfcIp")
    @Size(max = 64, min = 0)
    @Valid
    private String inIfcIp = null;
    /**
     * The JSON key is inIfIndex, not inIfcIndex as the neighbouring fields would suggest, so input
     * must use that exact spelling or the value is dropped as an unknown key.
     */
    @JsonProperty("inIfIndex")
    @Size(max = 64, min = 0)
    @Valid
    private String inIfIndex = null;
    @JsonProperty("inIfcName")
    @Size(max = 64, min = 0)
    @Valid
    private String inIfcName = null;
    @JsonProperty("outIfcId")
    @Valid
    private String outIfcId = null;
    @JsonProperty("outIfcIp")
    @Size(max = 64, min = 0)
    @Valid
    private String outIfcIp = null;
    /**
     * outIfIndex uses the same spelling as inIfIndex, so it also differs from the Ifc prefix of
     * its neighbours.
     */
    @JsonProperty("outIfIndex")
    @Size(max = 64, min = 0)
    @Valid
    private String outIfIndex = null;
    @JsonProperty("outIfcName")
    @Size(max = 64, min = 0)
    @Valid
    private String outIfcName = null;
    /**
     * nodePathType and nextLinkWorkType are free-form strings, and no set of allowed values is
     * enforced here.
     */
    @JsonProperty("nodePathType")
    @Size(max = 64, min = 0)
    @Valid
    private String nodePathType = null;
    @JsonProperty("nextLinkWorkType")
    @Size(max = 64, min = 0)
    @Valid
    private String nextLinkWorkType = null;
    @JsonProperty("preLinkId")
    @Size(max = 64, min = 0)
    @Valid
    private String preLinkId = null;
    @JsonProperty("preLinkType")
    @Size(max = 64, min = 0)
    @Valid
    private String preLinkType = null;
    /**
     * The key is prelinkName with a lower-case l, while preLinkId and preLinkType use a capital L.
     * JSON input that sends preLinkName is therefore ignored.
     */
    @JsonProperty("prelinkName")
    @Size(max = 64, min = 0)
    @Valid
    private String prelinkName = null;
    /**
     * The next-link trio mirrors the pre-link trio except for the casing of the name key.
     */
    @JsonProperty("nextLinkId")
    @Size(max = 64, min = 0)
    @Valid
    private String nextLinkId = null;
    @JsonProperty("nextLinkType")
    @Size(max = 64, min = 0)
    @Valid
    private String nextLinkType = null;
    @JsonProperty("nextLinkName")
    @Size(max = 64, min = 0)
    @Valid
    private String nextLinkName = null;

    /**
     * Getter detection is off for the class, so this annotation is what routes serialization
     * through the getter. Its key matches the field's key, so the two stay one JSON property
     * rather than two.
     */
    @JsonProperty("nodeId")
    public String getNodeId() {
        return nodeId;
    }

    /**
     * Setters keep the reference as passed and do no length check, so values set from Java can
     * exceed 64 characters until the object is validated.
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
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

    @JsonProperty("nodePathType")
    public String getNodePathType() {
        return nodePathType;
    }

    public void setNodePathType(String nodePathType) {
        this.nodePathType = nodePathType;
    }

    @JsonProperty("nextLinkWorkType")
    public String getNextLinkWorkType() {
        return nextLinkWorkType;
    }

    public void setNextLinkWorkType(String nextLinkWorkType) {
        this.nextLinkWorkType = nextLinkWorkType;
    }

    @JsonProperty("preLinkId")
    public String getPreLinkId() {
        return preLinkId;
    }

    public void setPreLinkId(String preLinkId) {
        this.preLinkId = preLinkId;
    }

    @JsonProperty("preLinkType")
    public String getPreLinkType() {
        return preLinkType;
    }

    public void setPreLinkType(String preLinkType) {
        this.preLinkType = preLinkType;
    }

    /**
     * The getter's key keeps the field's lower-case l, so the field and the getter agree on
     * prelinkName.
     */
    @JsonProperty("prelinkName")
    public String getPrelinkName() {
        return prelinkName;
    }

    public void setPrelinkName(String prelinkName) {
        this.prelinkName = prelinkName;
    }

    @JsonProperty("nextLinkId")
    public String getNextLinkId() {
        return nextLinkId;
    }

    public void setNextLinkId(String nextLinkId) {
        this.nextLinkId = nextLinkId;
    }

    @JsonProperty("nextLinkType")
    public String getNextLinkType() {
        return nextLinkType;
    }

    public void setNextLinkType(String nextLinkType) {
        this.nextLinkType = nextLinkType;
    }

    @JsonProperty("nextLinkName")
    public String getNextLinkName() {
        return nextLinkName;
    }

    /**
     * Like every setter here, it accepts null, which returns the field to its initial state.
     */
    public void setNextLinkName(String nextLinkName) {
        this.nextLinkName = nextLinkName;
    }
}
