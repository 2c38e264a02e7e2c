/*
 * Adds a list of NeInfo entries to the fields inherited from BaseCollectionParam, bound from JSON
 * with unknown keys ignored.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Performance receiver instance param
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ReceiverInstanceParam extends BaseCollectionParam {
    @JsonProperty("neInfos")
    @NotNull
    @Valid
    private List<NeInfo> neInfos = new ArrayList<>();

    /**
     * the property
     *
     * @return List<NeInfo>
     */
    @JsonProperty("neInfos")
    public List<NeInfo> getNeInfos() {
        return neInfos;
    }

    public void setNeInfos(List<NeInfo> neInfos) {
        this.neInfos = neInfos;
    }
}
