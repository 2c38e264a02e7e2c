/*
 * Carries a topology result as two lists, nodes and links, which Jackson reads and writes straight
 * from the fields because field visibility is ANY and the unannotated setters are ignored. Unknown
 * JSON keys are dropped, and @Valid makes a running validator descend into each list element.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 
 * TopoDataResp
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoDataResp

{
    /**
     * Starts as an empty list, so a response without "nodeList" yields [] rather than null; an
     * explicit JSON null or setNodeList(null) does leave it null.
     */
    @JsonProperty("nodeList")
    @Valid
    private List<TopoNodeResp> nodeList = new ArrayList<>();
    
    @JsonProperty("linkList")
    @Valid
    private List<TopoLinkResp> linkList = new ArrayList<>();
    
    /**
     * getNodeList
     *
     * @return nodeList
     */
    @JsonProperty("nodeList")
    public List<TopoNodeResp> getNodeList() {
        // Returns the live list, so adding to it changes this response.
        return nodeList;
    }
    
    /**
     * setNodeList
     *
     * @param nodeList nodeList
     */
    public void setNodeList(List<TopoNodeResp> nodeList) {
        this.nodeList = nodeList;
    }
    
    /**
     * getLinkList
     *
     * @return linkList
     */
    @JsonProperty("linkList")
    public List<TopoLinkResp> getLinkList() {
        return linkList;
    }
    
    /**
     * setLinkList
     *
     * @param linkList linkList
     */
    public void setLinkList(List<TopoLinkResp> linkList) {
        this.linkList = linkList;
    }
    
}
