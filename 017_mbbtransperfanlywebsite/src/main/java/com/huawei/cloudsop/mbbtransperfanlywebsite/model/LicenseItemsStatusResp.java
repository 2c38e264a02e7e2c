/*
 * Holds one license item identifier and a validity flag for JSON, with fields bound directly and
 * unknown keys ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * License项状态
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class LicenseItemsStatusResp {
    @JsonProperty("licenseItemId")
    @Valid
    private String licenseItemId = null;

    /**
     * Defaults to false, so a reply without this key reads as not valid.
     */
    @JsonProperty("valid")
    @Valid
    private boolean valid = false;

    @JsonProperty("licenseItemId")
    public String getLicenseItemId() {
        return licenseItemId;
    }

    public void setLicenseItemId(String licenseItemId) {
        this.licenseItemId = licenseItemId;
    }

    @JsonProperty("valid")
    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
