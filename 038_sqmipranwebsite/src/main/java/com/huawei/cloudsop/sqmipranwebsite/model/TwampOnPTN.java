/*
 * Bundles a TWAMP measurement on PTN devices from the JSON keys src, dest and param. It reuses
 * TwampSrcNE for sources like TwampOnNE, and differs only in its reflector and parameter types.
 * @Valid cascades into each source and into the non-null dest and param; both default to null,
 * which the cascade skips, so omitting them still passes validation.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * PTN上的TWAMP测量：发起端、接收端及参数。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampOnPTN {
    // 发起端
    @Valid
    @JsonProperty("src")
    private List<TwampSrcNE> src = new ArrayList<TwampSrcNE>();
    // 接收端
    @Valid
    @JsonProperty("dest")
    private TwampDestPTNReflector dest = null;
    // 参数
    @Valid
    @JsonProperty("param")
    private TwampPTNParams param = null;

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
    public TwampDestPTNReflector getDest() {
        // Null until set directly or read from JSON, so callers must check before reading its
        // fields.
        return dest;
    }

    public void setDest(TwampDestPTNReflector dest) {
        this.dest = dest;
    }

    /**
     * Get param.
     */
    @JsonProperty("param")
    public TwampPTNParams getParam() {
        return param;
    }

    public void setParam(TwampPTNParams param) {
        this.param = param;
    }
}
