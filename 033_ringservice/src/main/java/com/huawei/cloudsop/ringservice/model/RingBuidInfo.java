/*
 * Request body for building a ring by hand, passed to BuildRingByHandDelegate.buildRing. It
 * carries a name, a type, a numeric id, a buildRing flag and string lists of NEs, IP links, L2
 * links, interfaces and traffic measure points. The constraints are checked only when Bean
 * Validation runs, and a null value passes every @Size and @Pattern here.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RingBuidInfo {

    @JsonProperty("ringName")
    @Size(max = 255, min = 1)
    @Pattern(regexp = "[\\u4e00-\\u9fa5a-zA-Z0-9\\/\\.\\_\\[\\]\\-\\#\\《\\》\\λ\\+\\ ]{0,30}$")
    @Valid
    private String ringName = null;

    /**
     * Must be exactly CSG, ASG or RSG, since the pattern covers the entire value; "csg" or " CSG"
     * fail.
     */
    @JsonProperty("ringType")
    @Pattern(regexp = "CSG|ASG|RSG")
    @Valid
    private String ringType = null;

    /**
     * Primitive boolean, so a body without buildRing deserializes as false.
     */
    @JsonProperty("buildRing")
    @Valid
    private boolean buildRing = false;

    /**
     * Digits only and at most 36 of them: "1024" passes, while "12a" fails the \d* pattern.
     */
    @JsonProperty("ringId")
    @Size(max = 36, min = 0)
    @Pattern(regexp = "\\d*")
    @Valid
    private String ringId = null;

    /**
     * The five lists start empty, so an omitted property leaves an empty list, while an explicit
     * JSON null replaces the list with null.
     */
    @JsonProperty("nes")
    @Valid
    private List<String> nes = new ArrayList<String>();

    @JsonProperty("ipLinks")
    @Valid
    private List<String> ipLinks = new ArrayList<String>();

    @JsonProperty("l2Links")
    @Valid
    private List<String> l2Links = new ArrayList<String>();

    @JsonProperty("interfaces")
    @Valid
    private List<String> interfaces = new ArrayList<String>();

    @JsonProperty("trafficMeasurePoint")
    @Valid
    private List<String> trafficMeasurePoint = new ArrayList<String>();

    @JsonProperty("ringName")
    public String getRingName() {
        return ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    @JsonProperty("ringType")
    public String getRingType() {
        return ringType;
    }

    public void setRingType(String ringType) {
        this.ringType = ringType;
    }

    @JsonProperty("buildRing")
    public boolean getBuildRing() {
        return buildRing;
    }

    public void setBuildRing(boolean buildRing) {
        this.buildRing = buildRing;
    }

    @JsonProperty("ringId")
    public String getRingId() {
        return ringId;
    }

    public void setRingId(String ringId) {
        this.ringId = ringId;
    }

    @JsonProperty("nes")
    public List<String> getNes() {
        return nes;
    }

    public void setNes(List<String> nes) {
        this.nes = nes;
    }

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

    @JsonProperty("interfaces")
    public List<String> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(List<String> interfaces) {
        this.interfaces = interfaces;
    }

    @JsonProperty("trafficMeasurePoint")
    public List<String> getTrafficMeasurePoint() {
        return trafficMeasurePoint;
    }

    public void setTrafficMeasurePoint(List<String> trafficMeasurePoint) {
        this.trafficMeasurePoint = trafficMeasurePoint;
    }

}
