/*
 * Bundles one TWAMP request body: a list of senders, one reflector and one parameter set, which
 * Jackson maps to and from JSON through the fields. Because each member carries @Valid, a
 * validator run on this object also checks the constraints inside the nested objects.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 设备侧twamp接口请求时使用的实体类
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampOnProbe {
    /**
     * Starts as an empty list, so a missing src key yields an empty list. An explicit JSON null or
     * setSrc(null) leaves it null, and a null dest or param is skipped by cascaded validation.
     */
    @JsonProperty("src")
    @Valid
    private List<TwampSrcProbe> src = new ArrayList<>();

    @JsonProperty("dest")
    @Valid
    private TwampDestProbeReflector dest = null;

    @JsonProperty("param")
    @Valid
    private TwampProbeParams param = null;


    /**
     * Get src
     * @return src
     **/
    @JsonProperty("src")
    public List<TwampSrcProbe> getSrc() {
        return src;
    }

    public void setSrc(List<TwampSrcProbe> src) {
        this.src = src;
    }

    /**
     * Get dest
     * @return dest
     **/
    @JsonProperty("dest")
    public TwampDestProbeReflector getDest() {
        return dest;
    }

    public void setDest(TwampDestProbeReflector dest) {
        this.dest = dest;
    }

    /**
     * Get param
     * @return param
     **/
    @JsonProperty("param")
    public TwampProbeParams getParam() {
        return param;
    }

    public void setParam(TwampProbeParams param) {
        this.param = param;
    }


}
