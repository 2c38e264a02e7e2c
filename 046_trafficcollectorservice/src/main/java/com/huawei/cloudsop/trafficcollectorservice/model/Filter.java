/*
 * Holds a filter made of a criteria string and two Condition lists, one under propCondList and one
 * under dependantCondList, exchanged as JSON. Both lists start empty, so absent keys give empty
 * lists. @Valid cascades validation into each Condition element.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Filter {

    @Valid
    @JsonProperty("criteria")
    private String criteria = null;
    @Valid
    @JsonProperty("propCondList")
    private List<Condition> propCondList = new ArrayList<Condition>();
    /**
     * The key keeps the spelling dependantCondList, so input using dependentCondList would be
     * ignored and leave this list empty. Both setters store the caller's list itself, and a null
     * argument makes the matching getter return null.
     */
    @Valid
    @JsonProperty("dependantCondList")
    private List<Condition> dependantCondList = new ArrayList<Condition>();

    @JsonProperty("criteria")
    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    @JsonProperty("propCondList")
    public List<Condition> getPropCondList() {
        return propCondList;
    }

    public void setPropCondList(List<Condition> propCondList) {
        this.propCondList = propCondList;
    }

    @JsonProperty("dependantCondList")
    public List<Condition> getDependantCondList() {
        return dependantCondList;
    }

    public void setDependantCondList(List<Condition> dependantCondList) {
        this.dependantCondList = dependantCondList;
    }


}
