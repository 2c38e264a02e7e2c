/*
 * Returned by the PON indicator query: a map from indicator number to its value as text,
 * serialized as one JSON object under ponIndicatorValuesMap.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * <ont PON指标信息>
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PonIndicatorsinfo {
    /**
     * PON指标值，key为指标编号
     */
    @Valid
    @JsonProperty(value = "ponIndicatorValuesMap")
    private Map<String, String> ponIndicatorValuesMap = new HashMap<String, String>();
    

    /**
     * @return ponIndicatorValuesMap
     */
    @JsonProperty(value = "ponIndicatorValuesMap")
    public Map<String, String> getPonIndicatorValuesMap() {
        // Returns the live map, not a copy, so changes by the caller alter this object, and a new
        // instance gives an empty map.
        return ponIndicatorValuesMap;
    }
    
    /**
     * @param ponIndicatorValuesMap ponIndicatorValuesMap
     */
    public void setPonIndicatorValuesMap(Map<String, String> ponIndicatorValuesMap) {
        // Stores the given reference as is, including null.
        this.ponIndicatorValuesMap = ponIndicatorValuesMap;
    }

}
