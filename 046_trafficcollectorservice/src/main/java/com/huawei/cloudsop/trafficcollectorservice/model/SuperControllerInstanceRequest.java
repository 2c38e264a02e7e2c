/*
 * Holds the JSON body of a request that carries EMS details, a list of instance records, and two
 * options for how IDs are handled: whether ID mapping is wanted and which ID type to target.
 * Jackson binds the JSON keys straight to the private fields, and the getters expose them under
 * the same names.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility=Visibility.NONE, setterVisibility=Visibility.NONE)
public class SuperControllerInstanceRequest {

	@Valid
	@JsonProperty ("emsdetails")
	private EmsInfo emsdetails = null;

	/**
	 * 是否需要Id映射
	 */
	@Valid
	@JsonProperty ("needIdMapping")
	private boolean needIdMapping = false;

	/**
	 * 默认值为FDN
	 */
	public enum TargetIdTypeEnum {
		FDN, COMMON_UUID
	};

	/**
	 * Falls back to FDN when the request omits targetIdType; a JSON value binds only if it matches
	 * a constant name exactly.
	 */
	@JsonProperty ("targetIdType")
	private TargetIdTypeEnum targetIdType = TargetIdTypeEnum.FDN;

	/**
	 * Starts as an empty list, so an omitted key yields no records rather than null; an explicit
	 * JSON null or setResInfoList(null) still stores null.
	 */
	@Valid
	@JsonProperty ("resInfoList")
	private List<SuperControllerInstance> resInfoList = new ArrayList<>();

	/**
	 * EMS信息
	 *
	 * @return emsdetails
	 */
	@JsonProperty ("emsdetails")
	public EmsInfo getEmsdetails() {
		return emsdetails;
	}

	public void setEmsdetails(EmsInfo emsdetails) {
		this.emsdetails = emsdetails;
	}

	/**
	 * 是否需要Id映射
	 *
	 * @return needIdMapping
	 */
	@JsonProperty ("needIdMapping")
	public boolean getNeedIdMapping() {
		return needIdMapping;
	}

	public void setNeedIdMapping(boolean needIdMapping) {
		this.needIdMapping = needIdMapping;
	}

	/**
	 * 目标ID类型，默认值为FDN
	 *
	 * @return targetIdType
	 */
	@JsonProperty ("targetIdType")
	public TargetIdTypeEnum getTargetIdType() {
		return targetIdType;
	}

	public void setTargetIdType(TargetIdTypeEnum targetIdType) {
		this.targetIdType = targetIdType;
	}

	@JsonProperty ("resInfoList")
	public List<SuperControllerInstance> getResInfoList() {
		return resInfoList;
	}

	public void setResInfoList(List<SuperControllerInstance> resInfoList) {
		this.resInfoList = resInfoList;
	}
}
