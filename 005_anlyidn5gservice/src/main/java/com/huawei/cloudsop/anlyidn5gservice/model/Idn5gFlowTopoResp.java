/*
 * Maps each flow id to its topology, held as a generic key-value map and serialised by Jackson
 * from the field.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * 各流的实时拓扑
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Idn5gFlowTopoResp {
    /**
     * A HashMap, so flows come out in no fixed order. It is empty by default.
     */
    @Valid
    @JsonProperty("flowTopos")
    private Map<String, Map<String, Object>> flowTopos = new HashMap<>();

    /**
     * 流ID到其拓扑
     **/
    @JsonProperty("flowTopos")
    public Map<String, Map<String, Object>> getFlowTopos() {
        return flowTopos;
    }

    public void setFlowTopos(Map<String, Map<String, Object>> flowTopos) {
        this.flowTopos = flowTopos;
    }
}
