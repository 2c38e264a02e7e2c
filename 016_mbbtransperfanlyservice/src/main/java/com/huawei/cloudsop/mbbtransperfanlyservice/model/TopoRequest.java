/*
 * Holds the three long inputs of a topology query, ochTrailId, period and time, which Jackson
 * binds under the same JSON keys.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * All three values default to 0 when their keys are absent. Jackson fills the fields directly and
 * skips the setters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,getterVisibility = JsonAutoDetect.Visibility.NONE,setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoRequest {
    @JsonProperty("ochTrailId")
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    private long ochTrailId = 0L;

    @JsonProperty("period")
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    private long period = 0L;

    @JsonProperty("time")
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    private long time = 0L;

    /**
     * get OchTrailId
     *
     * @return OchTrailId
     */
    @JsonProperty("ochTrailId")
    public long getOchTrailId() {
        return ochTrailId;
    }

    public void setOchTrailId(long ochTrailId) {
        this.ochTrailId = ochTrailId;
    }

    /**
     * get period
     *
     * @return period
     */
    @JsonProperty("period")
    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    /**
     * get time
     *
     * @return time
     */
    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
