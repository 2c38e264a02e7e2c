/*
 * Groups a topology into three string-keyed maps of nodes, ports and links. Jackson writes each
 * map as a JSON object under its @JsonProperty name and ignores unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoData   {

    @Valid
    @JsonProperty("nodes")
    private Map<String, TopoNode> nodes = new HashMap<>();

    @Valid
    @JsonProperty("ports")
    private Map<String, TopoPort> ports = new HashMap<>();

    @Valid
    @JsonProperty("links")
    private Map<String, TopoLink> links = new HashMap<>();

    @JsonProperty("nodes")
    public Map<String, TopoNode> getNodes() {
        return nodes;
    }
    public void setNodes(Map<String, TopoNode> nodes) {
        this.nodes = nodes;
    }

    @JsonProperty("ports")
    public Map<String, TopoPort> getPorts() {
        return ports;
    }
    public void setPorts(Map<String, TopoPort> ports) {
        this.ports = ports;
    }

    @JsonProperty("links")
    public Map<String, TopoLink> getLinks() {
        return links;
    }
    public void setLinks(Map<String, TopoLink> links) {
        this.links = links;
    }



}
