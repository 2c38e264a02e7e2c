/*
 * Pairs a ringID with a neUuidList string as a Jackson-mapped object. Both fields start as null,
 * and extra JSON keys are ignored.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Ring {
    @JsonProperty("ringID")
    @Valid
    private String ringID = null;

    /**
     * A single String, not a collection; this class never splits it, and null means the key was
     * absent.
     */
    @JsonProperty("neUuidList")
    @Valid
    private String neUuidList = null;

    @JsonProperty("ringID")
    public String getRingID() { return ringID; }

    public void setRingID(String ringID) { this.ringID = ringID; }

    @JsonProperty("neUuidList")
    public String getNeUuidList() { return neUuidList; }

    public void setNeUuidList(String neUuidList) { this.neUuidList = neUuidList; }
}
