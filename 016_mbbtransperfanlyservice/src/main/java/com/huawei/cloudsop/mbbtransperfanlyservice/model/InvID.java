/*
 * Pairs two string identifiers as a JSON value; both bind straight to fields, unknown keys are
 * ignored, and either may be null.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class InvID {
    /**
     * When present, each identifier must be 1 to 255 characters: "" fails and a 256-character
     * string fails. Null passes because Size ignores null.
     */
    @Size(
            max = 255,
            min = 1
    )
    @Valid
    @JsonProperty("longId")
    private String longId = null;
    /**
     * Same length bounds as longId and no content pattern, so any characters are allowed.
     */
    @Size(
            max = 255,
            min = 1
    )
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    public InvID() {
    }

    @JsonProperty("longId")
    public String getLongId() {
        return this.longId;
    }

    public void setLongId(String longId) {
        this.longId = longId;
    }

    @JsonProperty("resId")
    public String getResId() {
        return this.resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
