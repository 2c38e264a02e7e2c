package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

/**
 * 实例统计：总数、初始化完成总数、同步中的总数，以及每种资源类型的统计。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class InsStaticsResponse {
    /**
     * 实例总数
     */
    @JsonProperty("total")
    private Long total = null;

    /**
     * 初始化完成的实例总数
     */
    @JsonProperty("initTotal")
    private Long initTotal = null;

    /**
     * 同步中的实例总数
     */
    @JsonProperty("syncingTotal")
    private Long syncingTotal = null;

    /**
     * 每种资源类型的统计
     */
    @JsonProperty("statics")
    @Valid
    private List<InsStaticsInfo> statics = new ArrayList<>();
}
