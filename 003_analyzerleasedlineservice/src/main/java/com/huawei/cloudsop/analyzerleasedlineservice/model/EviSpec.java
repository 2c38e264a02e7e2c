/*
 * Groups a list of NodeFlowAnchorSpec objects and a list of NVString extras into one JSON-mapped
 * bean. Both lists start empty, so absent keys read back as empty lists, and unknown keys are
 * ignored.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class EviSpec {
    @JsonProperty("nodeFlowAnchors")
    @Valid
    private List<NodeFlowAnchorSpec> nodeFlowAnchors = new ArrayList();

    @JsonProperty("additionalInfo")
    @Valid
    private List<NVString> additionalInfo = new ArrayList();

    public EviSpec() {
    }

    @JsonProperty("nodeFlowAnchors")
    public List<NodeFlowAnchorSpec> getNodeFlowAnchors() {
        return this.nodeFlowAnchors;
    }

    public void setNodeFlowAnchors(List<NodeFlowAnchorSpec> nodeFlowAnchors) {
        this.nodeFlowAnchors = nodeFlowAnchors;
    }

    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return this.additionalInfo;
    }

    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
