/*
 * Bundles an ONT's state for JSON: integer status and decay flags, two float light-decay readings,
 * and several strings. Jackson sets the fields directly, serializes them through the annotated
 * getters, and ignores unknown keys. The only declared constraint is the length bound on
 * softwareVersion, and it takes effect only when the object is passed through Bean Validation.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * The state of an ONT: online status, light decay, PPPoE status, version, maker, type and ranging.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ONU {
    @Valid
    @JsonProperty("status")
    private int status = 0;

    /**
     * An int, not a boolean, so the JSON carries a number here; it defaults to 0 when the key is
     * missing.
     */
    @Valid
    @JsonProperty("isDecay")
    private int isDecay = 0;

    /**
     * lightDecay and ontLightDecay are floats, so they keep only about seven significant digits.
     */
    @Valid
    @JsonProperty("lightDecay")
    private float lightDecay = 0;

    /**
     * pppoeStatus is a free string, unlike the integer status field.
     */
    @Valid
    @JsonProperty("pppoeStatus")
    private String pppoeStatus = null;

    @Valid
    @JsonProperty("ontLightDecay")
    private float ontLightDecay = 0;

    /**
     * Bean Validation treats null as valid for Size, so an absent version passes. A present
     * version must be 1 to 64 characters, so an empty string fails.
     */
    @Size(max = 64, min = 1)
    @Valid
    @JsonProperty("softwareVersion")
    private String softwareVersion = null;

    @Valid
    @JsonProperty("manufacturer")
    private String manufacturer = null;

    @Valid
    @JsonProperty("onuType")
    private String onuType = null;

    /**
     * ranging, manufacturer and onuType are plain strings with no length or format rule.
     */
    @Valid
    @JsonProperty("ranging")
    private String ranging = null;

    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @JsonProperty("isDecay")
    public int getIsDecay() {
        return isDecay;
    }

    public void setIsDecay(int isDecay) {
        this.isDecay = isDecay;
    }

    @JsonProperty("lightDecay")
    public float getLightDecay() {
        return lightDecay;
    }

    public void setLightDecay(float lightDecay) {
        this.lightDecay = lightDecay;
    }

    @JsonProperty("pppoeStatus")
    public String getPppoeStatus() {
        return pppoeStatus;
    }

    public void setPppoeStatus(String pppoeStatus) {
        this.pppoeStatus = pppoeStatus;
    }

    @JsonProperty("ontLightDecay")
    public float getOntLightDecay() {
        return ontLightDecay;
    }

    public void setOntLightDecay(float ontLightDecay) {
        this.ontLightDecay = ontLightDecay;
    }

    @JsonProperty("softwareVersion")
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    @JsonProperty("manufacturer")
    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @JsonProperty("onuType")
    public String getOnuType() {
        return onuType;
    }

    public void setOnuType(String onuType) {
        this.onuType = onuType;
    }

    @JsonProperty("ranging")
    public String getRanging() {
        return ranging;
    }

    public void setRanging(String ranging) {
        this.ranging = ranging;
    }
}
