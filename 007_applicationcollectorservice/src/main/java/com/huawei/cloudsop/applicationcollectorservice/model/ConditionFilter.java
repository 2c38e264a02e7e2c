/*
 * Carries the user account filter of the inventory query, as in the test body
 * {"userAccount":"user2"}; Jackson binds the field directly and drops unknown properties.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <网元原数据查询条件>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ConditionFilter {
    /**
     * 上网账号，为空时查询全部
     */
    @Valid
    @JsonProperty(value = "userAccount")
    private String userAccount = null;

    /**
     * @return userAccount
     */
    @JsonProperty(value = "userAccount")
    public String getUserAccount() {
        // Null when the JSON omits the property.
        return userAccount;
    }

    /**
     * @param userAccount 上网账号，为空时查询全部
     */
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
