/*
 * Lists the resource instance ids whose risk status is requested.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 待查询风险状态的光纤
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FiberRiskStatusRequest {
    /**
     * Defaults to an empty list. Neither the list size nor the ids are constrained, so an empty
     * list and empty strings both pass validation.
     */
    @JsonProperty("resInsIds")
    @Valid
    private List<String> resInsIds = new ArrayList<>();

    @JsonProperty("resInsIds")
    public List<String> getResInsIds() {
        return resInsIds;
    }

    public void setResInsIds(List<String> resInsIds) {
        this.resInsIds = resInsIds;
    }
}
