/*
 * Reports the outcome of a role detection run or a rule save as a result code plus a count. Each
 * value sits under the JSON name fixed on both its field and its getter, and unknown input keys
 * are ignored.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 角色识别或规则保存结果，total为识别出角色的网元数或保存的规则数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RoleDetectImmediatelyResponse {
    @JsonProperty("resultCode")
    @Valid
    private long resultCode = 0L;

    @JsonProperty("total")
    @Valid
    private int total = 0;

    @JsonProperty("resultCode")
    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
