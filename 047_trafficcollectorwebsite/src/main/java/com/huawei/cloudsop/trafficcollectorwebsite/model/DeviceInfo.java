/*
 * Pairs a network element id (long) with its type id (int) for JSON exchange. Jackson fills the
 * fields directly, serializes through the annotated getters, ignores unknown keys and leaves both
 * values at 0 when a key is missing.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class DeviceInfo {


	@Valid
	@JsonProperty("neId")
	private long neId = 0;

	@Valid
	@JsonProperty("neTypeID")
	private int neTypeID = 0;

	public DeviceInfo() {
	}

	@JsonProperty("neId")
	public long getNeId() {
		return neId;
	}

	public void setNeId(long neId) {
		this.neId = neId;
	}

	@JsonProperty("neTypeID")
	public int getNeTypeID() {
		return neTypeID;
	}

	public void setNeTypeID(int neTypeID) {
		this.neTypeID = neTypeID;
	}

}
