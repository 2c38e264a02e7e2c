/*
 * Pairs a probe id with an NTP payload for JSON exchange through Jackson, using field binding on
 * input and annotated getters on output. The payload is kept as one opaque string that nothing
 * here parses.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ProbeNtpParam {

    /**
     * Primitive, so a missing key leaves 0; no range is declared.
     */
    @Valid
    @JsonProperty("externalProbeId")
    private long externalProbeId = 0;

    /**
     * No size limit is declared, so any length passes; null when the key is missing.
     */
    @Valid
    @JsonProperty("ntpInfo")
    private String ntpInfo = null;

    /**
     * Gets externalProbeId
     *
     * @return externalProbeId
     */
    @JsonProperty("externalProbeId")
    public long getExternalProbeId() {
        return externalProbeId;
    }

    /**
     * Sets externalProbeId
     *
     * @param externalProbeId externalProbeId
     */
    public void setExternalProbeId(long externalProbeId) {
        this.externalProbeId = externalProbeId;
    }

    /**
     * Gets ntpInfo
     *
     * @return ntpInfo
     */
    @JsonProperty("ntpInfo")
    public String getNtpInfo() {
        return ntpInfo;
    }

    /**
     * Sets ntpInfo
     *
     * @param ntpInfo ntpInfo
     */
    public void setNtpInfo(String ntpInfo) {
        // Stored unchanged; callers must read any structure out of the string themselves.
        this.ntpInfo = ntpInfo;
    }
}
