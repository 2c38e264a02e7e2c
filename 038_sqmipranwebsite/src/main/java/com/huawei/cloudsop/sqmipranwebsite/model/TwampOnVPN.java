/*
 * Groups a TWAMP measurement in a VPN as a list of source NEs and one reflector destination, under
 * the JSON keys src and dest. Jackson binds the fields directly and ignores unknown keys.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * TWAMP measurement in a VPN: sources and destinations
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampOnVPN {
    @Valid
    @JsonProperty("src")
    private List<TwampSrcNE> src = new ArrayList<>();

    @Valid
    @JsonProperty("dest")
    private TwampDestPTNReflector dest = null;

    @JsonProperty("src")
    public List<TwampSrcNE> getSrc() {
        return src;
    }

    public void setSrc(List<TwampSrcNE> src) {
        this.src = src;
    }

    @JsonProperty("dest")
    public TwampDestPTNReflector getDest() {
        return dest;
    }

    public void setDest(TwampDestPTNReflector dest) {
        this.dest = dest;
    }
}
