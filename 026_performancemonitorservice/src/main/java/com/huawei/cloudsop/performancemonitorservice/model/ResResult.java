package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 一次操作对一个资源的结果；操作历史中，resId为空的记录是整个操作的汇总。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class ResResult {
    /**
     * 任务id
     */
    @JsonProperty("taskId")
    private String taskId = null;

    /**
     * 动作
     */
    @JsonProperty("action")
    private String action = null;

    /**
     * 资源id
     */
    @JsonProperty("resId")
    private String resId = null;

    /**
     * 结果
     */
    @JsonProperty("result")
    private String result = null;

    /**
     * 操作时间，毫秒
     */
    @JsonProperty("time")
    private Long time = null;
}
