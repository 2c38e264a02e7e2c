package com.huawei.cloudsop.trafficoptimaservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * A count computed from the service's records.
 * Jackson reads and writes the fields directly; unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CountResponse {
    /*
     * 数量
     */
    @Valid
    @JsonProperty("count")
    private long count = 0L;

    /**
     * 获取数量
     * @return 数量
     */
    @JsonProperty("count")
    public long getCount() {
        return count;
    }

    /**
     * 设置数量
     * @param count 数量
     */
    public void setCount(long count) {
        this.count = count;
    }
}
