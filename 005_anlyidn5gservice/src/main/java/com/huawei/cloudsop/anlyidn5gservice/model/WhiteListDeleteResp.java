/*
 * Reports the outcome of a batch delete as a status enum, three long counters and an error
 * message, which Jackson binds straight to the fields. Callers set the counters independently, and
 * nothing here checks that the deleted count fits within the total or derives the status from the
 * counters.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Whitelist Batch delete Response
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class WhiteListDeleteResp {
    /**
     * Gets or Sets status
     */
    public enum StatusEnum {
        /**
         * Each constant maps to the JSON string of the same name. A status string outside these
         * four fails Jackson deserialization unless the mapper is set to accept unknown enum
         * values.
         */
        @JsonProperty("SUCCESS")
        SUCCESS,

        @JsonProperty("FAIL")
        FAIL,

        @JsonProperty("PARTIAL_SUCCESS")
        PARTIAL_SUCCESS,

        @JsonProperty("NONE")
        NONE
    }

    /**
     * Starts null rather than NONE, so a response whose status was never set carries no enum
     * value.
     */
    @JsonProperty("status")
    private StatusEnum status = null;

    @Valid
    @JsonProperty("totalNum")
    private long totalNum = 0;

    @Valid
    @JsonProperty("deletedNum")
    private long deletedNum = 0;

    /**
     * The JSON key begins with a capital D while the field name does not, so a client must send
     * and read "DeviceListNotEmptyNum" exactly.
     */
    @Valid
    @JsonProperty("DeviceListNotEmptyNum")
    private long deviceListNotEmptyNum = 0;

    /**
     * Limited to 64 characters when validated, so a 65-character message fails validation, while
     * null passes.
     */
    @Size(min=0,max=64)
    @Valid
    @JsonProperty("errMsg")
    private String errMsg = null;

    /**
     * Get status
     *
     * @return status
     **/
    @JsonProperty("status")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
     * Get totalNum
     *
     * @return totalNum
     **/
    @JsonProperty("totalNum")
    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Get deletedNum
     *
     * @return deletedNum
     **/
    @JsonProperty("deletedNum")
    public long getDeletedNum() {
        return deletedNum;
    }

    public void setDeletedNum(long deletedNum) {
        this.deletedNum = deletedNum;
    }

    /**
     * Get deviceListNotEmptyNum
     *
     * @return deviceListNotEmptyNum
     **/
    @JsonProperty("DeviceListNotEmptyNum")
    public long getDeviceListNotEmptyNum() {
        return deviceListNotEmptyNum;
    }

    public void setDeviceListNotEmptyNum(long deviceListNotEmptyNum) {
        this.deviceListNotEmptyNum = deviceListNotEmptyNum;
    }

    /**
     * Get errMsg
     *
     * @return errMsg
     **/
    @JsonProperty("errMsg")
    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
