/*
 * Carries a list of NE identifiers as JSON under neUuids. The list defaults to empty rather than
 * null, so a body without the key leaves it empty, while an explicit JSON null or setNeUuids(null)
 * stores null.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 网元列表，为空表示所有网元
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ThresholdCondition {
    @JsonProperty("neUuids")
    @Valid
    private List<String> neUuids = new ArrayList<>();

    @JsonProperty("neUuids")
    public List<String> getNeUuids() {
        return neUuids;
    }

    public void setNeUuids(List<String> neUuids) {
        this.neUuids = neUuids;
    }
}
