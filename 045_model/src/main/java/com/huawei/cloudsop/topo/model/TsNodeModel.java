/*
 * Extends NodeModel with details of the node's parent (native id, topo class, label, node class
 * and an id path) for field-based JSON binding that ignores unknown keys.
 */
package com.huawei.cloudsop.topo.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TsNodeModel extends NodeModel {
	
	@Valid
	@JsonProperty("parentNativeId")
	private String	parentNativeId	= null;
	
	@Valid
	@JsonProperty("parentTopoClassId")
	private Integer	parentTopoClassId	= null;
	
	@Valid
	@JsonProperty("parentLabel")
	private String	parentLabel	= null;
	
	@Valid
	@JsonProperty("parentNodeClass")
	private String	parentNodeClass	= null;
	
	/**
	 * Unlike ObjectModifyModel.values, parentIdPath starts as null, so an absent key gives null
	 * rather than an empty list.
	 */
	@Valid
	@JsonProperty("parentIdPath")
	private List<Integer>	parentIdPath	= null;
}
