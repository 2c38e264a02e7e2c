package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * query path that the flow passes through in each time rang
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class MultiFlowPathRsp {
    
    /**
     * A nullable box with no range or unit checked here.
     */
    @JsonProperty("timestamp")
    @Valid
    private Long timestamp = null;
    
    @JsonProperty("nodes")
    @Size(min = 0, max = 10240) @Valid
    private List<MultiPathIndexNodes> nodes = new ArrayList<>();
    
    @JsonProperty("perfLinks")
    @Size(min = 0, max = 10240) @Valid
    private List<MultiPathPerfLink> perfLinks = new ArrayList<>();
    
    /**
     * get timestamp
     *
     * @return timestamp
     */
    @JsonProperty("timestamp")
    public Long getTimestamp() {
        return timestamp;
    }
    
    /**
     * set timestamp
     * 
     * @param timestamp timestamp
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
    
    /**
     * get nodes
     *
     * @return nodes
     */
    @JsonProperty("nodes")
    public List<MultiPathIndexNodes> getNodes() {
        return nodes;
    }
    
    /**
     * set nodes
     * 
     * @param nodes nodes
     */
    public void setNodes(List<MultiPathIndexNodes> nodes) {
        // Stores the caller's list as given. Passing null replaces the empty default and is
        // written out as null.
        this.nodes = nodes;
    }
    
    /**
     * get perfLinks
     *
     * @return perfLinks
     */
    @JsonProperty("perfLinks")
    public List<MultiPathPerfLink> getPerfLinks() {
        return perfLinks;
    }
    
    /**
     * set perfLinks
     * 
     * @param perfLinks perfLinks
     */
    public void setPerfLinks(List<MultiPathPerfLink> perfLinks) {
        this.perfLinks = perfLinks;
    }
}
