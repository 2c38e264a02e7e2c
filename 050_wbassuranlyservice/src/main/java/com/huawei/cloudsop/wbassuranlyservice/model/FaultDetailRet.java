/*
 * Wraps a list of FaultDetail records together with a count for JSON exchange. Jackson reads and
 * writes the private fields directly and skips unknown keys.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FaultDetailRet {
	/**
	 * 故障数量 类型：number 是否必填：
	 */
	@Valid
	@JsonProperty("recordSum")
	private int recordSum = 0;

	/**
	 * 故障详细信息 类型：array 是否必填：
	 */
	@Valid
	@JsonProperty("faultDetailList")
	private List<FaultDetail> faultDetailList = new ArrayList<FaultDetail>();

	/**
	 * 故障数量
	 *
	 * @return recordSum
	 *         类型：number 是否必填：
	 */
	@JsonProperty("recordSum")
	public int getRecordSum() {
		return recordSum;
	}

	/**
	 * 故障数量
	 *
	 * @param recordSum
	 *         类型：number 是否必填：
	 */
	public void setRecordSum(int recordSum) {
		// The count is stored exactly as given, and nothing here ties it to the size of
		// faultDetailList. For example, recordSum can be 10 while the list holds three entries.
		this.recordSum = recordSum;
	}

	/**
	 * 故障详细信息
	 *
	 * @return faultDetailList
	 *         类型：array 是否必填：
	 */
	@JsonProperty("faultDetailList")
	public List<FaultDetail> getFaultDetailList() {
		return faultDetailList;
	}

	/**
	 * 故障详细信息
	 *
	 * @param faultDetailList
	 *         类型：array 是否必填：
	 */
	public void setFaultDetailList(List<FaultDetail> faultDetailList) {
		// Replaces the list reference outright, so passing null makes the getter return null.
		this.faultDetailList = faultDetailList;
	}

}
