package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FaultInfo {
	/**
	 * 故障发现点ID 类型：string 最大长度：255 最小长度：0 是否必填：
	 */
	@Size(max = 255, min = 0)
	@Valid
	@JsonProperty("faultObjectId")
	private String faultObjectId = null;

	/**
	 * 源厂商所及点信息的标准化后ID 类型：string 最大长度：255 最小长度：0 是否必填：
	 */
	@Size(max = 255, min = 0)
	@Valid
	@JsonProperty("faultPointId")
	private String faultPointId = null;

	/**
	 * 告警发生时间，清除时间置0 类型：number 最小值：0 最大值： 253402271999000 是否必填：
	 */
	@Min(0)
	@Max(253402271999000L)
	@Valid
	@JsonProperty("eventTime")
	private long eventTime = 0;

	/**
	 * 故障类型ID 类型：number 最小值：0 最大值：9999 是否必填：
	 */
	@Min(0)
	@Max(9999)
	@Valid
	@JsonProperty("faultId")
	private int faultId = 0;

	/**
	 * 故障发现点ID
	 *
	 * @return faultObjectId
	 *         类型：string 最大长度：255 最小长度：0 是否必填：
	 */
	@JsonProperty("faultObjectId")
	public String getFaultObjectId() {
		return faultObjectId;
	}

	/**
	 * 故障发现点ID
	 *
	 * @param faultObjectId
	 *         类型：string 最大长度：255 最小长度：0 是否必填：
	 */
	public void setFaultObjectId(String faultObjectId) {
		this.faultObjectId = faultObjectId;
	}

	/**
	 * 源厂商所及点信息的标准化后ID
	 *
	 * @return faultPointId
	 *         类型：string 最大长度：255 最小长度：0 是否必填：
	 */
	@JsonProperty("faultPointId")
	public String getFaultPointId() {
		return faultPointId;
	}

	/**
	 * 源厂商所及点信息的标准化后ID
	 *
	 * @param faultPointId
	 *         类型：string 最大长度：255 最小长度：0 是否必填：
	 */
	public void setFaultPointId(String faultPointId) {
		this.faultPointId = faultPointId;
	}

	/**
	 * 告警发生时间，清除时间置0
	 *
	 * @return eventTime
	 *         类型：number 最小值：0 最大值： 253402271999000 是否必填：
	 */
	@JsonProperty("eventTime")
	public long getEventTime() {
		return eventTime;
	}

	/**
	 * 告警发生时间，清除时间置0
	 *
	 * @param eventTime
	 *         类型：number 最小值：0 最大值： 253402271999000 是否必填：
	 */
	public void setEventTime(long eventTime) {
		// Per the field doc, a cleared alarm carries 0 here. 0 is also the default and within
		// @Min(0), so an absent eventTime cannot be told from a cleared one.
		this.eventTime = eventTime;
	}

	/**
	 * 故障类型ID
	 *
	 * @return faultId
	 *         类型：number 最小值：0 最大值：9999 是否必填：
	 */
	@JsonProperty("faultId")
	public int getFaultId() {
		return faultId;
	}

	/**
	 * 故障类型ID
	 *
	 * @param faultId
	 *         类型：number 最小值：0 最大值：9999 是否必填：
	 */
	public void setFaultId(int faultId) {
		// Bounded 0 to 9999 under validation, so at most four decimal digits. FaultDetail.faultId
		// has no such bound.
		this.faultId = faultId;
	}

}
