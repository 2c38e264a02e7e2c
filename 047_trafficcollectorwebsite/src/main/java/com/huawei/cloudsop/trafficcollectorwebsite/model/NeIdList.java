/*
 * Identifies one device by four strings: its UUID, EMS ID, device ID and resource ID, each null
 * until set. It holds a single entry, not a collection.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 网元ID
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeIdList {
    /**
     * The field and JSON key are both upper-case "UUID", unlike GrpcDevice's "uuid". The other
     * keys are "emsId", "neId" and "resId" rather than GrpcDevice's "emsID", "neID" and "resID".
     * Because Jackson compares keys by case and unknown keys are ignored, a GrpcDevice payload
     * read into this class leaves all four fields null.
     */
    @Valid
    @JsonProperty("UUID")
    private String UUID = null;
    @Valid
    @JsonProperty("emsId")
    private String emsId = null;
    @Valid
    @JsonProperty("neId")
    private String neId = null;
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    /**
     * UUID
     *
     * @return UUID
     **/
    @JsonProperty("UUID")
    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    /**
     * 网元所在域的EMSID
     *
     * @return emsId
     **/
    @JsonProperty("emsId")
    public String getEmsId() {
        return emsId;
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }

    /**
     * 网元所在域的neId
     *
     * @return neId
     **/
    @JsonProperty("neId")
    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    /**
     * 网元资源ID
     *
     * @return resId
     **/
    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

}
