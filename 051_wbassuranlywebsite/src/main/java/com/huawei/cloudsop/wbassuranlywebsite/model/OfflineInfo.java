/*
 * Carries offline details for one device as a JSON bean: reason, time, status, a legalize reason,
 * work mode, and module type and subtype. Every field is a String defaulting to null. None has a
 * length, range or pattern constraint, so any text or a missing key is accepted.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Field visibility ANY exposes the private fields to Jackson. Unknown keys in incoming JSON are
 * dropped without error.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfflineInfo {
    @JsonProperty("offlineReason")
    @Valid
    private String offlineReason = null;
    /**
     * The time is kept as a string. No parsing or format check happens here, so the value comes
     * back exactly as it was stored.
     */
    @JsonProperty("offlineTime")
    @Valid
    private String offlineTime = null;
    @JsonProperty("offlineStatus")
    @Valid
    private String offlineStatus = null;
    @JsonProperty("offlineLegalizeReason")
    @Valid
    private String offlineLegalizeReason = null;
    @JsonProperty("workMode")
    @Valid
    private String workMode = null;
    /**
     * JSON keys follow these exact spellings, onuOpModuleType and opticsModuleSubType, so clients
     * must send them as written or the values stay null.
     */
    @JsonProperty("onuOpModuleType")
    @Valid
    private String onuOpModuleType = null;
    @JsonProperty("opticsModuleSubType")
    @Valid
    private String opticsModuleSubType = null;


    @JsonProperty("offlineReason")
    public String getOfflineReason() {
        return offlineReason;
    }

    /**
     * Plain setter: stores the value with no checks, and null is allowed.
     */
    public void setOfflineReason(String offlineReason) {
        this.offlineReason = offlineReason;
    }

    @JsonProperty("offlineTime")
    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    @JsonProperty("offlineStatus")
    public String getOfflineStatus() {
        return offlineStatus;
    }

    public void setOfflineStatus(String offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    @JsonProperty("offlineLegalizeReason")
    public String getOfflineLegalizeReason() {
        return offlineLegalizeReason;
    }

    public void setOfflineLegalizeReason(String offlineLegalizeReason) {
        this.offlineLegalizeReason = offlineLegalizeReason;
    }

    @JsonProperty("workMode")
    public String getWorkMode() {
        return workMode;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    @JsonProperty("onuOpModuleType")
    public String getOnuOpModuleType() {
        return onuOpModuleType;
    }

    public void setOnuOpModuleType(String onuOpModuleType) {
        this.onuOpModuleType = onuOpModuleType;
    }

    @JsonProperty("opticsModuleSubType")
    public String getOpticsModuleSubType() {
        return opticsModuleSubType;
    }

    public void setOpticsModuleSubType(String opticsModuleSubType) {
        this.opticsModuleSubType = opticsModuleSubType;
    }


}
