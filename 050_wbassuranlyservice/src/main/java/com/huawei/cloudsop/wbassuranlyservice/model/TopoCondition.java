/*
 * Jackson fills oltIp and ponId directly from request fields and writes them back under the same
 * keys, ignoring unknown keys.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Which PON topology to read: the PON of the OLT of that IP.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class TopoCondition {
    /**
     * The key is "oltIp" with a lower-case p, unlike "oltIP" in PonFaultFilter; a request using
     * the other spelling is dropped silently and leaves null.
     */
    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;

    @Valid
    @JsonProperty("ponId")
    private String ponId = null;

    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    @JsonProperty("ponId")
    public String getPonId() {
        return ponId;
    }

    public void setPonId(String ponId) {
        this.ponId = ponId;
    }
}
