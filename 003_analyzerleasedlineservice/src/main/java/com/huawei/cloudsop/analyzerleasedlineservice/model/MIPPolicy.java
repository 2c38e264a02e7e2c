/*
 * Carries neId, createType, a UniResID key, an MD name and a MIP type under the JSON keys given in
 * each @JsonProperty, and extends U2AMO. Unknown keys are ignored. The getters and setters are
 * pass-throughs with no checks.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MIPPolicy extends U2AMO {

    /**
     * neId and createType default to -1 rather than 0, so a value the JSON never set stays -1 and
     * can be told apart from a real 0. poMipType defaults to 0.
     */
    @Valid
    @JsonProperty("neId")
    private int neId = -1;

    @Valid
    @JsonProperty("createType")
    private int createType = -1;

    @Valid
    @JsonProperty("poCtpKey")
    private UniResID poCtpKey = null;

    @Valid
    @JsonProperty("poMDName")
    private String poMDName = null;

    @Valid
    @JsonProperty("poMipType")
    private int poMipType = 0;

    @JsonProperty("neId")
    public int getNeId() {
        return neId;
    }

    public void setNeId(int neId) {
        this.neId = neId;
    }

    @JsonProperty("createType")
    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    @JsonProperty("poCtpKey")
    public UniResID getPoCtpKey() {
        return poCtpKey;
    }

    public void setPoCtpKey(UniResID poCtpKey) {
        this.poCtpKey = poCtpKey;
    }

    @JsonProperty("poMDName")
    public String getPoMDName() {
        return poMDName;
    }

    public void setPoMDName(String poMDName) {
        this.poMDName = poMDName;
    }

    @JsonProperty("poMipType")
    public int getPoMipType() {
        return poMipType;
    }

    public void setPoMipType(int poMipType) {
        this.poMipType = poMipType;
    }


}
