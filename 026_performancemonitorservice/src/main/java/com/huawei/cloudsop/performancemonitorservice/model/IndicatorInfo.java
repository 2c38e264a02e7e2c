package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 实例的指标信息。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class IndicatorInfo {
    /**
     * 指标id
     */
    @JsonProperty("indicatorId")
    private String indicatorId = null;

    /**
     * 资源id
     */
    @JsonProperty("resId")
    private String resId = null;

    /**
     * 采集周期
     */
    @JsonProperty("period")
    private Long period = null;
}
