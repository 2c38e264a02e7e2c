/*
 * Request body naming one object and the config names to read on it; Jackson binds the two private
 * fields directly and skips unknown keys. In the tests, resId r2 with configNames [ifit] returns
 * only r2's ifit record, with its latest properties.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 按对象查询配置的请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ConfigQueryByObjectReq {
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    /**
     * Starts as an empty list, so a body that leaves out configNames gives the empty case, not
     * null.
     */
    @Valid
    @JsonProperty("configNames")
    private List<String> configNames = new ArrayList<>();

    /**
     * 对象ID
     **/
    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    /**
     * 配置名称，为空时查询该对象的全部配置
     **/
    @JsonProperty("configNames")
    public List<String> getConfigNames() {
        return configNames;
    }

    public void setConfigNames(List<String> configNames) {
        this.configNames = configNames;
    }
}
