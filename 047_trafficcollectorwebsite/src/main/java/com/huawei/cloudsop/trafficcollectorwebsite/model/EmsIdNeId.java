/*
 * Groups an EMS id String with a list of integer network element ids. Jackson reads both fields
 * directly and writes them through the annotated getters; unknown keys are ignored.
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

public class EmsIdNeId {

	@Valid
	@JsonProperty("emsid")
	private String emsid = null;

	@Valid
	@JsonProperty("neid")
	private List<Integer> neid = new ArrayList<Integer>();

	public EmsIdNeId() {

	}

	@JsonProperty("emsid")
	public String getEmsid() {

		return emsid;
	}

	public void setEmsid(String Emsid) {

		this.emsid = Emsid;
	}

	@JsonProperty("neid")
	public List<Integer> getNeid() {
		return neid;
	}

	/**
	 * Keeps the caller's list reference without copying; null replaces the default empty list only
	 * if it is passed in or sent as JSON.
	 */
	public void setNeid(List<Integer> arrayList) {

		this.neid = arrayList;
	}
}
