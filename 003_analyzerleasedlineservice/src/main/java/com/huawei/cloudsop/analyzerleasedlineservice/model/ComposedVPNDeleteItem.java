/*
 * Reports a composed VPN's id with a deleted count. Jackson fills the fields directly and ignores
 * unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How many test cases were deleted for one composed VPN.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ComposedVPNDeleteItem {

    @JsonProperty("verifyObjectId")
    private String verifyObjectId = null;

    /**
     * An int, so a missing key reads as 0 deleted, the same as an explicit 0. By contrast,
     * verifyObjectId stays null when absent.
     */
    @JsonProperty("deletedNum")
    private int deletedNum = 0;

    @JsonProperty("verifyObjectId")
    public String getVerifyObjectId() {
        return verifyObjectId;
    }

    public void setVerifyObjectId(String verifyObjectId) {
        this.verifyObjectId = verifyObjectId;
    }

    @JsonProperty("deletedNum")
    public int getDeletedNum() {
        return deletedNum;
    }

    public void setDeletedNum(int deletedNum) {
        this.deletedNum = deletedNum;
    }
}
