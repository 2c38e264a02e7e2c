/*
 * Holds the deactivation details of one ONU as a Jackson-bound record: the reason, time and status
 * code, the manual rationalization reason, the no-service work mode, and the optical module type
 * and subtype. The time is kept as the string it arrives as and is not parsed. Each field keeps
 * its default, null or 0 for the status, when its key is absent from the JSON, and unknown keys
 * are dropped.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 去活信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OfflineInfo {
    
    /*
     * 去活原因
     */
    @Valid
    @JsonProperty("offlineReason")
    private String offlineReason = null;

    /*
     * 去活时间
     */
    @Valid
    @JsonProperty("offlineTime")
    private String offlineTime = null;

    /*
     * 去活状态
     */
    @Valid
    @JsonProperty("offlineStatus")
    private int offlineStatus = 0;

    /*
     * 手动合理化原因
     */
    @Valid
    @JsonProperty("offlineLegalizeReason")
    private String offlineLegalizeReason = null;

    /*
     * 无业务工作模式
     */
    @Valid
    @JsonProperty("workMode")
    private String workMode = null;

    /*
     * ONU光模块类型
     */
    @Valid
    @JsonProperty("onuOpModuleType")
    private String onuOpModuleType = null;

    /*
     * 光模块子类型
     */
    @Valid
    @JsonProperty("opticsModuleSubType")
    private String opticsModuleSubType = null;

    
    /**
     * 获取去活原因
     *
     */
    @JsonProperty("offlineReason")
    public String getOfflineReason() {
        return offlineReason;
    }

    /**
     * Accepts null, which the getter then returns and Jackson serializes as null.
     */
    public void setOfflineReason(String offlineReason) {
        this.offlineReason = offlineReason;
    }

    
    /**
     * 获取去活时间
     *
     */
    @JsonProperty("offlineTime")
    public String getOfflineTime() {
        // Returned unparsed, and no format is enforced here, so ordering or arithmetic on times
        // needs parsing by the caller.
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    
    /**
     * 获取去活状态
     *
     */
    @JsonProperty("offlineStatus")
    public int getOfflineStatus() {
        // An int with default 0, so JSON without the offlineStatus key yields 0, which cannot be
        // told apart from an explicit 0.
        return offlineStatus;
    }

    public void setOfflineStatus(int offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    
    /**
     * 获取手动合理化原因
     *
     */
    @JsonProperty("offlineLegalizeReason")
    public String getOfflineLegalizeReason() {
        return offlineLegalizeReason;
    }

    public void setOfflineLegalizeReason(String offlineLegalizeReason) {
        this.offlineLegalizeReason = offlineLegalizeReason;
    }

    
    /**
     * 获取无业务工作模式
     *
     */
    @JsonProperty("workMode")
    public String getWorkMode() {
        return workMode;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    
    /**
     * 获取ONU光模块类型
     *
     */
    @JsonProperty("onuOpModuleType")
    public String getOnuOpModuleType() {
        return onuOpModuleType;
    }

    public void setOnuOpModuleType(String onuOpModuleType) {
        this.onuOpModuleType = onuOpModuleType;
    }

    
    /**
     * 获取光模块子类型
     *
     */
    @JsonProperty("opticsModuleSubType")
    public String getOpticsModuleSubType() {
        return opticsModuleSubType;
    }

    public void setOpticsModuleSubType(String opticsModuleSubType) {
        this.opticsModuleSubType = opticsModuleSubType;
    }
}
