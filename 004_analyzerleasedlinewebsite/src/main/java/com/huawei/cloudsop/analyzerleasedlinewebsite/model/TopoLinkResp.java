/*
 * Describes one topology link by its id and name and the ids of the two nodes it joins, read and
 * written as JSON by field with no constraint.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A link of a topology answer: its resource id, name and the resource ids of its end nodes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoLinkResp {
    /**
     * This is the link's own id, separate from the node ids below.
     */
    @JsonProperty("id")
    private String id = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * Holds a node resource id, the kind TopoNodeResp carries in its id, and is null when omitted.
     */
    @JsonProperty("srcNodeId")
    private String srcNodeId = null;

    /**
     * The other end, in the same id form as srcNodeId. It is null when absent.
     */
    @JsonProperty("dstNodeId")
    private String dstNodeId = null;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("srcNodeId")
    public String getSrcNodeId() {
        return srcNodeId;
    }

    public void setSrcNodeId(String srcNodeId) {
        this.srcNodeId = srcNodeId;
    }

    @JsonProperty("dstNodeId")
    public String getDstNodeId() {
        return dstNodeId;
    }

    public void setDstNodeId(String dstNodeId) {
        this.dstNodeId = dstNodeId;
    }
}
