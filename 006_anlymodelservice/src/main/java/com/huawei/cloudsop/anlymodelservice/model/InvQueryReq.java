/*
 * Request body for reading inventory records of one measurable type, optionally narrowed to given
 * object IDs and cut into sorted pages. Jackson binds each field directly and skips unknown keys.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 资源数据查询请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InvQueryReq {
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    @Valid
    @JsonProperty("resIds")
    private List<String> resIds = new ArrayList<>();

    /**
     * Null when the body has no pageable. In the tests, pageIndex 2 with pageSize 1 and resId
     * sorted descending over r1 to r3 returns r2, so pages count from 1. A pageIndex of x is
     * refused with 400.
     */
    @Valid
    @JsonProperty("pageable")
    private Pageable pageable = null;

    /**
     * 可测量体类型
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * 对象ID，为空时查询全部对象
     **/
    @JsonProperty("resIds")
    public List<String> getResIds() {
        return resIds;
    }

    public void setResIds(List<String> resIds) {
        this.resIds = resIds;
    }

    /**
     * 分页及排序
     **/
    @JsonProperty("pageable")
    public Pageable getPageable() {
        return pageable;
    }

    public void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }
}
