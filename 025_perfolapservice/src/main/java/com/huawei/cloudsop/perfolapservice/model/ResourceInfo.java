/*
 * Pairs one resource spec type with the indicators collected for it, for example spec nbi with
 * indicators rx and tx. Jackson binds the fields directly, so the indicator list stays empty when
 * the JSON omits it.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持采集性能数据的资源规格及其指标。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceInfo {
    /**
     * 资源规格类型
     */
    @JsonProperty("resSpecType")
    private String resSpecType = null;

    /**
     * 指标
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    @JsonProperty("resSpecType")
    public String getResSpecType() {
        return resSpecType;
    }

    public void setResSpecType(String resSpecType) {
        this.resSpecType = resSpecType;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        // Returns the stored list itself, and setIndicators keeps the reference it is given, null
        // included.
        return indicators;
    }

    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }
}
