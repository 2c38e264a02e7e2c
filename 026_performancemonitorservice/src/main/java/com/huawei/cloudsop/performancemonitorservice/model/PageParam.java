package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 模板分页参数。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class PageParam {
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
     * 资源类型id；为空时查询全部
     */
    @JsonProperty("resTypeId")
    private String resTypeId = null;
}
