/*
 * Models a request that carries an operation type, a start time and an end time, three flags, and
 * a list of IEMMonitorInstance entries. Each entry groups the resources of one resource type. The
 * range annotations on the numeric fields take effect only when a Bean Validation validator checks
 * the object; Jackson itself binds any value. Absent keys leave numbers at 0, booleans false and
 * the list empty.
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
@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.ANY,
    getterVisibility=JsonAutoDetect.Visibility.NONE,
    setterVisibility=JsonAutoDetect.Visibility.NONE)
public class IEMInstanceRequest {
	@Min(0)
	@Max(2147483647)
	@Valid
	@JsonProperty("oprtype")
	private int oprtype = 0;

	@Min(0)
	@Max(9223372036854775807L)
	@Valid
	@JsonProperty("startTime")
	private long startTime = 0;

	@Min(0)
	@Max(9223372036854775807L)
	@Valid
	@JsonProperty("endTime")
	private long endTime = 0;

	@Valid
	@JsonProperty("isResEmpty")
	private boolean isResEmpty = false;

	@Valid
	@JsonProperty("isIemIpRequest")
	private boolean isIemIpRequest = false;

	/**
	 * This flag is an int rather than a boolean like the two above it, and validation only checks
	 * that it is not negative.
	 */
	@Min(0)
	@Max(2147483647)
	@Valid
	@JsonProperty("isPonInstance")
	private int isPonInstance = 0;

	@Valid
	@JsonProperty("resInfoList")
	private List<IEMMonitorInstance> resInfoList = new ArrayList<IEMMonitorInstance>();

	public IEMInstanceRequest() {
	}

	/**
	 * Get oprtype
	 *
	 * @return oprtype
	 **/
	@JsonProperty("oprtype")
	public int getOprtype() {
		return oprtype;
	}

	public void setOprtype(int oprtype) {
		this.oprtype = oprtype;
	}

	/**
	 * Get startTime
	 *
	 * @return startTime
	 **/
	@JsonProperty("startTime")
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * Get endTime
	 *
	 * @return endTime
	 **/
	@JsonProperty("endTime")
	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	/**
	 * Get isResEmpty
	 *
	 * @return isResEmpty
	 **/
	@JsonProperty("isResEmpty")
	public boolean getIsResEmpty() {
		return isResEmpty;
	}

	public void setIsResEmpty(boolean isResEmpty) {
		this.isResEmpty = isResEmpty;
	}

	/**
	 * Get isIemIpRequest
	 *
	 * @return isIemIpRequest
	 **/
	@JsonProperty("isIemIpRequest")
	public boolean getIsIemIpRequest() {
		return isIemIpRequest;
	}

	public void setIsIemIpRequest(boolean isIemIpRequest) {
		this.isIemIpRequest = isIemIpRequest;
	}

	/**
	 * Get isPonInstance
	 *
	 * @return isPonInstance
	 **/
	@JsonProperty("isPonInstance")
	public int getIsPonInstance() {
		return isPonInstance;
	}

	public void setIsPonInstance(int isPonInstance) {
		this.isPonInstance = isPonInstance;
	}

	/**
	 * Get resInfoList
	 *
	 * @return resInfoList
	 **/
	@JsonProperty("resInfoList")
	public List<IEMMonitorInstance> getResInfoList() {
		return resInfoList;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show up in
	 * this request.
	 */
	public void setResInfoList(List<IEMMonitorInstance> resInfoList) {
		this.resInfoList = resInfoList;
	}

}
