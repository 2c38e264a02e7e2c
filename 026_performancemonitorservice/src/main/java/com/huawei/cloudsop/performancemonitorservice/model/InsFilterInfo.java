package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 实例筛选条件：字段名和要匹配的值。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class InsFilterInfo {
    /**
     * 字段名，如 collectorStatus、resTypeId、resName
     */
    @JsonProperty("filterKey")
    private String filterKey = null;

    /**
     * 文本字段按包含匹配，数字字段按相等匹配
     */
    @JsonProperty("filterValue")
    private String filterValue = null;
}
