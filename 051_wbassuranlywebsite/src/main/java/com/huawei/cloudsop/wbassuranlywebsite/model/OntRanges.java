/*
 * Wraps a list of OntInfo objects as one JSON object. Jackson fills the list field directly,
 * serializes it through the annotated getter, and skips unknown keys.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The ranging of the ONTs of a PON port.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OntRanges {
    /**
     * Starts empty rather than null. The getter returns this same list, and the setter keeps the
     * caller's list, which may be null.
     */
    @Valid
    @JsonProperty("ontInfos")
    private List<OntInfo> ontInfos = new ArrayList<>();

    @JsonProperty("ontInfos")
    public List<OntInfo> getOntInfos() {
        return ontInfos;
    }

    public void setOntInfos(List<OntInfo> ontInfos) {
        this.ontInfos = ontInfos;
    }
}
