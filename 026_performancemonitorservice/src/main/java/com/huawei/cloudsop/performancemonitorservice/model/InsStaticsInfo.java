/*
 * Carries per-resource-type counts as a JSON model: a type id and name, two non-negative counters
 * and a percentage kept as text. Jackson binds the fields directly and ignores unknown properties,
 * and every constraint here lets null through.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class InsStaticsInfo {

    @JsonProperty("resTypeId")
    @Size(min = 1, max = 32)
    @Valid
    private String resTypeId = null;

    @JsonProperty("resTypeName")
    @Size(min = 1, max = 256)
    @Valid
    private String resTypeName = null;

    /**
     * Counts are capped at 999999999, nine digits, which stays below Integer.MAX_VALUE.
     */
    @JsonProperty("invTotal")
    @Min(0)
    @Max(999999999)
    @Valid
    private Integer invTotal = null;

    @JsonProperty("monitorInsTotal")
    @Min(0)
    @Max(999999999)
    @Valid
    private Integer monitorInsTotal = null;

    /**
     * Kept as a string of up to 32 characters; no numeric format is checked, and min 0 admits an
     * empty string.
     */
    @JsonProperty("percentage")
    @Size(min = 0, max = 32)
    @Valid
    private String percentage = null;

}
