/*
 * Holds query results as two lists of link strings, IP links and layer-2 links. Jackson serializes
 * them through the fields and ignores unknown keys on input.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 查询到的链路
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class LinkData {
    /**
     * Both lists start empty, so an answer without links serializes as [] rather than null. The
     * getters return the lists themselves, so callers can fill them in place.
     */
    @JsonProperty("ipLinks")
    @Valid
    private List<String> ipLinks = new ArrayList<>();

    @JsonProperty("l2Links")
    @Valid
    private List<String> l2Links = new ArrayList<>();

    @JsonProperty("ipLinks")
    public List<String> getIpLinks() {
        return ipLinks;
    }

    public void setIpLinks(List<String> ipLinks) {
        this.ipLinks = ipLinks;
    }

    @JsonProperty("l2Links")
    public List<String> getL2Links() {
        return l2Links;
    }

    public void setL2Links(List<String> l2Links) {
        this.l2Links = l2Links;
    }
}
