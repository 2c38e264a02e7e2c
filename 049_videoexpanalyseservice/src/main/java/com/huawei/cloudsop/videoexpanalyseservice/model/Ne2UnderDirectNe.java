/*
 * Pairs one NE UUID with a list of strings, underDirectNes, for JSON exchange, and Jackson binds
 * the private fields directly.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Ne2UnderDirectNe {
    @JsonProperty(value = "neUuid")
    @Valid
    private String neUuid = null;

    /**
     * Starts as an empty list, so a new instance or absent key reads as empty. An explicit JSON
     * null or setUnderDirectNes(null) leaves it null.
     */
    @JsonProperty(value = "underDirectNes")
    @Valid
    private List<String> underDirectNes = new ArrayList<>();

    @JsonProperty(value = "neUuid")
    public String getNeUuid() {
        return neUuid;
    }

    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }

    /**
     * Returns the stored reference itself and the setter stores the caller's list uncopied, so
     * edits through either change this object.
     */
    @JsonProperty(value = "underDirectNes")
    public List<String> getUnderDirectNes() {
        return underDirectNes;
    }

    public void setUnderDirectNes(List<String> underDirectNes) {
        this.underDirectNes = underDirectNes;
    }
}
