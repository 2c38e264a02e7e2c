package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * recordSum counts all faults and is not derived from the size of faultTypeList. The two
 * thresholds are separate doubles defaulting to 0.0, and this class does not require weakThreshold
 * to be at most strongThreshold.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,getterVisibility = JsonAutoDetect.Visibility.NONE,setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FaultTypeInfoRet
   {
	/**
	 * 全部故障数量
	 * 类型：number 
	 * 是否必填：
	*/
	@Valid
	@JsonProperty("recordSum")
	private int recordSum = 0;
	
	
	/**
	 * 故障数量弱匹配阀值
	 * 类型：number 
	 * 是否必填：
	*/
	@Valid
	@JsonProperty("weakThreshold")
	private double weakThreshold = 0;
	
	
	/**
	 * 故障数量强匹配阀值
	 * 类型：number 
	 * 是否必填：
	*/
	@Valid
	@JsonProperty("strongThreshold")
	private double strongThreshold = 0;
	
	
	/**
	 * 故障信息
	 * 类型：array 
	 * 是否必填：
	*/
	@Valid
	@JsonProperty("faultTypeList")
	private List<FaultTypeInfo> faultTypeList = new ArrayList<FaultTypeInfo>();
	
	
	/**
	 * 全部故障数量
	 * @return recordSum
	 * 类型：number 
	 * 是否必填：
	*/
	@JsonProperty("recordSum")
	public int getRecordSum() {
		return recordSum;
	}

	
	/**
	 * 全部故障数量
	 * @param recordSum
	 * 类型：number 
	 * 是否必填：
	*/
	public void setRecordSum(int recordSum) {
		this.recordSum = recordSum;
	}
	
	
	/**
	 * 故障数量弱匹配阀值
	 * @return weakThreshold
	 * 类型：number 
	 * 是否必填：
	*/
	@JsonProperty("weakThreshold")
	public double getWeakThreshold() {
		return weakThreshold;
	}

	
	/**
	 * 故障数量弱匹配阀值
	 * @param weakThreshold
	 * 类型：number 
	 * 是否必填：
	*/
	public void setWeakThreshold(double weakThreshold) {
		this.weakThreshold = weakThreshold;
	}
	
	
	/**
	 * 故障数量强匹配阀值
	 * @return strongThreshold
	 * 类型：number 
	 * 是否必填：
	*/
	@JsonProperty("strongThreshold")
	public double getStrongThreshold() {
		return strongThreshold;
	}

	
	/**
	 * 故障数量强匹配阀值
	 * @param strongThreshold
	 * 类型：number 
	 * 是否必填：
	*/
	public void setStrongThreshold(double strongThreshold) {
		this.strongThreshold = strongThreshold;
	}
	
	
	/**
	 * 故障信息
	 * @return faultTypeList
	 * 类型：array 
	 * 是否必填：
	*/
	@JsonProperty("faultTypeList")
	public List<FaultTypeInfo> getFaultTypeList() {
		return faultTypeList;
	}

	
	/**
	 * 故障信息
	 * @param faultTypeList
	 * 类型：array 
	 * 是否必填：
	*/
	public void setFaultTypeList(List<FaultTypeInfo> faultTypeList) {
		// Keeps the given reference; null here leaves the getter returning null and @Valid
		// skipping the list.
		this.faultTypeList = faultTypeList;
	}
	
	
}
