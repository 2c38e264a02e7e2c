/*
 * Pairs an neId with an neTypeID for JSON exchange. neId is a long, so ids beyond the int range
 * fit, while neTypeID is an int and fails deserialization on such values. Absent keys leave 0, and
 * unknown keys are ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DeviceInfo {

    @Valid
    @JsonProperty("neId")
    private long neId = 0L;
    @Valid
    @JsonProperty("neTypeID")
    private int neTypeID = 0;

    @JsonProperty("neId")
    public long getNeId() {
        return neId;
    }

    public void setNeId(long neId) {
        this.neId = neId;
    }

    @JsonProperty("neTypeID")
    public int getNeTypeID() {
        return neTypeID;
    }

    public void setNeTypeID(int neTypeID) {
        this.neTypeID = neTypeID;
    }


}
