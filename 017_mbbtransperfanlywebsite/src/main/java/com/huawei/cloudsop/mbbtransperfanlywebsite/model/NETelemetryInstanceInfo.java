/*
 * Describes one network element's telemetry state as JSON: identity and display strings, a
 * last-operation time, a detail text, an enable status, and an optional tip flag and error code.
 * Each field maps to a JSON property of the same name. Jackson sets the fields directly on read,
 * calls the annotated getters on write, and skips unknown keys. No setter checks or converts its
 * argument, so values pass through unchanged.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <p>Title:NETelemetryInstanceInfo</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NETelemetryInstanceInfo {

    /**
     * The six string fields from neUuid through productionVersion stay null when their keys are
     * absent in the JSON, and none of them has a length or format check.
     */
    @Valid
    @JsonProperty("neUuid")
    private String neUuid = null;

    @Valid
    @JsonProperty("showName")
    private String showName = null;

    @Valid
    @JsonProperty("gneName")
    private String gneName = null;

    @Valid
    @JsonProperty("productName")
    private String productName = null;

    @Valid
    @JsonProperty("neIp")
    private String neIp = null;

    @Valid
    @JsonProperty("productionVersion")
    private String productionVersion = null;

    /**
     * A primitive long, so an absent latestOperateTime becomes 0 and cannot be told apart from an
     * explicit 0.
     */
    @Valid
    @JsonProperty("latestOperateTime")
    private long latestOperateTime = 0L;

    @Valid
    @JsonProperty("detail")
    private String detail = null;

    /**
     * As a primitive int, neEnableStatus holds 0 both when the key is missing and when 0 is sent,
     * so a reader of 0 cannot tell those two cases apart.
     */
    @Valid
    @JsonProperty("neEnableStatus")
    private int neEnableStatus = 0;

    /**
     * Unlike the primitive fields above, this is a boxed Boolean with three states: null when the
     * key is absent or sent as null, plus true and false.
     */
    @Valid
    @JsonProperty("showTips")
    private Boolean showTips = null;

    /**
     * A boxed Integer, so null means no error code was given, which is distinct from any numeric
     * code including 0; unboxing it into an int while it is null throws NullPointerException.
     */
    @Valid
    @JsonProperty("enableErrorCode")
    private Integer enableErrorCode = null;

    /**
     * <p>网元Uuid</p>
     *
     * @return neUuid
     */
    @JsonProperty("neUuid")
    public String getNeUuid() {
        return neUuid;
    }

    /**
     * <p>网元Uuid</p>
     *
     * @param neUuid neUuid
     */
    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }

    /**
     * <p>showName</p>
     *
     * @return showName
     */
    @JsonProperty("showName")
    public String getShowName() {
        return showName;
    }

    /**
     * <p>showName</p>
     *
     * @param showName showName
     */
    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * <p>gneName</p>
     *
     * @return gneName
     */
    @JsonProperty("gneName")
    public String getGneName() {
        return gneName;
    }

    /**
     * <p>gneName</p>
     *
     * @param gneName gneName
     */
    public void setGneName(String gneName) {
        this.gneName = gneName;
    }

    /**
     * <p>productName</p>
     *
     * @return productName
     */
    @JsonProperty("productName")
    public String getProductName() {
        return productName;
    }

    /**
     * <p>productName</p>
     *
     * @param productName productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * <p>neIp</p>
     *
     * @return neIp
     */
    @JsonProperty("neIp")
    public String getNeIp() {
        return neIp;
    }

    /**
     * <p>neIp</p>
     *
     * @param neIp neIp
     */
    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }

    /**
     * <p>productionVersion</p>
     *
     * @return productionVersion
     */
    @JsonProperty("productionVersion")
    public String getProductionVersion() {
        return productionVersion;
    }

    /**
     * <p>productionVersion</p>
     *
     * @param productionVersion productionVersion
     */
    public void setProductionVersion(String productionVersion) {
        this.productionVersion = productionVersion;
    }

    /**
     * <p>latestOperateTime</p>
     *
     * @return latestOperateTime
     */
    @JsonProperty("latestOperateTime")
    public long getLatestOperateTime() {
        return latestOperateTime;
    }

    /**
     * <p>latestOperateTime</p>
     *
     * @param latestOperateTime latestOperateTime
     */
    public void setLatestOperateTime(long latestOperateTime) {
        this.latestOperateTime = latestOperateTime;
    }

    /**
     * <p>detail</p>
     *
     * @return detail
     */
    @JsonProperty("detail")
    public String getDetail() {
        return detail;
    }

    /**
     * <p>detail</p>
     *
     * @param detail detail
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * <p>neEnableStatus</p>
     *
     * @return neEnableStatus
     */
    @JsonProperty("neEnableStatus")
    public int getNeEnableStatus() {
        return neEnableStatus;
    }

    /**
     * <p>neEnableStatus</p>
     *
     * @param neEnableStatus neEnableStatus
     */
    public void setNeEnableStatus(int neEnableStatus) {
        this.neEnableStatus = neEnableStatus;
    }

    /**
     * <p>showTips</p>
     *
     * @return showTips
     */
    @JsonProperty("showTips")
    public Boolean getShowTips() {
        // Returns the stored Boolean as it is, possibly null, so a caller that uses it directly in
        // an if condition must test for null first.
        return showTips;
    }

    /**
     * <p>showTips</p>
     *
     * @param showTips showTips
     */
    public void setShowTips(Boolean showTips) {
        this.showTips = showTips;
    }

    /**
     * <p>enableErrorCode</p>
     *
     * @return enableErrorCode
     */
    @JsonProperty("enableErrorCode")
    public Integer getEnableErrorCode() {
        return enableErrorCode;
    }

    /**
     * <p>enableErrorCode</p>
     *
     * @param enableErrorCode enableErrorCode
     */
    public void setEnableErrorCode(Integer enableErrorCode) {
        this.enableErrorCode = enableErrorCode;
    }

}
