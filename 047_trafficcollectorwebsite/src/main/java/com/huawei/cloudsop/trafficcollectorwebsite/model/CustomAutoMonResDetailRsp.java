/*
 * Wraps a list of CustomAutoMonResInfo entries with the resource spec id, an operation code, an
 * itrPos value and a total resource count. Jackson sets the fields directly from JSON, ignoring
 * unknown keys, and writes them out through the annotated getters.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class CustomAutoMonResDetailRsp {

	@Valid
	@JsonProperty("resSpecID")
	private int resSpecID = 0;

	@Valid
	@JsonProperty("customAutoMonResInfos")
	private List<CustomAutoMonResInfo> customAutoMonResInfos = new ArrayList<CustomAutoMonResInfo>();

	@Valid
	@JsonProperty("operation")
	private int operation = 0;

	@Valid
	@JsonProperty("itrPos")
	private int itrPos = 0;

	@Valid
	@JsonProperty("totalResCount")
	private int totalResCount = 0;

	public CustomAutoMonResDetailRsp() {
	}

	@JsonProperty("resSpecID")
	public int getResSpecID() {

		return resSpecID;
	}

	public void setResSpecID(int ResSpecID) {
		this.resSpecID = ResSpecID;

	}

	@JsonProperty("customAutoMonResInfos")
	public List<CustomAutoMonResInfo> getCustomAutoMonResInfos() {
		return customAutoMonResInfos;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes by the caller show through;
	 * passing null makes the getter return null.
	 */
	public void setCustomAutoMonResInfos(List<CustomAutoMonResInfo> arrayList) {

		this.customAutoMonResInfos = arrayList;

	}

	@JsonProperty("operation")
	public int getOperation() {

		return operation;
	}

	public void setOperation(int Operation) {

		this.operation = Operation;
	}

	@JsonProperty("itrPos")
	public int getItrPos() {

		return itrPos;
	}

	public void setItrPos(int ItrPos) {
		this.itrPos = ItrPos;
	}

	@JsonProperty("totalResCount")
	public int getTotalResCount() {

		return totalResCount;
	}

	public void setTotalResCount(int totalResCount) {

		this.totalResCount = totalResCount;
	}

}
