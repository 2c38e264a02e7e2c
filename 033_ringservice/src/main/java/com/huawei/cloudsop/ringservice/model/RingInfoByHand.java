/*
 * Hand-built ring view returned by getHandRing and queryNeInfoByRingID. It holds the ring name, id
 * and type, four lists of attribute names, and five tables whose rows are lists of strings. No
 * field carries @Size or @Pattern, so unlike RingBuidInfo any string values are accepted. The
 * class does not check that row lengths match any of the name lists.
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
 * Unknown properties are ignored and binding goes through the private fields, as in the other
 * model classes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RingInfoByHand {

    @JsonProperty("ringName")
    @Valid
    private String ringName = null;

    /**
     * Plain string without the digits-only rule RingBuidInfo puts on its ringId, so any id read
     * back is accepted as is.
     */
    @JsonProperty("ringId")
    @Valid
    private String ringId = null;

    @JsonProperty("ringType")
    @Valid
    private String ringType = null;

    /**
     * Name lists default to empty and hold one string per attribute; an empty list simply means no
     * names were supplied.
     */
    @JsonProperty("ringAttrNames")
    @Valid
    private List<String> ringAttrNames = new ArrayList<String>();

    @JsonProperty("linkAttrNames")
    @Valid
    private List<String> linkAttrNames = new ArrayList<String>();

    @JsonProperty("ifAttrNames")
    @Valid
    private List<String> ifAttrNames = new ArrayList<String>();

    @JsonProperty("neAttrNames")
    @Valid
    private List<String> neAttrNames = new ArrayList<String>();

    /**
     * Each inner list is one row of string values; the outer list starts empty, and inner rows may
     * differ in length.
     */
    @JsonProperty("ringInfo")
    @Valid
    private List<List<String>> ringInfo = new ArrayList<List<String>>();

    /**
     * ipLinks and l2Links are lists of rows here, whereas RingBuidInfo declares the same property
     * names as flat string lists, so JSON for one class does not deserialize into the other.
     */
    @JsonProperty("ipLinks")
    @Valid
    private List<List<String>> ipLinks = new ArrayList<List<String>>();

    @JsonProperty("l2Links")
    @Valid
    private List<List<String>> l2Links = new ArrayList<List<String>>();

    @JsonProperty("interfaces")
    @Valid
    private List<List<String>> interfaces = new ArrayList<List<String>>();

    /**
     * nes is also a list of rows, starting empty when the property is absent.
     */
    @JsonProperty("nes")
    @Valid
    private List<List<String>> nes = new ArrayList<List<String>>();

    @JsonProperty("ringName")
    public String getRingName() {
        return ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    @JsonProperty("ringId")
    public String getRingId() {
        return ringId;
    }

    public void setRingId(String ringId) {
        this.ringId = ringId;
    }

    @JsonProperty("ringType")
    public String getRingType() {
        return ringType;
    }

    public void setRingType(String ringType) {
        this.ringType = ringType;
    }

    @JsonProperty("ringAttrNames")
    public List<String> getRingAttrNames() {
        return ringAttrNames;
    }

    public void setRingAttrNames(List<String> ringAttrNames) {
        this.ringAttrNames = ringAttrNames;
    }

    @JsonProperty("linkAttrNames")
    public List<String> getLinkAttrNames() {
        return linkAttrNames;
    }

    public void setLinkAttrNames(List<String> linkAttrNames) {
        this.linkAttrNames = linkAttrNames;
    }

    @JsonProperty("ifAttrNames")
    public List<String> getIfAttrNames() {
        return ifAttrNames;
    }

    public void setIfAttrNames(List<String> ifAttrNames) {
        this.ifAttrNames = ifAttrNames;
    }

    @JsonProperty("neAttrNames")
    public List<String> getNeAttrNames() {
        return neAttrNames;
    }

    public void setNeAttrNames(List<String> neAttrNames) {
        this.neAttrNames = neAttrNames;
    }

    @JsonProperty("ringInfo")
    public List<List<String>> getRingInfo() {
        // Returns the live nested list, so changes made through it alter this object.
        return ringInfo;
    }

    public void setRingInfo(List<List<String>> ringInfo) {
        // Stores the reference as given; passing null replaces the default empty list.
        this.ringInfo = ringInfo;
    }

    @JsonProperty("ipLinks")
    public List<List<String>> getIpLinks() {
        return ipLinks;
    }

    public void setIpLinks(List<List<String>> ipLinks) {
        this.ipLinks = ipLinks;
    }

    @JsonProperty("l2Links")
    public List<List<String>> getL2Links() {
        return l2Links;
    }

    public void setL2Links(List<List<String>> l2Links) {
        this.l2Links = l2Links;
    }

    @JsonProperty("interfaces")
    public List<List<String>> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(List<List<String>> interfaces) {
        this.interfaces = interfaces;
    }

    @JsonProperty("nes")
    public List<List<String>> getNes() {
        // Returns the stored rows directly; an empty list means no NE rows were set.
        return nes;
    }

    public void setNes(List<List<String>> nes) {
        this.nes = nes;
    }

}
