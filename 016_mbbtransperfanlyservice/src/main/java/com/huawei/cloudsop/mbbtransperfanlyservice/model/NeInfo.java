/*
 * Identifies a network element by two short string ids in JSON; both bind straight to fields and
 * unknown keys are skipped.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class NeInfo {
    /**
     * Size and Pattern together require 1 to 64 letters, digits, hyphens or underscores. So
     * "ne-01_A" passes, "" fails Size and "ne 01" fails Pattern, while null passes both.
     */
    @Size(
            max = 64,
            min = 1
    )
    @Pattern(
            regexp = "[a-zA-Z0-9\\-\\_]{0,64}"
    )
    @Valid
    @JsonProperty("resInsId")
    private String resInsId = null;
    /**
     * Same rule as resInsId, so the two ids share one format.
     */
    @Size(
            max = 64,
            min = 1
    )
    @Pattern(
            regexp = "[a-zA-Z0-9\\-\\_]{0,64}"
    )
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    public NeInfo() {
    }

    @JsonProperty("resInsId")
    public String getResInsId() {
        return this.resInsId;
    }

    public void setResInsId(String resInsId) {
        this.resInsId = resInsId;
    }

    @JsonProperty("resId")
    public String getResId() {
        return this.resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
