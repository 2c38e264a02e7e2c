/*
 * Describes one resource entry in a CustomAutoMonResDetailRsp list: resource instance id, EMS id
 * and name, EMS network element id and name, resource id and name, a monitored flag and an update
 * time. JSON keys map straight onto the private fields for input, and output goes through the
 * getters that carry the same keys. Unknown keys are ignored, and absent ones leave 0 or null.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class CustomAutoMonResInfo {

	@Valid
	@JsonProperty("res_ins_id")
	private long resInsId = 0;

	@Valid
	@JsonProperty("ems_res_id")
	private String emsResId = null;

	@Valid
	@JsonProperty("ems_id")
	private int emsId = 0;

	@Valid
	@JsonProperty("ems_ne_id")
	private long emsNeId = 0;

	/**
	 * Uses the key ems_res_Name with a capital N, the same as AutoMonitoringResInfo; a lowercase
	 * key would be dropped as unknown.
	 */
	@Valid
	@JsonProperty("ems_res_Name")
	private String emsResName = null;

	@Valid
	@JsonProperty("ems_name")
	private String emsName = null;

	@Valid
	@JsonProperty("ems_ne_name")
	private String emsNeName = null;

	/**
	 * The monitored state is an int, not a boolean, and the key keeps the spelling isMonitered, so
	 * JSON sent as isMonitored is ignored.
	 */
	@Valid
	@JsonProperty("isMonitered")
	private int isMonitered = 0;

	/**
	 * updateTime is kept as an unparsed String.
	 */
	@Valid
	@JsonProperty("updateTime")
	private String updateTime = null;

	public CustomAutoMonResInfo() {
	}

	@JsonProperty("res_ins_id")
	public long getResInsId() {
		return resInsId;
	}

	public void setResInsId(long resInsId) {
		this.resInsId = resInsId;
	}

	@JsonProperty("ems_res_id")
	public String getEmsResId() {
		return emsResId;
	}

	public void setEmsResId(String EmsResId) {
		this.emsResId = EmsResId;
	}

	@JsonProperty("ems_id")
	public int getEmsId() {
		return emsId;
	}

	public void setEmsId(int EmsId) {
		this.emsId = EmsId;
	}

	@JsonProperty("ems_ne_id")
	public long getEmsNeId() {
		return emsNeId;
	}

	public void setEmsNeId(long EmsNeId) {
		this.emsNeId = EmsNeId;
	}

	@JsonProperty("ems_res_Name")
	public String getEmsResName() {
		return emsResName;
	}

	public void setEmsResName(String EmsResName) {
		this.emsResName = EmsResName;
	}

	@JsonProperty("ems_name")
	public String getEmsName() {
		return emsName;
	}

	public void setEmsName(String EmsName) {
		this.emsName = EmsName;
	}

	@JsonProperty("ems_ne_name")
	public String getEmsNeName() {
		return emsNeName;
	}

	public void setEmsNeName(String EmsNeName) {
		this.emsNeName = EmsNeName;
	}

	@JsonProperty("isMonitered")
	public int getIsMonitered() {
		return isMonitered;
	}

	public void setIsMonitered(int isMonitered) {
		this.isMonitered = isMonitered;
	}

	@JsonProperty("updateTime")
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String UpdateTime) {
		this.updateTime = UpdateTime;
	}
}
