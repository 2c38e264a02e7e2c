/*
 * Reports the outcome of an inventory sync as a result code plus a count, serialized field by
 * field.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 清单同步结果：count为同步的网元数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CollectResParam {
    /**
     * Primitive long, so a response built without setting it reports 0.
     */
    @JsonProperty("resultCode")
    @Valid
    private long resultCode = 0L;

    /**
     * An int, so counts are capped at Integer.MAX_VALUE. It defaults to 0 when never set.
     */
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

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
