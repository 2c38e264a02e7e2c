/*
 * Extends ElementModel with node fields such as address, position, icon and coordinates for JSON
 * binding. As in LinkModel, Jackson maps fields directly and ignores unknown keys. TsNodeModel
 * builds on this class.
 */
package com.huawei.cloudsop.topo.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NodeModel extends ElementModel {
    @Valid
    @JsonProperty("ipAddr")
    private String ipAddr = null;
    
    @Valid
    @JsonProperty("parentResId")
    private String parentResId = null;
    
    /**
     * posX and posY are boxed Integers that stay null when absent, so code that uses a position
     * must null-check before unboxing.
     */
    @Valid
    @JsonProperty("posX")
    private Integer posX = null;
    
    @Valid
    @JsonProperty("posY")
    private Integer posY = null;
    
    @Valid
    @JsonProperty("iconFile")
    private String iconFile = null;
    
    @Valid
    @JsonProperty("nodeSize")
    private Integer nodeSize = null;
    
    @Valid
    @JsonProperty("backgroundFile")
    private String backgroundFile = null;
    
    /**
     * longitude and latitude are Doubles, separate from posX and posY, and both are null unless
     * the JSON supplies them.
     */
    @Valid
    @JsonProperty("longitude")
    private Double longitude = null;
    
    @Valid
    @JsonProperty("latitude")
    private Double latitude = null;
    
    @Valid
    @JsonProperty("nodeClass")
    private String nodeClass = null;
    
    @Valid
    @JsonProperty("category")
    private String category = null;
    
    @Valid
    @JsonProperty("codeset")
    private String codeset = null;
    
    @Valid
    @JsonProperty("alias")
    private String alias = null;
    
    @Valid
    @JsonProperty("origin")
    private Integer origin = null;
    
    @Valid
    @JsonProperty("exInfo")
    private String exInfo = null;
    
    /**
     * isRegistered, like isLinkSet in LinkModel, is an Integer flag rather than a Boolean.
     */
    @Valid
    @JsonProperty("isRegistered")
    private Integer isRegistered = null;
    
    @Valid
    @JsonProperty("standByIp")
    private String standByIp = null;
}
