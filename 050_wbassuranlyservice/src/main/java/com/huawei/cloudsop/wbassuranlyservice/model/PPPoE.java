/*
 * Holds one dial-up session summary read from JSON: a text status, login and offline times as
 * longs, and two reason strings. Jackson binds each camelCase key straight to its field and skips
 * unknown keys, while the setters serve Java callers.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The PPPoE dial-up of a user: online or offline at the asked time, its login and offline times and reasons.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PPPoE {
    /**
     * status is free text here, unlike the int status of OnuNode and OnuStatusDataSet, so no code
     * set is checked and a missing key leaves null.
     */
    @Valid
    @JsonProperty("status")
    private String status = null;

    /**
     * Both times default to 0L, so a missing loginTime or offlineTime reads as 0; nothing orders
     * offlineTime after loginTime.
     */
    @Valid
    @JsonProperty("loginTime")
    private long loginTime = 0L;

    @Valid
    @JsonProperty("offlineTime")
    private long offlineTime = 0L;

    @Valid
    @JsonProperty("offlineReason")
    private String offlineReason = null;

    /**
     * offlineReason and onlineFailReason are separate keys, and either may be null while the other
     * is set.
     */
    @Valid
    @JsonProperty("onlineFailReason")
    private String onlineFailReason = null;

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("loginTime")
    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    @JsonProperty("offlineTime")
    public long getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(long offlineTime) {
        this.offlineTime = offlineTime;
    }

    @JsonProperty("offlineReason")
    public String getOfflineReason() {
        return offlineReason;
    }

    public void setOfflineReason(String offlineReason) {
        this.offlineReason = offlineReason;
    }

    @JsonProperty("onlineFailReason")
    public String getOnlineFailReason() {
        return onlineFailReason;
    }

    public void setOnlineFailReason(String onlineFailReason) {
        this.onlineFailReason = onlineFailReason;
    }
}
