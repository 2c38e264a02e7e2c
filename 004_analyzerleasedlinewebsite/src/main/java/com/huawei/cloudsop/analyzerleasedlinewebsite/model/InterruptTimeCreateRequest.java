/*
 * A new device interrupt time record, giving the device name and its real interrupt time. It is
 * bound by field with unknown keys ignored, and its limits are checked by bean validation.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * A new device interrupt time record: the device and its real interrupt time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InterruptTimeCreateRequest {

    /**
     * Required, and 1 to 256 characters long when validated.
     */
    @NotNull
    @Size(min = 1, max = 256)
    @JsonProperty("neName")
    private String neName = null;

    /**
     * Must be 0 or more; 0 is also the default when the JSON leaves it out.
     */
    @Min(0)
    @JsonProperty("realInterruptTime")
    private long realInterruptTime = 0;

    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    @JsonProperty("realInterruptTime")
    public long getRealInterruptTime() {
        return realInterruptTime;
    }

    public void setRealInterruptTime(long realInterruptTime) {
        this.realInterruptTime = realInterruptTime;
    }
}
