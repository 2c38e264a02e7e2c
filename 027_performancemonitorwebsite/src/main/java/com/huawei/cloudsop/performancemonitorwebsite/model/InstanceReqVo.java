/*
 * Holds the resource type ids that an iFIT instance query filters on, bound by Jackson straight to
 * the field.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询iFIT实例的条件。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InstanceReqVo {
    /**
     * 资源类型id；为空时查询全部类型
     */
    @JsonProperty("resTypeIds")
    private List<String> resTypeIds = new ArrayList<>();

    /**
     * Starts as an empty list rather than null, so a request without resTypeIds still yields a
     * list. setResTypeIds can still store null.
     */
    @JsonProperty("resTypeIds")
    public List<String> getResTypeIds() {
        return resTypeIds;
    }

    public void setResTypeIds(List<String> resTypeIds) {
        this.resTypeIds = resTypeIds;
    }
}
