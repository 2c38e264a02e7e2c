/*
 * Holds the links of a topology in four string-keyed maps, split by pos or opp and by work or
 * protect, each serialized under its own field name.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoLinks {
    /**
     * Each map starts as an empty HashMap, so a new object or JSON lacking the key yields an empty
     * map; a JSON null or the setter can still make it null.
     */
    @JsonProperty("posWorkLinks")
    @Valid
    private Map<String, TopoLink> posWorkLinks = new HashMap<String, TopoLink>();

    /**
     * Nothing here keeps the four maps disjoint, so one link may sit in several of them.
     */
    @JsonProperty("oppWorkLinks")
    @Valid
    private Map<String, TopoLink> oppWorkLinks = new HashMap<String, TopoLink>();

    @JsonProperty("posProtectLinks")
    @Valid
    private Map<String, TopoLink> posProtectLinks = new HashMap<String, TopoLink>();

    @JsonProperty("oppProtectLinks")
    @Valid
    private Map<String, TopoLink> oppProtectLinks = new HashMap<String, TopoLink>();


    /**
     * get posWorkLinks
     *
     * @return posWorkLinks
     */
    @JsonProperty("posWorkLinks")
    public Map<String, TopoLink> getPosWorkLinks() {
        // Returns the live map, so callers that add or remove entries change this object.
        return posWorkLinks;
    }

    /**
     * Keeps the caller's map without copying; the default HashMap gives no defined iteration
     * order.
     */
    public void setPosWorkLinks(Map<String, TopoLink> posWorkLinks) {
        this.posWorkLinks = posWorkLinks;
    }

    /**
     * get oppWorkLinks
     *
     * @return oppWorkLinks
     */
    @JsonProperty("oppWorkLinks")
    public Map<String, TopoLink> getOppWorkLinks() {
        return oppWorkLinks;
    }

    public void setOppWorkLinks(Map<String, TopoLink> oppWorkLinks) {
        this.oppWorkLinks = oppWorkLinks;
    }

    /**
     * get posProtectLinks
     *
     * @return posProtectLinks
     */
    @JsonProperty("posProtectLinks")
    public Map<String, TopoLink> getPosProtectLinks() {
        return posProtectLinks;
    }

    public void setPosProtectLinks(Map<String, TopoLink> posProtectLinks) {
        this.posProtectLinks = posProtectLinks;
    }

    /**
     * get oppProtectLinks
     *
     * @return oppProtectLinks
     */
    @JsonProperty("oppProtectLinks")
    public Map<String, TopoLink> getOppProtectLinks() {
        return oppProtectLinks;
    }

    public void setOppProtectLinks(Map<String, TopoLink> oppProtectLinks) {
        this.oppProtectLinks = oppProtectLinks;
    }
}
