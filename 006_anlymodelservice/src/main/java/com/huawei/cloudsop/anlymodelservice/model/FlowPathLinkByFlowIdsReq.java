/*
 * Request body carrying the flow IDs whose path links are looked up; the list is bound straight
 * into the field and unknown keys are ignored. In the tests, asking for f2 and f9 returns links
 * only under f2, because f9 has none.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 按流ID查询流路径链路的请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FlowPathLinkByFlowIdsReq {
    @Valid
    @JsonProperty("flowIds")
    private List<String> flowIds = new ArrayList<>();

    /**
     * 流ID
     **/
    @JsonProperty("flowIds")
    public List<String> getFlowIds() {
        return flowIds;
    }

    public void setFlowIds(List<String> flowIds) {
        this.flowIds = flowIds;
    }
}
