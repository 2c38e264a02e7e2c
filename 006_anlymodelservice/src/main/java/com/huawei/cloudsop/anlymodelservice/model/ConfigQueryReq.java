/*
 * Request body for listing config records by measurable type, config name and object IDs. Jackson
 * fills the fields directly and ignores unknown keys. In the tests, a body holding only configName
 * ifit returns one record for each configured object: two, for r1 and r2, even after r2's config
 * was set a second time.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 配置数据查询请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ConfigQueryReq {
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    @Valid
    @JsonProperty("configName")
    private String configName = null;

    /**
     * Defaults to an empty list, so a body without resIds is the empty, all-objects case; the
     * getter gives null only if setResIds was handed null.
     */
    @Valid
    @JsonProperty("resIds")
    private List<String> resIds = new ArrayList<>();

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
     * 配置名称
     **/
    @JsonProperty("configName")
    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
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
}
