/*
 * Pairs a fault type code with the number of faults of that type, mapped to JSON under keys type
 * and count.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The number of faults of one type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class SummaryInfo {
    /**
     * An int code defaulting to 0.
     */
    @Valid
    @JsonProperty("type")
    private int type = 0;

    /**
     * A long defaulting to 0L, so a type with no count reads as zero faults.
     */
    @Valid
    @JsonProperty("count")
    private long count = 0L;

    @JsonProperty("type")
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @JsonProperty("count")
    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
