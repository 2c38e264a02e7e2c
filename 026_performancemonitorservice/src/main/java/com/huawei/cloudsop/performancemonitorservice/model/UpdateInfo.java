package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 监控实例的修改项。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class UpdateInfo {
    /**
     * 实例id
     */
    @JsonProperty("instanceId")
    private Long instanceId = null;

    /**
     * 新的采集周期；为空时不改
     */
    @JsonProperty("period")
    private Long period = null;

    /**
     * 1监控，0不监控；为空时不改
     */
    @JsonProperty("isMonitored")
    private Integer isMonitored = null;
}
