/*
 * Reports a sync run as the JSON properties resultCode, syncResType and count: a result code, the
 * resource type that was synced and how many records it touched. Unknown input keys are ignored.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 同步结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class SyncResult {
    @JsonProperty("resultCode")
    @Valid
    private long resultCode = 0L;

    @JsonProperty("syncResType")
    @Valid
    private String syncResType = null;

    @JsonProperty("count")
    @Valid
    private int count = 0;

    @JsonProperty("resultCode")
    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    @JsonProperty("syncResType")
    public String getSyncResType() {
        return syncResType;
    }

    public void setSyncResType(String syncResType) {
        this.syncResType = syncResType;
    }

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
