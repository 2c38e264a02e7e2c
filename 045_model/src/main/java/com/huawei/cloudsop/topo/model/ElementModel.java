/*
 * Holds the attributes shared by topology elements as a JSON-bound bean. Lombok @Data generates
 * accessors, equals, hashCode and toString over these fields, and each @JsonProperty fixes the
 * JSON key.
 */
package com.huawei.cloudsop.topo.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

import lombok.Data;

@Data
public class ElementModel {
	
	/**
	 * Every field is a boxed type that starts as null, so a key missing from the JSON stays null
	 * and must be checked before unboxing.
	 */
	@Valid
	@JsonProperty("objId")
	private Integer	objId	= null;
	
	@Valid
	@JsonProperty("label")
	private String	label	= null;
	
	@Valid
	@JsonProperty("nativeId")
	private String	nativeId	= null;
	
	@Valid
	@JsonProperty("topoId")
	private Integer	topoId	= null;
	
	@Valid
	@JsonProperty("parentId")
	private Integer	parentId	= null;
	
	@Valid
	@JsonProperty("typeId")
	private String	typeId	= null;
	
	@Valid
	@JsonProperty("topoClassId")
	private Integer	topoClassId	= null;
	
	@Valid
	@JsonProperty("resId")
	private String	resId	= null;
	
	@Valid
	@JsonProperty("ownerId")
	private Long	ownerId	= null;
	
	@Valid
	@JsonProperty("className")
	private String	className	= null;
	
	@Valid
	@JsonProperty("remark")
	private String	remark	= null;
	
	@Valid
	@JsonProperty("tenantId")
	private String	tenantId	= null;
	
	@Valid
	@JsonProperty("dataSource")
	private Integer	dataSource	= null;
	
}
