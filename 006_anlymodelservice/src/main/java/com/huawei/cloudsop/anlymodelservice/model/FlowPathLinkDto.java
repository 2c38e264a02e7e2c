/*
 * Carries one link between two nodes as a JSON payload: a pre node and a next node, each with id,
 * IP, name and type, plus src and dst Ifc id, IP, index and name. Every value is a nullable String
 * that starts as null, and Jackson binds each one by the key in its @JsonProperty, skipping
 * unknown keys instead of failing. Serialization goes through the annotated getters, which return
 * the field unchanged, so the output is whatever was last stored. The 64-character @Size limits
 * apply only when a Bean Validation validator runs over the object, and null passes them.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 流程径链路DTO
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FlowPathLinkDto {
    /**
     * Every field follows the same pattern: it defaults to null, so an absent key stays null, and
     * it allows a length of 0 to 64 when validated, so an empty string is accepted.
     */
    @JsonProperty("preNodeId")
    @Size(max = 64, min = 0)
    @Valid
    private String preNodeId = null;
    @JsonProperty("preNodeIp")
    @Size(max = 64, min = 0)
    @Valid
    private String preNodeIp = null;
    @JsonProperty("preNodeName")
    @Size(max = 64, min = 0)
    @Valid
    private String preNodeName = null;
    @JsonProperty("preNodeType")
    @Size(max = 64, min = 0)
    @Valid
    private String preNodeType = null;
    /**
     * The next-node fields mirror the four pre-node fields with the same 64-character limit, so a
     * value that fits one side also fits the other.
     */
    @JsonProperty("nextNodeId")
    @Size(max = 64, min = 0)
    @Valid
    private String nextNodeId = null;
    @JsonProperty("nextNodeIp")
    @Size(max = 64, min = 0)
    @Valid
    private String nextNodeIp = null;
    @JsonProperty("nextNodeName")
    @Size(max = 64, min = 0)
    @Valid
    private String nextNodeName = null;
    @JsonProperty("nextNodeType")
    @Size(max = 64, min = 0)
    @Valid
    private String nextNodeType = null;
    /**
     * The src fields, srcIfcIndex included, are Strings rather than numbers, so JSON text such as
     * "12" is stored as is, and a bare JSON number 12 becomes "12" under Jackson's default
     * coercion.
     */
    @JsonProperty("srcIfcId")
    @Size(max = 64, min = 0)
    @Valid
    private String srcIfcId = null;
    @JsonProperty("srcIfcIp")
    @Size(max = 64, min = 0)
    @Valid
    private String srcIfcIp = null;
    @JsonProperty("srcIfcIndex")
    @Size(max = 64, min = 0)
    @Valid
    private String srcIfcIndex = null;
    @JsonProperty("srcIfcName")
    @Size(max = 64, min = 0)
    @Valid
    private String srcIfcName = null;
    /**
     * The dst fields repeat the src group with the same suffixes and the same limits.
     */
    @JsonProperty("dstIfcId")
    @Size(max = 64, min = 0)
    @Valid
    private String dstIfcId = null;
    @JsonProperty("dstIfcIp")
    @Size(max = 64, min = 0)
    @Valid
    private String dstIfcIp = null;
    @JsonProperty("dstIfcIndex")
    @Size(max = 64, min = 0)
    @Valid
    private String dstIfcIndex = null;
    @JsonProperty("dstIfcName")
    @Size(max = 64, min = 0)
    @Valid
    private String dstIfcName = null;

    @JsonProperty("preNodeId")
    public String getPreNodeId() {
        return preNodeId;
    }

    /**
     * Setters store the reference as given and run no length check, so a 100-character value set
     * here is only caught if the object is validated later.
     */
    public void setPreNodeId(String preNodeId) {
        this.preNodeId = preNodeId;
    }

    @JsonProperty("preNodeIp")
    public String getPreNodeIp() {
        return preNodeIp;
    }

    public void setPreNodeIp(String preNodeIp) {
        this.preNodeIp = preNodeIp;
    }

    @JsonProperty("preNodeName")
    public String getPreNodeName() {
        return preNodeName;
    }

    public void setPreNodeName(String preNodeName) {
        this.preNodeName = preNodeName;
    }

    @JsonProperty("preNodeType")
    public String getPreNodeType() {
        return preNodeType;
    }

    public void setPreNodeType(String preNodeType) {
        this.preNodeType = preNodeType;
    }

    @JsonProperty("nextNodeId")
    public String getNextNodeId() {
        return nextNodeId;
    }

    public void setNextNodeId(String nextNodeId) {
        this.nextNodeId = nextNodeId;
    }

    @JsonProperty("nextNodeIp")
    public String getNextNodeIp() {
        return nextNodeIp;
    }

    public void setNextNodeIp(String nextNodeIp) {
        this.nextNodeIp = nextNodeIp;
    }

    @JsonProperty("nextNodeName")
    public String getNextNodeName() {
        return nextNodeName;
    }

    public void setNextNodeName(String nextNodeName) {
        this.nextNodeName = nextNodeName;
    }

    @JsonProperty("nextNodeType")
    public String getNextNodeType() {
        return nextNodeType;
    }

    public void setNextNodeType(String nextNodeType) {
        this.nextNodeType = nextNodeType;
    }

    @JsonProperty("srcIfcId")
    public String getSrcIfcId() {
        return srcIfcId;
    }

    public void setSrcIfcId(String srcIfcId) {
        this.srcIfcId = srcIfcId;
    }

    @JsonProperty("srcIfcIp")
    public String getSrcIfcIp() {
        return srcIfcIp;
    }

    public void setSrcIfcIp(String srcIfcIp) {
        this.srcIfcIp = srcIfcIp;
    }

    @JsonProperty("srcIfcIndex")
    public String getSrcIfcIndex() {
        return srcIfcIndex;
    }

    public void setSrcIfcIndex(String srcIfcIndex) {
        this.srcIfcIndex = srcIfcIndex;
    }

    @JsonProperty("srcIfcName")
    public String getSrcIfcName() {
        return srcIfcName;
    }

    public void setSrcIfcName(String srcIfcName) {
        this.srcIfcName = srcIfcName;
    }

    @JsonProperty("dstIfcId")
    public String getDstIfcId() {
        return dstIfcId;
    }

    public void setDstIfcId(String dstIfcId) {
        this.dstIfcId = dstIfcId;
    }

    @JsonProperty("dstIfcIp")
    public String getDstIfcIp() {
        return dstIfcIp;
    }

    public void setDstIfcIp(String dstIfcIp) {
        this.dstIfcIp = dstIfcIp;
    }

    @JsonProperty("dstIfcIndex")
    public String getDstIfcIndex() {
        return dstIfcIndex;
    }

    public void setDstIfcIndex(String dstIfcIndex) {
        this.dstIfcIndex = dstIfcIndex;
    }

    @JsonProperty("dstIfcName")
    public String getDstIfcName() {
        return dstIfcName;
    }

    /**
     * Like every setter here, it accepts null, which returns the field to its initial state.
     */
    public void setDstIfcName(String dstIfcName) {
        this.dstIfcName = dstIfcName;
    }
}
