package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 一种模型的实例数。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class TotalInstanceCount {
    /**
     * 模型类型
     */
    @JsonProperty("modelType")
    private String modelType = null;

    /**
     * 采集周期
     */
    @JsonProperty("period")
    private Long period = null;

    /**
     * 实例数
     */
    @JsonProperty("total")
    private Long total = null;
}
