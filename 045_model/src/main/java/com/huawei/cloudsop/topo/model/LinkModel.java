/*
 * Extends ElementModel with link fields for JSON binding. Jackson reads and writes the fields
 * directly, with getter and setter detection turned off. Lombok's accessors serve only Java
 * callers.
 */
package com.huawei.cloudsop.topo.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

/**
 * ignoreUnknown lets payloads with extra keys deserialize instead of failing on them.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class LinkModel extends ElementModel {
    /**
     * leftId through rightObjType come in left and right pairs of id, fdn and object type, each
     * null when the JSON omits it.
     */
    @Valid
    @JsonProperty("leftId")
    private Integer leftId = null;
    
    @Valid
    @JsonProperty("rightId")
    private Integer rightId = null;
    
    @Valid
    @JsonProperty("leftFdn")
    private String leftFdn = null;
    
    @Valid
    @JsonProperty("rightFdn")
    private String rightFdn = null;
    
    @Valid
    @JsonProperty("leftObjType")
    private Integer leftObjType = null;
    
    @Valid
    @JsonProperty("rightObjType")
    private Integer rightObjType = null;
    
    @Valid
    @JsonProperty("linkClass")
    private Integer linkClass = null;
    
    /**
     * isLinkSet holds an Integer rather than a Boolean and stays null when the key is absent.
     */
    @Valid
    @JsonProperty("isLinkSet")
    private Integer isLinkSet = null;
    
    @Valid
    @JsonProperty("lineType")
    private Integer lineType = null;
    
    @Valid
    @JsonProperty("linkPID")
    private Integer linkPID = null;
    
    @Valid
    @JsonProperty("lineWidth")
    private Integer lineWidth = null;
    
    @Valid
    @JsonProperty("direction")
    private Integer direction = null;
    
}
