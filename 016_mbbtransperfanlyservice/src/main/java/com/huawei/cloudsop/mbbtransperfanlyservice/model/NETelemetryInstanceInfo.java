/*
 * Describes a network element's telemetry state as a JSON object. It holds identifiers and names,
 * an IP string, a version, a last-operation time, a detail text, an enable status and two optional
 * values. JSON keys bind straight to the fields and unknown keys are dropped. None of the fields
 * carries a size, pattern or range constraint, so bean validation accepts any value here,
 * including null strings.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NETelemetryInstanceInfo {
    /**
     * Unlike the ids in NeInfo and InvID, this id has no length or character limits.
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
    /**
     * Held as plain text; nothing here checks that it is a valid IPv4 or IPv6 address.
     */
    @Valid
    @JsonProperty("neIp")
    private String neIp = null;
    @Valid
    @JsonProperty("productionVersion")
    private String productionVersion = null;
    /**
     * A long defaulting to 0, so an absent key and an explicit 0 look the same. This class does
     * not fix the unit of the value.
     */
    @Valid
    @JsonProperty("latestOperateTime")
    private long latestOperateTime = 0L;
    @Valid
    @JsonProperty("detail")
    private String detail = null;
    /**
     * Primitive int defaulting to 0; as with latestOperateTime, a missing key cannot be told apart
     * from a sent 0.
     */
    @Valid
    @JsonProperty("neEnableStatus")
    private int neEnableStatus = 0;
    /**
     * Boxed, so it has three states: true, false, or null when the key is absent. Callers that
     * unbox it must handle null.
     */
    @Valid
    @JsonProperty("showTips")
    private Boolean showTips = null;
    /**
     * Boxed, so an absent key leaves null rather than 0, keeping "not sent" distinct from a zero
     * code.
     */
    @Valid
    @JsonProperty("enableErrorCode")
    private Integer enableErrorCode = null;

    public NETelemetryInstanceInfo() {
    }

    @JsonProperty("neUuid")
    public String getNeUuid() {
        return this.neUuid;
    }

    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }

    @JsonProperty("showName")
    public String getShowName() {
        return this.showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @JsonProperty("gneName")
    public String getGneName() {
        return this.gneName;
    }

    public void setGneName(String gneName) {
        this.gneName = gneName;
    }

    @JsonProperty("productName")
    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @JsonProperty("neIp")
    public String getNeIp() {
        return this.neIp;
    }

    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }

    @JsonProperty("productionVersion")
    public String getProductionVersion() {
        return this.productionVersion;
    }

    public void setProductionVersion(String productionVersion) {
        this.productionVersion = productionVersion;
    }

    @JsonProperty("latestOperateTime")
    public long getLatestOperateTime() {
        return this.latestOperateTime;
    }

    public void setLatestOperateTime(long latestOperateTime) {
        this.latestOperateTime = latestOperateTime;
    }

    @JsonProperty("detail")
    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @JsonProperty("neEnableStatus")
    public int getNeEnableStatus() {
        return this.neEnableStatus;
    }

    public void setNeEnableStatus(int neEnableStatus) {
        this.neEnableStatus = neEnableStatus;
    }

    @JsonProperty("showTips")
    public Boolean getShowTips() {
        return this.showTips;
    }

    public void setShowTips(Boolean showTips) {
        this.showTips = showTips;
    }

    @JsonProperty("enableErrorCode")
    public Integer getEnableErrorCode() {
        return this.enableErrorCode;
    }

    public void setEnableErrorCode(Integer enableErrorCode) {
        this.enableErrorCode = enableErrorCode;
    }
}
