/*
 * Describes one topology link as a TopoNode extended with source and destination port and node
 * ids, an omstrailId, a line flag and a direction string.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Extending TopoNode means a link carries every property TopoNode declares and can be placed
 * wherever a TopoNode is expected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoLink extends TopoNode {
    /**
     * The id fields are plain strings with no pattern that default to null, so a link may leave
     * either end unset.
     */
    @JsonProperty("srcPortId")
    @Valid
    private String srcPortId = null;

    @JsonProperty("omstrailId")
    @Valid
    private String omstrailId = null;

    @JsonProperty("dstPortId")
    @Valid
    private String dstPortId = null;

    @JsonProperty("srcNodeId")
    @Valid
    private String srcNodeId = null;

    @JsonProperty("dstNodeId")
    @Valid
    private String dstNodeId = null;

    // link type: true line, false arrow
    @JsonProperty("isLine")
    @Valid
    private boolean isLine = true;


    /**
     * direction is free text, and no value is checked here.
     */
    @JsonProperty("direction")
    @Valid
    private String direction = null;


    @JsonProperty("srcPortId")
    public String getSrcPortId() {
        return srcPortId;
    }

    public void setSrcPortId(String srcPortId) {
        this.srcPortId = srcPortId;
    }

    @JsonProperty("omstrailId")
    public String getOmstrailId() {
        return omstrailId;
    }

    public void setOmstrailId(String omstrailId) {
        this.omstrailId = omstrailId;
    }

    @JsonProperty("dstPortId")
    public String getDstPortId() {
        return dstPortId;
    }

    public void setDstPortId(String dstPortId) {
        this.dstPortId = dstPortId;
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

    /**
     * The getter is named getIsLine and annotated "isLine", so the JSON property keeps the is
     * prefix; a boolean primitive cannot be null, so JSON without isLine leaves the default true.
     */
    @JsonProperty("isLine")
    public boolean getIsLine() {
        return isLine;
    }

    /**
     * With setter detection off, Jackson sets the field directly, so this setter runs only for
     * Java callers.
     */
    public void setIsLine(boolean line) {
        isLine = line;
    }

    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
