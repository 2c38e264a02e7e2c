/*
 * Carries an ONU's offline details as seven string fields exchanged as JSON: reason, time and
 * status, a legalized reason, the uplink work mode, and the optical module type and subtype. It is
 * the result type of the delegate query for an ONU's offline information. Jackson binds the fields
 * directly, and the @JsonProperty getters map to the same keys. Unknown incoming keys are dropped,
 * and missing ones stay null.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <OfflineInfo>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OfflineInfo {

    // 离线原因
    @Valid
    @JsonProperty(value = "offlineReason")
    private String offlineReason = null;

    // 离线时间
    @Valid
    @JsonProperty(value = "offlineTime")
    private String offlineTime = null;

    // 离线状态
    @Valid
    @JsonProperty(value = "offlineStatus")
    private String offlineStatus = null;

    @Valid
    @JsonProperty(value = "offlineLegalizeReason")
    // 离线状态合法化
    private String offlineLegalizeReason = null;

    @Valid
    @JsonProperty(value = "workMode")
    // 上行接口模式
    private String workMode = null;

    @Valid
    @JsonProperty(value = "onuOpModuleType")
    // 光模块类型
    private String onuOpModuleType = null;

    @Valid
    @JsonProperty(value = "opticsModuleSubType")
    // 光模块子类型
    private String opticsModuleSubType = null;

    /**
     * @return offlineReason
     */
    @JsonProperty(value = "offlineReason")
    public String getOfflineReason() {
        // All values are strings, including the time, so no parsing or time-zone handling happens
        // in this class, and callers interpret the text.
        return offlineReason;
    }

    /**
     * @param offlineReason offlineReason
     */
    public void setOfflineReason(String offlineReason) {
        // Plain assignment without validation. Jackson does not use the setters, because setter
        // visibility is NONE and they are not annotated.
        this.offlineReason = offlineReason;
    }

    /**
     * @return offlineTime
     */
    @JsonProperty(value = "offlineTime")
    public String getOfflineTime() {
        return offlineTime;
    }

    /**
     * @param offlineTime offlineTime
     */
    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    /**
     * @return offlineStatus
     */
    @JsonProperty(value = "offlineStatus")
    public String getOfflineStatus() {
        return offlineStatus;
    }

    /**
     * @param offlineStatus offlineStatus
     */
    public void setOfflineStatus(String offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    /**
     * @return offlineLegalizeReason
     */
    @JsonProperty(value = "offlineLegalizeReason")
    public String getOfflineLegalizeReason() {
        // The legalized reason is kept separately from offlineReason, and neither field is derived
        // from the other here.
        return offlineLegalizeReason;
    }

    /**
     * @param offlineLegalizeReason offlineLegalizeReason
     */
    public void setOfflineLegalizeReason(String offlineLegalizeReason) {
        this.offlineLegalizeReason = offlineLegalizeReason;
    }
    /**
     * @return the workMode
     */
    @JsonProperty(value = "workMode")
    public String getWorkMode() {
        return workMode;
    }
    /**
     * @param workMode the workMode to set
     */
    public void setWorkMode(String workMode) {
        // Stored as received, since this class does not restrict it to a fixed set of modes.
        this.workMode = workMode;
    }
    /**
     * @return the onuOpModuleType
     */
    @JsonProperty(value = "onuOpModuleType")
    public String getOnuOpModuleType() {
        return onuOpModuleType;
    }
    /**
     * @param onuOpModuleType the onuOpModuleType to set
     */
    public void setOnuOpModuleType(String onuOpModuleType) {
        this.onuOpModuleType = onuOpModuleType;
    }
    /**
     * @return the opticsModuleSubType
     */
    @JsonProperty(value = "opticsModuleSubType")
    public String getOpticsModuleSubType() {
        // Returns null when the source JSON had no opticsModuleSubType key, whether or not
        // onuOpModuleType was present.
        return opticsModuleSubType;
    }
    /**
     * @param opticsModuleSubType the opticsModuleSubType to set
     */
    public void setOpticsModuleSubType(String opticsModuleSubType) {
        this.opticsModuleSubType = opticsModuleSubType;
    }
}
