/*
 * Wraps the IFitInfo entries carried under the JSON key globe-ifit.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class InquireIFitGlobalResult {
    @Valid
    @JsonProperty("globe-ifit")
    private List<IFitInfo> globeIfit = new ArrayList<>();
    @JsonProperty("globe-ifit")
    public List<IFitInfo> getGlobeIfit() {
        return globeIfit;
    }
    public void setGlobeIfit(List<IFitInfo> globeIfit) {
        this.globeIfit = globeIfit;
    }
}
