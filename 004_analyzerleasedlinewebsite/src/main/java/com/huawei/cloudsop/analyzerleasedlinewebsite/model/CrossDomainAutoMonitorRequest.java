/*
 * The leased lines whose cross-domain monitoring is started or stopped. Jackson binds the field
 * directly because setter detection is off, and unknown keys are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * The leased lines whose cross-domain monitoring is started or stopped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CrossDomainAutoMonitorRequest {

    /**
     * Starts as an empty list, but an explicit null in the JSON replaces it, and bean validation
     * would then reject the request.
     */
    @NotNull
    @JsonProperty("leasedLineIds")
    private List<String> leasedLineIds = new ArrayList<>();

    @JsonProperty("leasedLineIds")
    public List<String> getLeasedLineIds() {
        return leasedLineIds;
    }

    public void setLeasedLineIds(List<String> leasedLineIds) {
        this.leasedLineIds = leasedLineIds;
    }
}
