/*
 * Groups the resources monitored for one resource type: a resource type id, a single string of
 * indicator ids, a period, and a list of IEMMonitorInstanceResource entries. It is the element
 * type of resInfoList in IEMInstanceRequest. Absent keys leave 0, null or an empty list, and
 * unknown keys are skipped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IEMMonitorInstance {
	@Min(0)
	@Max(2147483647)
	@Valid
	@JsonProperty("resTypeID")
	private int resTypeID = 0;

	/**
	 * Held as one String rather than a list. Nothing in this class splits or checks its contents.
	 */
	@Valid
	@JsonProperty("indicatorIDList")
	private String indicatorIDList = null;

	@Min(0)
	@Max(9223372036854775807L)
	@Valid
	@JsonProperty("period")
	private long period = 0;

	@Valid
	@JsonProperty("resList")
	private List<IEMMonitorInstanceResource> resList = new ArrayList<IEMMonitorInstanceResource>();

	public IEMMonitorInstance() {
	}

	/**
	 * Get resTypeID
	 *
	 * @return resTypeID
	 **/
	@JsonProperty("resTypeID")
	public int getResTypeID() {
		return resTypeID;
	}

	public void setResTypeID(int resTypeID) {
		this.resTypeID = resTypeID;
	}

	/**
	 * Get indicatorIDList
	 *
	 * @return indicatorIDList
	 **/
	@JsonProperty("indicatorIDList")
	public String getIndicatorIDList() {
		return indicatorIDList;
	}

	public void setIndicatorIDList(String indicatorIDList) {
		this.indicatorIDList = indicatorIDList;
	}

	/**
	 * Get period
	 *
	 * @return period
	 **/
	@JsonProperty("period")
	public long getPeriod() {
		return period;
	}

	public void setPeriod(long period) {
		this.period = period;
	}

	/**
	 * Get resList
	 *
	 * @return resList
	 **/
	@JsonProperty("resList")
	public List<IEMMonitorInstanceResource> getResList() {
		return resList;
	}

	public void setResList(List<IEMMonitorInstanceResource> resList) {
		this.resList = resList;
	}

}
