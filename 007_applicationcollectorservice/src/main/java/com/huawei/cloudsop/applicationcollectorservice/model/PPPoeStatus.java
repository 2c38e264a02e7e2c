/*
 * Reports a user's PPPoE status at a query time, with the user UUID and band account. Fields are
 * bound directly because field visibility is ANY, so status is still written to JSON although it
 * has no getter. queryTime is a primitive long, so a missing value reads as 0 rather than null.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <PPPoE状态信息>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PPPoeStatus {
    /**
     * 用户标识
     */
    @Valid
    @JsonProperty(value = "userUuid")
    private String userUuid = null;

    /**
     * 上网账号
     */
    @Valid
    @JsonProperty(value = "bandAccount")
    private String bandAccount = null;

    /**
     * 查询时间
     */
    @Valid
    @JsonProperty(value = "queryTime")
    private long queryTime = 0L;

    /**
     * 查询时间的PPPoE状态
     */
    @Valid
    @JsonProperty(value = "status")
    private String status = null;

    /**
     * @return userUuid
     */
    @JsonProperty(value = "userUuid")
    public String getUserUuid() {
        return userUuid;
    }

    /**
     * @param userUuid 用户标识
     */
    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * @return bandAccount
     */
    @JsonProperty(value = "bandAccount")
    public String getBandAccount() {
        return bandAccount;
    }

    /**
     * @param bandAccount 上网账号
     */
    public void setBandAccount(String bandAccount) {
        this.bandAccount = bandAccount;
    }

    /**
     * @return queryTime
     */
    @JsonProperty(value = "queryTime")
    public long getQueryTime() {
        return queryTime;
    }

    /**
     * @param queryTime 查询时间
     */
    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    /**
     * @param status 查询时间的PPPoE状态
     */
    public void setStatus(String status) {
        // In code, status can only be set, not read back; it leaves only through JSON.
        this.status = status;
    }
}
