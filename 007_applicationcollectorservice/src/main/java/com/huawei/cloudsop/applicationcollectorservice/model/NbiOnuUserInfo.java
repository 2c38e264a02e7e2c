/*
 * Pairs a user's band account with the user's UUID, one RM user under an ONU. Both fields default
 * to null and Jackson binds them directly, ignoring unknown properties.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <ONU下的RM用户>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NbiOnuUserInfo {
    /**
     * 上网账号
     */
    @Valid
    @JsonProperty(value = "bandAccount")
    private String bandAccount = null;

    /**
     * 用户标识
     */
    @Valid
    @JsonProperty(value = "userUuid")
    private String userUuid = null;

    /**
     * @return bandAccount
     */
    @JsonProperty(value = "bandAccount")
    public String getBandAccount() {
        // Null when the JSON gives no bandAccount.
        return bandAccount;
    }

    /**
     * @param bandAccount 上网账号
     */
    public void setBandAccount(String bandAccount) {
        this.bandAccount = bandAccount;
    }

    /**
     * @return userUuid
     */
    @JsonProperty(value = "userUuid")
    public String getUserUuid() {
        // Null when the JSON gives no userUuid.
        return userUuid;
    }

    /**
     * @param userUuid 用户标识
     */
    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
