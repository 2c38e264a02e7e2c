/*
 * Holds one flow's performance values in JSON form: string fields for flowId, nodebIp and four max
 * values, a Boolean flag, an Integer status and an UP/DOWN direction. Jackson binds each field by
 * its @JsonProperty key, ignores unknown keys, and serializes through the annotated getters, which
 * return the stored field unchanged. Every field starts as null, so a key missing from the input
 * leaves it null rather than zero or false.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 流性能数据
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FlowPerformanceData {
    /**
     * flowId allows up to 256 characters, four times the 64 allowed for the other string fields.
     * Both null and empty pass.
     */
    @JsonProperty("flowId")
    @Size(max = 256, min = 0)
    @Valid
    private String flowId = null;
    @JsonProperty("nodebIp")
    @Size(max = 64, min = 0)
    @Valid
    private String nodebIp = null;
    /**
     * The max values are Strings, so Jackson's default handling turns a JSON number such as 30
     * into "30", and no numeric range is checked.
     */
    @JsonProperty("maxDelay")
    @Size(max = 64, min = 0)
    @Valid
    private String maxDelay = null;
    @JsonProperty("maxPktLossNum")
    @Size(max = 64, min = 0)
    @Valid
    private String maxPktLossNum = null;
    @JsonProperty("maxPktLossRate")
    @Size(max = 64, min = 0)
    @Valid
    private String maxPktLossRate = null;
    @JsonProperty("maxRetry")
    @Size(max = 64, min = 0)
    @Valid
    private String maxRetry = null;
    /**
     * The boxed Boolean and Integer each have a third state, null, when the key is absent, so
     * callers that unbox them must handle null.
     */
    @JsonProperty("isEnableDelayPerPacket")
    @Valid
    private Boolean isEnableDelayPerPacket = null;
    @JsonProperty("flowStatus")
    @Valid
    private Integer flowStatus = null;

    /**
     * The constants map to the JSON strings UP and DOWN. With Jackson's default settings, any
     * other string fails deserialization instead of becoming null.
     */
    public enum FlowDirectionEnum {
        @JsonProperty("UP") UP, @JsonProperty("DOWN") DOWN,
    }

    @JsonProperty("flowDirection")
    private FlowDirectionEnum flowDirection = null;

    @JsonProperty("flowId")
    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    @JsonProperty("nodebIp")
    public String getNodebIp() {
        return nodebIp;
    }

    public void setNodebIp(String nodebIp) {
        this.nodebIp = nodebIp;
    }

    @JsonProperty("maxDelay")
    public String getMaxDelay() {
        return maxDelay;
    }

    public void setMaxDelay(String maxDelay) {
        this.maxDelay = maxDelay;
    }

    @JsonProperty("maxPktLossNum")
    public String getMaxPktLossNum() {
        return maxPktLossNum;
    }

    public void setMaxPktLossNum(String maxPktLossNum) {
        this.maxPktLossNum = maxPktLossNum;
    }

    @JsonProperty("maxPktLossRate")
    public String getMaxPktLossRate() {
        return maxPktLossRate;
    }

    public void setMaxPktLossRate(String maxPktLossRate) {
        this.maxPktLossRate = maxPktLossRate;
    }

    @JsonProperty("maxRetry")
    public String getMaxRetry() {
        return maxRetry;
    }

    public void setMaxRetry(String maxRetry) {
        this.maxRetry = maxRetry;
    }

    @JsonProperty("isEnableDelayPerPacket")
    public Boolean getIsEnableDelayPerPacket() {
        return isEnableDelayPerPacket;
    }

    public void setIsEnableDelayPerPacket(Boolean isEnableDelayPerPacket) {
        this.isEnableDelayPerPacket = isEnableDelayPerPacket;
    }

    @JsonProperty("flowStatus")
    public Integer getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(Integer flowStatus) {
        this.flowStatus = flowStatus;
    }

    @JsonProperty("flowDirection")
    public FlowDirectionEnum getFlowDirection() {
        return flowDirection;
    }

    public void setFlowDirection(FlowDirectionEnum flowDirection) {
        this.flowDirection = flowDirection;
    }
}
