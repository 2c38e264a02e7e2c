/*
 * Carries one alarm threshold as JSON. Auto-detection of getters and setters is off, so Jackson
 * reads and writes the fields directly, and each getter repeats its field's JSON name. The rating
 * task applies a threshold only to rows whose resType is equal to it. For each such row it takes
 * the first id in indicatorIds, then compares that row value with emergency, high, middle and low
 * in that order. With compareLogic "lt" it tests for a value below each bound, and otherwise for a
 * value above it. The first bound crossed sets the health.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * <p>Title:告警阈值</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresholdVO {

    /**
     * sendToOdae copies this id into each "odae" row, and both threshold tasks read only the last
     * entry of each version list the store keeps.
     */
    @Valid
    @JsonProperty("thresholdId")
    private long thresholdId = 0L;

    /**
     * The pattern requires 1 to 64 letters, digits, hyphens or underscores, but Bean Validation
     * passes a null value, so a missing resType still validates; rating matches it with equals, so
     * case must agree exactly.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,64}")
    @Valid
    @JsonProperty("resType")
    private String resType = null;

    /**
     * Comma-separated ids, of which rating uses only the text before the first comma as the row
     * key: "a,b" rates on "a" alone, and a null value is rated with an empty key.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_\\,]{0,64}")
    @Valid
    @JsonProperty("indicatorIds")
    private String indicatorIds = null;

    /**
     * useType, compareLogic and clearLogic may be empty, unlike resType, because their patterns
     * allow zero characters.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}")
    @Valid
    @JsonProperty("useType")
    private String useType = null;

    /**
     * Only the exact text "lt" switches to below-the-bound comparison; null, "LT" or any other
     * value compares above.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}")
    @Valid
    @JsonProperty("compareLogic")
    private String compareLogic = null;

    /**
     * Bounds are tried most severe first, each as a double, and a null bound is skipped; with
     * "lt", emergency 10 and high 20, a value of 15 is not below 10 but is below 20, so the row is
     * "high", while 25 crosses none and stays "normal".
     */
    @Valid
    @JsonProperty("emergency")
    private BigDecimal emergency = null;

    @Valid
    @JsonProperty("high")
    private BigDecimal high = null;

    @Valid
    @JsonProperty("middle")
    private BigDecimal middle = null;

    @Valid
    @JsonProperty("low")
    private BigDecimal low = null;

    @Valid
    @JsonProperty("clear")
    private BigDecimal clear = null;

    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}")
    @Valid
    @JsonProperty("clearLogic")
    private String clearLogic = null;

    /**
     * These time fields are primitive longs, so an absent JSON value leaves 0 rather than null.
     */
    @Valid
    @JsonProperty("validTime")
    private long validTime = 0L;

    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

    /**
     * <p>阈值ID</p>
     *
     * @return thresholdId
     */
    @JsonProperty("thresholdId")
    public long getThresholdId() {
        return thresholdId;
    }

    /**
     * <p>阈值ID</p>
     *
     * @param thresholdId 阈值ID
     */
    public void setThresholdId(long thresholdId) {
        this.thresholdId = thresholdId;
    }

    /**
     * <p>资源类型</p>
     *
     * @return resType
     */
    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }

    /**
     * <p>资源类型</p>
     *
     * @param resType 资源类型
     */
    public void setResType(String resType) {
        this.resType = resType;
    }

    /**
     * <p>指标ID</p>
     *
     * @return indicatorIds
     */
    @JsonProperty("indicatorIds")
    public String getIndicatorIds() {
        return indicatorIds;
    }

    /**
     * <p>指标ID</p>
     *
     * @param indicatorIds 指标ID
     */
    public void setIndicatorIds(String indicatorIds) {
        this.indicatorIds = indicatorIds;
    }

    /**
     * <p>阀值类型</p>
     *
     * @return useType
     */
    @JsonProperty("useType")
    public String getUseType() {
        return useType;
    }

    /**
     * <p>阀值类型</p>
     *
     * @param useType 阀值类型
     */
    public void setUseType(String useType) {
        this.useType = useType;
    }

    /**
     * <p>比较式</p>
     *
     * @return compareLogic
     */
    @JsonProperty("compareLogic")
    public String getCompareLogic() {
        return compareLogic;
    }

    /**
     * <p>比较式</p>
     *
     * @param compareLogic 比较符
     */
    public void setCompareLogic(String compareLogic) {
        this.compareLogic = compareLogic;
    }

    /**
     * <p>emergency</p>
     *
     * @return emergency
     */
    @JsonProperty("emergency")
    public BigDecimal getEmergency() {
        return emergency;
    }

    /**
     * <p>紧级告警阈值</p>
     *
     * @param emergency 紧级告警阈值
     */
    public void setEmergency(BigDecimal emergency) {
        this.emergency = emergency;
    }

    /**
     * <p>高级告警阈值</p>
     *
     * @return high
     */
    @JsonProperty("high")
    public BigDecimal getHigh() {
        return high;
    }

    /**
     * <p>高级告警阈值</p>
     *
     * @param high 高级告警阈值
     */
    public void setHigh(BigDecimal high) {
        this.high = high;
    }

    /**
     * <p>中级告警阈值</p>
     *
     * @return middle
     */
    @JsonProperty("middle")
    public BigDecimal getMiddle() {
        return middle;
    }

    /**
     * <p>中级告警阈值</p>
     *
     * @param middle 中级告警阈值
     */
    public void setMiddle(BigDecimal middle) {
        this.middle = middle;
    }

    /**
     * <p>低级告警阈值</p>
     *
     * @return low
     */
    @JsonProperty("low")
    public BigDecimal getLow() {
        return low;
    }

    /**
     * <p>低级告警阈值</p>
     *
     * @param low 低级告警阈值
     */
    public void setLow(BigDecimal low) {
        this.low = low;
    }

    /**
     * <p>清除门限</p>
     *
     * @return clear
     */
    @JsonProperty("clear")
    public BigDecimal getClear() {
        return clear;
    }

    /**
     * <p>清除门限</p>
     *
     * @param clear 清除门限
     */
    public void setClear(BigDecimal clear) {
        this.clear = clear;
    }

    /**
     * <p>清除比较式</p>
     *
     * @return clearLogic
     */
    @JsonProperty("clearLogic")
    public String getClearLogic() {
        return clearLogic;
    }

    /**
     * <p>清除比较式</p>
     *
     * @param clearLogic 清除比较式
     */
    public void setClearLogic(String clearLogic) {
        this.clearLogic = clearLogic;
    }

    /**
     * <p>生效时长</p>
     *
     * @return validTime
     */
    @JsonProperty("validTime")
    public long getValidTime() {
        return validTime;
    }

    /**
     * <p>生效时长</p>
     *
     * @param validTime 阈值生效时长
     */
    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    /**
     * <p>生效开始时间</p>
     *
     * @return startTime
     */
    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    /**
     * <p>生效开始时间</p>
     *
     * @param startTime 开始时间
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * <p>生效结束时间</p>
     *
     * @return endTime
     */
    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    /**
     * <p>生效结束时间</p>
     *
     * @param endTime 生效结束时间
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

}
