/*
 * Request body listing the NePortsData entries whose port-to-ring binding should change, bound by
 * Jackson through the field.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 待修改的端口与环关系列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PortInfo {
    /**
     * Defaults to an empty list, so a body without modiList gives no entries rather than null.
     */
    @JsonProperty("modiList")
    @Valid
    private List<NePortsData> modiList = new ArrayList<>();

    @JsonProperty("modiList")
    public List<NePortsData> getModiList() {
        return modiList;
    }

    public void setModiList(List<NePortsData> modiList) {
        this.modiList = modiList;
    }
}
