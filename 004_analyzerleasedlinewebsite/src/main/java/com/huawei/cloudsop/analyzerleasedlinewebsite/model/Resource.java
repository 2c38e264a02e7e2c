/*
 * Describes a resource query: a resource id, a resource type id, two lists of column names
 * (pcolumn and icolumn) and an optional ReqFilter. When validated, both id strings are limited to
 * 255 characters, and @Valid carries validation into the filter. JSON maps straight onto the
 * fields, unknown keys are skipped, and getters supply the output.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 资源查询请求报文
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Resource {
    /**
     * 资源ID
     */
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    /**
     * 资源类型标识
     */
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    /**
     * 静态参数名字
     */
    @Valid
    @JsonProperty("pcolumn")
    private List<String> pcolumn = new ArrayList<String>();

    /**
     * 性能参数名字
     */
    @Valid
    @JsonProperty("icolumn")
    private List<String> icolumn = new ArrayList<String>();

    /**
     * 过滤条件
     */
    @Valid
    @JsonProperty("filter")
    private ReqFilter filter = null;

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    /**
     * The list starts empty, not null, so a request that omits pcolumn still gives an empty list
     * here; an explicit JSON null replaces it with null, and the same holds for icolumn.
     */
    @JsonProperty("pcolumn")
    public List<String> getPcolumn() {
        return pcolumn;
    }

    public void setPcolumn(List<String> pcolumn) {
        this.pcolumn = pcolumn;
    }

    @JsonProperty("icolumn")
    public List<String> getIcolumn() {
        return icolumn;
    }

    public void setIcolumn(List<String> icolumn) {
        this.icolumn = icolumn;
    }

    /**
     * null when the request carried no filter, so callers check before reading its nested
     * conditions.
     */
    @JsonProperty("filter")
    public ReqFilter getFilter() {
        return filter;
    }

    public void setFilter(ReqFilter filter) {
        this.filter = filter;
    }

}
