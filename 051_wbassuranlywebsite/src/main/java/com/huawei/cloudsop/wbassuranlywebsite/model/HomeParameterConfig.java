/*
 * Holds one ONT MAC address string for JSON input. Jackson sets the field directly, serializes it
 * through the annotated getter, and drops other keys.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The home network to open in the home insight page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class HomeParameterConfig {
    /**
     * Stored as given, with no format or case check; null when the key is missing.
     */
    @Valid
    @JsonProperty("ontMac")
    private String ontMac = null;

    @JsonProperty("ontMac")
    public String getOntMac() {
        return ontMac;
    }

    public void setOntMac(String ontMac) {
        this.ontMac = ontMac;
    }
}
