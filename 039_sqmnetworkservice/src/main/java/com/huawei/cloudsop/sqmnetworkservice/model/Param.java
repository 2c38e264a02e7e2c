/*
 * A key for one external probe, sent as JSON with the fields externalProbeId and key.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 探针密钥
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Param {
    /**
     * 外置探针实体ID
     */
    @Valid
    @JsonProperty("externalProbeId")
    private long externalProbeId = 0L;

    /**
     * 密钥
     */
    @Valid
    @JsonProperty("key")
    private String key = null;

    /**
     * A missing id leaves 0, so the key is then tied to no posted probe id.
     */
    @JsonProperty("externalProbeId")
    public long getExternalProbeId() {
        return externalProbeId;
    }

    public void setExternalProbeId(long externalProbeId) {
        this.externalProbeId = externalProbeId;
    }

    /**
     * The key is held as the text sent; a missing one stays null.
     */
    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
