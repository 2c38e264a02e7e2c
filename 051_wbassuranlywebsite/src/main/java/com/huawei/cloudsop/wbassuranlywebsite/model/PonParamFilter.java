/*
 * Carries an OLT id, a PON name and a time window for JSON queries. On input Jackson writes the
 * fields directly, on output it reads them through the annotated getters, and it drops unknown
 * keys. Nothing in this class checks that the OLT id is present or that the times are in order.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Which PON performance to read: the PON (all when empty) of the OLT between the two times.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PonParamFilter {
    @Valid
    @JsonProperty("oltUuid")
    private String oltUuid = null;

    /**
     * Null when the key is missing; nothing here turns null into an empty string or the reverse.
     */
    @Valid
    @JsonProperty("ponName")
    private String ponName = null;

    /**
     * Both times default to 0L when absent.
     */
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

    @JsonProperty("oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
    }

    @JsonProperty("ponName")
    public String getPonName() {
        return ponName;
    }

    public void setPonName(String ponName) {
        this.ponName = ponName;
    }

    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
