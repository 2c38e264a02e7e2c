/*
 * Carries one monitoring status record: resource spec and solution ids, status and type codes, a
 * schedule time kept as text, a time interval and a session id. JSON keys keep the i and str
 * prefixes of the fields, and each getter is pinned by @JsonProperty to the same key, so renaming
 * a getter does not change the JSON. Deserialization writes the fields directly, unknown keys are
 * ignored, and missing ones stay at 0 or null.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class AutoMonitoringStatus {

	@Valid
	@JsonProperty("iResSpecID")
	private int iResSpecID = 0;

	@Valid
	@JsonProperty("iSolutionID")
	private int iSolutionID = 0;

	/**
	 * Status and type are bare ints with no mapping in this class; 0 is also the value left when
	 * the key is absent.
	 */
	@Valid
	@JsonProperty("iMonitorStatus")
	private int iMonitorStatus = 0;

	@Valid
	@JsonProperty("iMonitorType")
	private int iMonitorType = 0;

	/**
	 * The schedule time is an unparsed String, so no format is checked when it is set or read.
	 */
	@Valid
	@JsonProperty("strScheduleTime")
	private String strScheduleTime = null;

	@Valid
	@JsonProperty("iTimeInterval")
	private int iTimeInterval = 0;

	@Valid
	@JsonProperty("iSessionID")
	private int iSessionID = 0;

	public AutoMonitoringStatus() {
	}

	@JsonProperty("iResSpecID")
	public int getIResSpecID() {
		return iResSpecID;
	}

	public void setIResSpecID(int resSpecId) {
		this.iResSpecID = resSpecId;
	}

	@JsonProperty("iSolutionID")
	public int getISolutionID() {
		return iSolutionID;
	}

	public void setISolutionID(int iSolutionID) {
		this.iSolutionID = iSolutionID;
	}

	@JsonProperty("iMonitorStatus")
	public int getIMonitorStatus() {

		return iMonitorStatus;
	}

	public void setIMonitorStatus(int status) {

		this.iMonitorStatus = status;
	}

	@JsonProperty("iMonitorType")
	public int getIMonitorType() {

		return iMonitorType;
	}

	public void setIMonitorType(int monitorType) {

		this.iMonitorType = monitorType;
	}

	@JsonProperty("strScheduleTime")
	public String getStrScheduleTime() {
		return strScheduleTime;
	}

	public void setStrScheduleTime(String strScheduleTime) {

		this.strScheduleTime = strScheduleTime;
	}

	@JsonProperty("iTimeInterval")
	public int getITimeInterval() {
		return iTimeInterval;
	}

	public void setITimeInterval(int iTimeInterval) {

		this.iTimeInterval = iTimeInterval;
	}

	@JsonProperty("iSessionID")
	public int getISessionID() {
		return iSessionID;
	}

	public void setISessionID(int iSessionID) {

		this.iSessionID = iSessionID;
	}

}
