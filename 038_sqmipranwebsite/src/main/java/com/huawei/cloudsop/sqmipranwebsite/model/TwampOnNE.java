/*
 * Bundles a TWAMP measurement on network elements: a list of source elements, one reflector
 * destination and one parameter set, read from the JSON keys src, dest and param. @Valid cascades
 * Bean Validation into each source, and into dest and param when they are non-null. Both default
 * to null, which the cascade skips, so a request without them still passes.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 网元上的TWAMP测量：发起端、接收端及参数。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampOnNE {
    // 发起端
    @Valid
    @JsonProperty("src")
    private List<TwampSrcNE> src = new ArrayList<TwampSrcNE>();
    // 接收端
    @Valid
    @JsonProperty("dest")
    private TwampDestNEReflector dest = null;
    // 参数
    @Valid
    @JsonProperty("param")
    private TwampNEParams param = null;

    /**
     * Get src.
     */
    @JsonProperty("src")
    public List<TwampSrcNE> getSrc() {
        return src;
    }

    public void setSrc(List<TwampSrcNE> src) {
        this.src = src;
    }

    /**
     * Get dest.
     */
    @JsonProperty("dest")
    public TwampDestNEReflector getDest() {
        // Null until set directly or read from JSON.
        return dest;
    }

    public void setDest(TwampDestNEReflector dest) {
        this.dest = dest;
    }

    /**
     * Get param.
     */
    @JsonProperty("param")
    public TwampNEParams getParam() {
        return param;
    }

    public void setParam(TwampNEParams param) {
        this.param = param;
    }
}
