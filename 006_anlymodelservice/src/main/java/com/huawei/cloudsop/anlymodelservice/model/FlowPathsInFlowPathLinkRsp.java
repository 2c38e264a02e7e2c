/*
 * Response that groups path links under the flow ID they belong to; Jackson writes it out from its
 * single map field.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 各流经过的流路径链路
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FlowPathsInFlowPathLinkRsp {
    /**
     * A flow with no links gets no key rather than an empty list: the tests ask for f2 and f9 and
     * see only f2, which holds its two links.
     */
    @Valid
    @JsonProperty("flowPathLinks")
    private Map<String, List<FlowPathLinkDto>> flowPathLinks = new HashMap<>();

    /**
     * 流ID到其路径链路
     **/
    @JsonProperty("flowPathLinks")
    public Map<String, List<FlowPathLinkDto>> getFlowPathLinks() {
        return flowPathLinks;
    }

    public void setFlowPathLinks(Map<String, List<FlowPathLinkDto>> flowPathLinks) {
        this.flowPathLinks = flowPathLinks;
    }
}
