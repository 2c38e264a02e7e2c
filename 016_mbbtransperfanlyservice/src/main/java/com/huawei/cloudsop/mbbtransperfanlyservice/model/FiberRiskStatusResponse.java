/*
 * Wraps one map from String keys to Double values under the JSON key riskStatusMap. Jackson fills
 * the field directly from JSON and ignores other keys.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FiberRiskStatusResponse {
    /**
     * Starts as an empty HashMap, so an absent key yields no entries. The getter returns this map
     * itself, and values may be null because HashMap allows them.
     */
    @Valid
    @JsonProperty("riskStatusMap")
    private Map<String, Double> riskStatusMap = new HashMap<String, Double>();

    /**
     * 获取riskStatusMap获取结果
     * 
     * @return
     */
    @JsonProperty("riskStatusMap")
    public Map<String, Double> getRiskStatusMap() {
        return riskStatusMap;
    }

    /**
     * 设置riskStatusMap设置为的值
     * 
     * @param riskStatusMap
     */
    public void setRiskStatusMap(Map<String, Double> riskStatusMap) {
        this.riskStatusMap = riskStatusMap;
    }

}
