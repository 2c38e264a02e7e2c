/*
 * Describes one link between two topology nodes on top of the fields inherited from TopoElement:
 * the IDs of its source and destination node and port, plus a direction string. Jackson binds the
 * fields directly and ignores unknown keys. The getters' @JsonProperty names match the field
 * names, so each value appears once in the JSON.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * TopoLink
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoLink extends TopoElement {

    @Size(max = 255, min = 0)
    @JsonProperty("srcPortId")
    @Valid
    private String srcPortId = null;

    @Size(max = 255, min = 0)
    @JsonProperty("dstPortId")
    @Valid
    private String dstPortId = null;

    @Size(max = 255, min = 0)
    @JsonProperty("srcNodeId")
    @Valid
    private String srcNodeId = null;

    @Size(max = 255, min = 0)
    @JsonProperty("dstNodeId")
    @Valid
    private String dstNodeId = null;
    
    /**
     * Free text with no fixed set of values; only its length is checked.
     */
    @Size(max = 255, min = 0)
    @JsonProperty("direction")
    @Valid
    private String direction = null;
    
    /**
     * getSrcPortId
     * 
     * @return srcPortId
     */
    @JsonProperty("srcPortId")
    public String getSrcPortId() {
        return srcPortId;
    }

    /**
     * setSrcPortId
     * 
     * @param srcPortId  srcPortId
     */
    public void setSrcPortId(String srcPortId) {
        // Setters assign without checking the 255-character limit; that rule is only enforced when
        // a validator runs over the object.
        this.srcPortId = srcPortId;
    }

    /**
     * getDstPortId
     * 
     * @return  dstPortId 
     */
    @JsonProperty("dstPortId")
    public String getDstPortId() {
        return dstPortId;
    }

    /**
     * setDstPortId
     * 
     * @param dstPortId  dstPortId
     */
    public void setDstPortId(String dstPortId) {
        // Like the other setters, this one stores null as given, and null still passes the @Size
        // check.
        this.dstPortId = dstPortId;
    }
    
    /**
     * getSrcNodeId
     * 
     * @return srcNodeId
     */
    @JsonProperty("srcNodeId")
    public String getSrcNodeId() {
        return srcNodeId;
    }

    /**
     * setSrcNodeId
     * 
     * @param srcNodeId  srcNodeId
     */
    
    public void setSrcNodeId(String srcNodeId) {
        this.srcNodeId = srcNodeId;
    }

    /**
     * getDstNodeId
     * 
     * @return  dstNodeId 
     */
    @JsonProperty("dstNodeId")
    public String getDstNodeId() {
        return dstNodeId;
    }

    /**
     * setDstNodeId
     * 
     * @param dstNodeId  dstNodeId
     */
    public void setDstNodeId(String dstNodeId) {
        this.dstNodeId = dstNodeId;
    }
    
    /**
     * getDirection
     * 
     * @return direction
     */
    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }

    /**
     * setDirection
     * 
     * @param direction direction
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }
}
