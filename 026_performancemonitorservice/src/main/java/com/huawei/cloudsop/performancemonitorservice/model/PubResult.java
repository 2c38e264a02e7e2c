package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 发布的性能模板。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class PubResult {
    /**
     * 模板id；新模板为空时由服务分配
     */
    @JsonProperty("templateId")
    private Long templateId = null;

    /**
     * 模板名称
     */
    @JsonProperty("templateName")
    private String templateName = null;

    /**
     * 资源类型id
     */
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    /**
     * 采集周期
     */
    @JsonProperty("period")
    private Long period = null;

    /**
     * 指标
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    /**
     * 模板内容
     */
    @JsonProperty("content")
    private String content = null;

    /**
     * 是否开启自动监控
     */
    @JsonProperty("active")
    private Boolean active = null;

    /**
     * false撤销发布，其他值发布
     */
    @JsonProperty("pubFlag")
    private Boolean pubFlag = null;
}
