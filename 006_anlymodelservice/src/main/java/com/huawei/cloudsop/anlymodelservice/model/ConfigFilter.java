/*
 * Describes one filter on configuration data: a config name, property-level PropertyFilters and an
 * optional configured flag, bound to JSON through its fields with unknown properties ignored.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ConfigFilter {

    @Size(max = 32, min = 0)

    @Valid
    @JsonProperty("configName")

    private String configName = null;

    @Size(max = 10240, min = 0)

    @Valid
    @JsonProperty("propertyFilters")

    private List<PropertyFilters> propertyFilters = new ArrayList<PropertyFilters>();

    /**
     * The flag is an enum whose JSON values are the strings "true" and "false" rather than a
     * boolean, so a third state, null, means the filter was not given.
     */
    public enum ConfiguredEnum {

        @JsonProperty("true")TRUE,

        @JsonProperty("false")FALSE,

    }

    @JsonProperty("configured")

    private ConfiguredEnum configured = null;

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
     * 配置项过滤条件
     **/
    @JsonProperty("propertyFilters")
    public List<PropertyFilters> getPropertyFilters() {
        return propertyFilters;
    }

    public void setPropertyFilters(List<PropertyFilters> propertyFilters) {
        this.propertyFilters = propertyFilters;
    }

    /**
     * 配置是否有效
     **/
    @JsonProperty("configured")
    public ConfiguredEnum getConfigured() {
        return configured;
    }

    public void setConfigured(ConfiguredEnum configured) {
        this.configured = configured;
    }

}
