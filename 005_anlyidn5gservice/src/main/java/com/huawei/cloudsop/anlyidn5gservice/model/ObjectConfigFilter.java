/*
 * Carries one configuration filter as JSON: a config name, a list of property filters and a
 * configured status, bound through the fields with unknown keys ignored. When Bean Validation
 * runs, each string may hold at most 32 characters (null passes), and the cascade on the list
 * validates every contained property filter too.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 对象的配置过滤条件。
 * <br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ObjectConfigFilter{

    /**
     * 配置项名。
     * <br>
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("configName")
    private String configName = null;

    /**
     * 配置过滤条件。
     * <br>
     */
    @Valid
    @JsonProperty("propertyFilters")
    private List<ConfigPropertyFilter> propertyFilters = new ArrayList<ConfigPropertyFilter>();

    /**
     * 配置状态。
     * <br>
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("configured")
    private String configured = null;
    /**
     * 配置项名。
     * <br>
     * 
     * @return 配置项名
     */
    @JsonProperty("configName")
    public String getConfigName() {
        return configName;
    }

    /**
     * 配置项名。
     * <br>
     * @param configName 配置项名
     */
    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * 配置过滤条件。
     * <br>
     * 
     * @return 配置过滤条件
     */
    @JsonProperty("propertyFilters")
    public List<ConfigPropertyFilter> getPropertyFilters() {
        // Returns the live list, not a copy, so changes made by the caller alter this filter; it
        // starts empty rather than null.
        return propertyFilters;
    }

    /**
     * 配置过滤条件。
     * <br>
     * @param propertyFilters 配置过滤条件
     */
    public void setPropertyFilters(List<ConfigPropertyFilter> propertyFilters) {
        // Stores the given reference as is; passing null replaces the empty default, so readers of
        // the list must then handle null.
        this.propertyFilters = propertyFilters;
    }

    /**
     * 配置状态。
     * <br>
     * 
     * @return 配置状态
     */
    @JsonProperty("configured")
    public String getConfigured() {
        // Null unless set or present in the input; no set of allowed values is checked here, only
        // the length.
        return configured;
    }

    /**
     * 配置状态。
     * <br>
     * @param configured 配置状态
     */
    public void setConfigured(String configured) {
        this.configured = configured;
    }
}
