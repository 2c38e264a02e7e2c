/*
 * Carries one link or node along a multi-path result, with its source side, destination side, type
 * flags and worst-case figures, as a JSON data object. Jackson reads and writes the annotated
 * fields directly. Each getter also carries a matching @JsonProperty, so field and getter map to
 * the same JSON key. Unknown JSON keys are skipped instead of failing. The @Size limits apply only
 * when a Bean Validation validator checks the object; the setters store values without any checks.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * MultiPathPerfLink
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class MultiPathPerfLink {
    
    /**
     * A Boolean wrapper rather than a primitive, so it has three states: null when the JSON omits
     * the key, or an explicit true or false.
     */
    @JsonProperty("isVirtual")
    @Valid
    private Boolean isVirtual = null;
    
    /**
     * Also a nullable Boolean, so an absent key stays null rather than defaulting to false;
     * callers must null-check before unboxing.
     */
    @JsonProperty("isInterrupted")
    @Valid
    private Boolean isInterrupted = null;
    
    /**
     * Each constant's JSON text equals its name, so the only accepted values are "NODE" and
     * "LINK". With Jackson's default settings, any other text fails deserialization.
     */
    public enum LinkTypeEnum {
        @JsonProperty("NODE") 
        NODE,
        @JsonProperty("LINK") 
        LINK,
    }
    
    /**
     * Null until it is set or read from JSON, because no default type is chosen.
     */
    @JsonProperty("linkType")
    private LinkTypeEnum linkType = null;
    
    @JsonProperty("srcNodeId")
    @Size(min = 0, max = 64) @Valid
    private String srcNodeId = null;
    
    /**
     * Forms the source side with srcNodeId and srcIfName, under the same 64-character bound; the
     * three are not checked against each other.
     */
    @JsonProperty("srcIfId")
    @Size(min = 0, max = 64) @Valid
    private String srcIfId = null;
    
    @JsonProperty("srcIfName")
    @Size(min = 0, max = 64) @Valid
    private String srcIfName = null;
    
    /**
     * The destination fields mirror the three source fields, each with the same 64-character
     * length bound.
     */
    @JsonProperty("dstNodeId")
    @Size(min = 0, max = 64) @Valid
    private String dstNodeId = null;
    
    @JsonProperty("dstIfId")
    @Size(min = 0, max = 64) @Valid
    private String dstIfId = null;
    
    @JsonProperty("dstIfName")
    @Size(min = 0, max = 64) @Valid
    private String dstIfName = null;
    
    /**
     * Kept as text rather than a number, so this class does no parsing or unit handling; the limit
     * is on string length (64 characters), not on the value. For example, "999" and "1000" would
     * compare lexically if callers don't parse them.
     */
    @JsonProperty("maxDelay")
    @Size(min = 0, max = 64) @Valid
    private String maxDelay = null;
    
    /**
     * Like maxDelay, a string whose only bound is its length; any numeric meaning comes from the
     * code that reads it.
     */
    @JsonProperty("maxPktLossNum")
    @Size(min = 0, max = 64) @Valid
    private String maxPktLossNum = null;
    
    /**
     * Also a length-bounded string, so a rate is not range-checked here; "150" passes just as
     * "0.5" does.
     */
    @JsonProperty("maxPktLossRate")
    @Size(min = 0, max = 64) @Valid
    private String maxPktLossRate = null;
     /**
     * get isVirtual
     *
     * @return isVirtual
     */
    @JsonProperty("isVirtual")
    public Boolean getIsVirtual() {
        // Returns the stored wrapper as is, which may be null.
        return isVirtual;
    }
    
    /**
     * set isVirtual
     * 
     * @param isVirtual isVirtual
     */
    public void setIsVirtual(Boolean isVirtual) {
        // Assigns without validation; the constraints are enforced only when a validator is run on
        // the object.
        this.isVirtual = isVirtual;
    }
    
    /**
     * get isInterrupted
     *
     * @return isInterrupted
     */
    @JsonProperty("isInterrupted")
    public Boolean getIsInterrupted() {
        return isInterrupted;
    }
    
    /**
     * set isInterrupted
     * 
     * @param isInterrupted isInterrupted
     */
    public void setIsInterrupted(Boolean isInterrupted) {
        this.isInterrupted = isInterrupted;
    }
    
    /**
     * get linkType
     *
     * @return linkType
     */
    @JsonProperty("linkType")
    public LinkTypeEnum getLinkType() {
        // Returns null when the JSON had no linkType key.
        return linkType;
    }
    
    /**
     * set linkType
     * 
     * @param linkType linkType
     */
    public void setLinkType(LinkTypeEnum linkType) {
        this.linkType = linkType;
    }
    
    /**
     * get srcNodeId
     *
     * @return srcNodeId
     */
    @JsonProperty("srcNodeId")
    public String getSrcNodeId() {
        return srcNodeId;
    }
    
    /**
     * set srcNodeId
     * 
     * @param srcNodeId srcNodeId
     */
    public void setSrcNodeId(String srcNodeId) {
        this.srcNodeId = srcNodeId;
    }
    
    /**
     * get srcIfId
     *
     * @return srcIfId
     */
    @JsonProperty("srcIfId")
    public String getSrcIfId() {
        return srcIfId;
    }
    
    /**
     * set srcIfId
     * 
     * @param srcIfId srcIfId
     */
    public void setSrcIfId(String srcIfId) {
        this.srcIfId = srcIfId;
    }
    
    /**
     * get srcIfName
     *
     * @return srcIfName
     */
    @JsonProperty("srcIfName")
    public String getSrcIfName() {
        return srcIfName;
    }
    
    /**
     * set srcIfName
     * 
     * @param srcIfName srcIfName
     */
    public void setSrcIfName(String srcIfName) {
        this.srcIfName = srcIfName;
    }
    
    /**
     * get dstNodeId
     *
     * @return dstNodeId
     */
    @JsonProperty("dstNodeId")
    public String getDstNodeId() {
        return dstNodeId;
    }
    
    /**
     * set dstNodeId
     * 
     * @param dstNodeId dstNodeId
     */
    public void setDstNodeId(String dstNodeId) {
        this.dstNodeId = dstNodeId;
    }
    
    /**
     * get dstIfId
     *
     * @return dstIfId
     */
    @JsonProperty("dstIfId")
    public String getDstIfId() {
        return dstIfId;
    }
    
    /**
     * set dstIfId
     * 
     * @param dstIfId dstIfId
     */
    public void setDstIfId(String dstIfId) {
        this.dstIfId = dstIfId;
    }
    
    /**
     * get dstIfName
     *
     * @return dstIfName
     */
    @JsonProperty("dstIfName")
    public String getDstIfName() {
        return dstIfName;
    }
    
    /**
     * set dstIfName
     * 
     * @param dstIfName dstIfName
     */
    public void setDstIfName(String dstIfName) {
        this.dstIfName = dstIfName;
    }
    
    /**
     * get maxDelay
     *
     * @return maxDelay
     */
    @JsonProperty("maxDelay")
    public String getMaxDelay() {
        return maxDelay;
    }
    
    /**
     * set maxDelay
     * 
     * @param maxDelay maxDelay
     */
    public void setMaxDelay(String maxDelay) {
        this.maxDelay = maxDelay;
    }
    
    /**
     * get maxPktLossNum
     *
     * @return maxPktLossNum
     */
    @JsonProperty("maxPktLossNum")
    public String getMaxPktLossNum() {
        return maxPktLossNum;
    }
    
    /**
     * set maxPktLossNum
     * 
     * @param maxPktLossNum maxPktLossNum
     */
    public void setMaxPktLossNum(String maxPktLossNum) {
        this.maxPktLossNum = maxPktLossNum;
    }
    
    /**
     * get maxPktLossRate
     *
     * @return maxPktLossRate
     */
    @JsonProperty("maxPktLossRate")
    public String getMaxPktLossRate() {
        return maxPktLossRate;
    }
    
    /**
     * set maxPktLossRate
     * 
     * @param maxPktLossRate maxPktLossRate
     */
    public void setMaxPktLossRate(String maxPktLossRate) {
        this.maxPktLossRate = maxPktLossRate;
    }
}
