/*
 * Describes one resource specification: its numeric ID, name, monitoring flag and list of
 * properties. Jackson binds it through fields and ignores unknown keys.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 资源规格属性
 * resource  specs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceSpecs {
    /**
     * resSpecId defaults to 0 and resSpecName to null when their keys are absent from the JSON.
     */
    @Valid
    @JsonProperty("resSpecId")
    private int resSpecId = 0;
    @Valid
    @JsonProperty("resSpecName")
    private String resSpecName = null;
    /**
     * Stored as an int with no range check, so any integer is accepted, and a JSON object without
     * the key yields 0.
     */
    @Valid
    @JsonProperty("isMonitor")
    private int isMonitor = 0;
    @Valid
    @JsonProperty("propList")
    private List<Properties> propList = new ArrayList<>();

    /**
     * 资源规格ID
     *
     * @return resSpecId
     **/
    @JsonProperty("resSpecId")
    public int getResSpecId() {
        return resSpecId;
    }

    public void setResSpecId(int resSpecId) {
        this.resSpecId = resSpecId;
    }

    /**
     * 资源规格名称
     *
     * @return resSpecName
     **/
    @JsonProperty("resSpecName")
    public String getResSpecName() {
        return resSpecName;
    }

    public void setResSpecName(String resSpecName) {
        this.resSpecName = resSpecName;
    }

    /**
     * 是否为监控资源规格 1-监控 0-不监控
     *
     * @return isMonitor
     **/
    @JsonProperty("isMonitor")
    public int getIsMonitor() {
        return isMonitor;
    }

    public void setIsMonitor(int isMonitor) {
        this.isMonitor = isMonitor;
    }

    /**
     * 资源属性列表
     *
     * @return propList
     **/
    @JsonProperty("propList")
    public List<Properties> getPropList() {
        return propList;
    }

    public void setPropList(List<Properties> propList) {
        this.propList = propList;
    }

}
