/*
 * Groups the nodes, ports and links of one topology into a single JSON object under "nodes",
 * "ports" and "links", each part a holder of four string-keyed maps.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoConnection {
    /**
     * All three parts start null, unlike the maps inside them, so readers must check for null
     * whenever the JSON lacks a part.
     */
    @JsonProperty("nodes")
    @Valid
    private TopoNodes nodes = null;

    @JsonProperty("ports")
    @Valid
    private TopoPorts ports = null;

    @JsonProperty("links")
    @Valid
    private TopoLinks links = null;

    /**
     * get nodes
     *
     * @return nodes
     */
    @JsonProperty("nodes")
    public TopoNodes getNodes() {
        return nodes;
    }

    /**
     * Setters store the reference they are given, without copying, and Jackson bypasses them by
     * writing the fields directly because setter detection is off.
     */
    public void setNodes(TopoNodes nodes) {
        this.nodes = nodes;
    }

    /**
     * get ports
     *
     * @return ports
     */
    @JsonProperty("ports")
    public TopoPorts getPorts() {
        return ports;
    }

    public void setPorts(TopoPorts ports) {
        this.ports = ports;
    }

    /**
     * get links
     *
     * @return links
     */
    @JsonProperty("links")
    public TopoLinks getLinks() {
        return links;
    }

    public void setLinks(TopoLinks links) {
        this.links = links;
    }

}
