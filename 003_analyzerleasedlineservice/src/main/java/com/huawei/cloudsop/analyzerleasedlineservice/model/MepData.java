/*
 * Describes one end point: node and termination point identifiers, a name of up to 8 characters, a
 * numeric ID and two 36-character UUIDs, all mapped to hyphenated JSON keys. Jackson fills the
 * fields directly, serializes through the annotated getters and ignores unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MepData {
    @Valid
    @JsonProperty("te-node-id")
    private String teNodeId = null;

    @Valid
    @JsonProperty("te-tp-id")
    private long teTpId = 0;

    @Size(max = 8, min = 1)
    @Valid
    @JsonProperty("ma-name")
    private String maName = null;

    /**
     * mep id
     */
    @Min(1)
    @Max(8191)
    @Valid
    @JsonProperty("mep-id")
    private long mepId = 0;

    /**
     * mep uuid
     */
    @Size(max = 36, min = 36)
    @Valid
    @JsonProperty("mep-uuid")
    private String mepUuid = null;

    /**
     * Exactly 36 characters, like mepUuid: a 35- or 37-character value fails, while null passes.
     */
    @Size(max = 36, min = 36)
    @Valid
    @JsonProperty("vuni-uuid")
    private String vuniUuid = null;

    @JsonProperty("te-node-id")
    public String getTeNodeId() {
        return teNodeId;
    }

    public void setTeNodeId(String teNodeId) {
        this.teNodeId = teNodeId;
    }

    @JsonProperty("te-tp-id")
    public long getTeTpId() {
        return teTpId;
    }

    public void setTeTpId(long teTpId) {
        this.teTpId = teTpId;
    }

    @JsonProperty("ma-name")
    public String getMaName() {
        return maName;
    }

    public void setMaName(String maName) {
        this.maName = maName;
    }

    @JsonProperty("mep-id")
    public long getMepId() {
        return mepId;
    }

    public void setMepId(long mepId) {
        this.mepId = mepId;
    }

    @JsonProperty("mep-uuid")
    public String getMepUuid() {
        return mepUuid;
    }

    public void setMepUuid(String mepUuid) {
        this.mepUuid = mepUuid;
    }

    @JsonProperty("vuni-uuid")
    public String getVuniUuid() {
        return vuniUuid;
    }

    public void setVuniUuid(String vuniUuid) {
        this.vuniUuid = vuniUuid;
    }
}
