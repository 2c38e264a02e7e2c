/*
 * Maps one node's id and its list of MaData entries to the JSON keys "node-id" and "ma-list"; the
 * list getter and setter hand over the list object itself, so changes made through either show up
 * here.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The maintenance associations of one node with their MEP ids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OamData {

    @JsonProperty("node-id")
    private String nodeId = null;

    /**
     * Starts as an empty list, but a JSON null or a null setter argument replaces it with null.
     */
    @JsonProperty("ma-list")
    private List<MaData> maList = new ArrayList<>();

    @JsonProperty("node-id")
    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @JsonProperty("ma-list")
    public List<MaData> getMaList() {
        return maList;
    }

    public void setMaList(List<MaData> maList) {
        this.maList = maList;
    }
}
