package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 实例分页与排序。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class InstanceFilterPage {
    /**
     * 页码，从1开始
     */
    @JsonProperty("curPage")
    private Integer curPage = null;

    /**
     * 每页条数；为空时不分页
     */
    @JsonProperty("numPerPage")
    private Integer numPerPage = null;

    /**
     * 排序字段名
     */
    @JsonProperty("sortBy")
    private String sortBy = null;

    /**
     * asc 或 desc
     */
    @JsonProperty("direction")
    private String direction = null;
}
