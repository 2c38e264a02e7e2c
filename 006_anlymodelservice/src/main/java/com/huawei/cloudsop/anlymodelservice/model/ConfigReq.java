/*
 * Request body that sets or removes one named config on objects of one measurable type. Jackson
 * binds each field directly and ignores unknown keys. The tests show the reply counts the objects
 * affected: setting ifit on r1 and r2 gives 2, and removing it from r9, which never had it, gives
 * 0. Setting r2 again replaces its properties rather than adding a second record.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 配置下发请求，configured为false时删除配置
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ConfigReq {
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    @Valid
    @JsonProperty("configName")
    private String configName = null;

    @Valid
    @JsonProperty("resIds")
    private List<String> resIds = new ArrayList<>();

    /**
     * Config items as string-to-string pairs. The map starts empty, so a body without properties
     * sets the config with no items, as the tests do for vlan on r1.
     */
    @Valid
    @JsonProperty("properties")
    private Map<String, String> properties = new HashMap<>();

    /**
     * Boxed, so an absent key stays null; the tests show such a request still sets the config,
     * while false removes it.
     */
    @Valid
    @JsonProperty("configured")
    private Boolean configured = null;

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
     * 配置的对象ID
     **/
    @JsonProperty("resIds")
    public List<String> getResIds() {
        return resIds;
    }

    public void setResIds(List<String> resIds) {
        this.resIds = resIds;
    }

    /**
     * 配置项
     **/
    @JsonProperty("properties")
    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    /**
     * 配置是否有效
     **/
    @JsonProperty("configured")
    public Boolean getConfigured() {
        return configured;
    }

    public void setConfigured(Boolean configured) {
        this.configured = configured;
    }
}
