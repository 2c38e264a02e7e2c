/*
 * Wraps one map from native id strings to InvID values, read and written as the JSON object under
 * the key nativeIdMapping.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * <p>nativeId与InvID的映射</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NativeIdMapping {

    @Valid
    @JsonProperty("nativeIdMapping")
    private Map<String, InvID> nativeIdMapping = new HashMap<String, InvID>();

    /**
     * <p>nativeIdMapping</p>
     *
     * @return nativeIdMapping
     */
    @JsonProperty("nativeIdMapping")
    public Map<String, InvID> getNativeIdMapping() {
        return nativeIdMapping;
    }

    /**
     * <p>nativeIdMapping</p>
     *
     * @param nativeIdMapping 输入参数
     */
    public void setNativeIdMapping(Map<String, InvID> nativeIdMapping) {
        this.nativeIdMapping = nativeIdMapping;
    }

}
