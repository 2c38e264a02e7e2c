/*
 * Holds the filter conditions for looking up relation configurations: a config name, relation key,
 * measurable type and a configured flag, all optional strings. When validated, each is capped at
 * 32 characters and null passes the check. Jackson binds the keys straight to the fields and skips
 * unknown ones.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 关联配置的过滤条件
 */


@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RelationConfigFilter  {

    // task name
    @Size(min=0,max=32)
    @Valid
    @JsonProperty("configName")
    private String configName = null;

    @Size(min=0,max=32)
    @Valid
    @JsonProperty("relationKey")
    private String relationKey = null;

    @Size(min=0,max=32)
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    // If this item is configured
    @Size(min=0,max=32)
    @Valid
    @JsonProperty("configured")
    private String configured = null;

    @JsonProperty("configName")
    public String getConfigName(){
        return configName;
    }

    public void setConfigName(String configName){
        this.configName = configName;
    }

    @JsonProperty("relationKey")
    public String getRelationKey(){
        return relationKey;
    }

    public void setRelationKey(String relationKey){
        this.relationKey = relationKey;
    }

    @JsonProperty("measurableType")
    public String getMeasurableType(){
        return measurableType;
    }

    public void setMeasurableType(String measurableType){
        this.measurableType = measurableType;
    }

    /**
     * The configured flag is kept as text of up to 32 characters, not as a boolean, so a string
     * value such as "true" or "1" is stored exactly as sent.
     */
    @JsonProperty("configured")
    public String getConfigured(){
        return configured;
    }

    public void setConfigured(String configured){
        this.configured = configured;
    }
}
