/*
 * Gathers fault search criteria: area levels, device and port names, fault type, level, status,
 * start and end times, page number, page size, an order field and a file name. It extends
 * FaultFilter and overrides its accessors, so code holding a FaultFilter reference reads and
 * writes this subclass's own fields. Jackson binds JSON straight to these fields, and only area1
 * to area3, ip and uSID carry length limits.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Unknown keys are dropped. Because getter and setter detection is off, the overridden setters are
 * not called during binding; values go straight into these fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PMSFaultFilter extends FaultFilter {

	@Valid
	@JsonProperty("fileName")
	private String fileName = null;

	/**
	 * With primitive defaults, an absent pageNumber or pageSize arrives as 0, which callers cannot
	 * tell apart from an explicit 0.
	 */
	@Valid
	@JsonProperty("pageNumber")
	private int pageNumber = 0;

	@Valid
	@JsonProperty("oltName")
	private String oltName = null;

	@Valid
	@JsonProperty("faultPoint")
	private String faultPoint = null;

	/**
	 * Area names have only a maximum of 50 characters, so empty text and null both pass
	 * validation.
	 */
	@Size(max = 50)
	@Valid
	@JsonProperty("area1")
	private String area1 = null;

	@Valid
	@JsonProperty("orderBy")
	private String orderBy = null;

	@Valid
	@JsonProperty("pageSize")
	private int pageSize = 0;

	@Size(max = 50)
	@Valid
	@JsonProperty("area2")
	private String area2 = null;

	@Size(max = 50)
	@Valid
	@JsonProperty("area3")
	private String area3 = null;

	@Valid
	@JsonProperty("type")
	private int type = 0;

	@Valid
	@JsonProperty("faultLevel")
	private int faultLevel = 0;

	@Valid
	@JsonProperty("subtype")
	private int subtype = 0;

	/**
	 * Times are longs that default to 0 when absent; this class does not fix their unit.
	 */
	@Valid
	@JsonProperty("startTime")
	private long startTime = 0;

	@Valid
	@JsonProperty("faultFrequency")
	private int faultFrequency = 0;

	/**
	 * ip is capped at 20 characters, while oltIp, ponName and the other name and id strings, apart
	 * from uSID, have no limit.
	 */
	@Size(max = 20)
	@Valid
	@JsonProperty("ip")
	private String ip = null;

	@Valid
	@JsonProperty("objName")
	private String objName = null;

	@Valid
	@JsonProperty("requestSource")
	private String requestSource = null;

	@Valid
	@JsonProperty("ponName")
	private String ponName = null;

	/**
	 * The JSON key is spelled uSID exactly, matching the getter's annotation; a request sending
	 * usid or USID is ignored rather than bound.
	 */
	@Size(max = 20)
	@Valid
	@JsonProperty("uSID")
	private String uSID = null;

	@Valid
	@JsonProperty("ontName")
	private String ontName = null;

	@Valid
	@JsonProperty("faultReason")
	private String faultReason = null;

	/**
	 * Starts as an empty list, so an omitted faultObject reads as empty rather than null; an
	 * explicit JSON null still sets null.
	 */
	@Valid
	@JsonProperty("faultObject")
	private List<String> faultObject = new ArrayList<String>();

	@Valid
	@JsonProperty("oltIp")
	private String oltIp = null;

	@Valid
	@JsonProperty("faultPointId")
	private String faultPointId = null;

	/**
	 * faultId is bound as an int, unlike the string ids faultPointId and faultObjectId, and
	 * defaults to 0 when absent.
	 */
	@Valid
	@JsonProperty("faultId")
	private int faultId = 0;

	@Valid
	@JsonProperty("endTime")
	private long endTime = 0;

	@Valid
	@JsonProperty("faultObjectId")
	private String faultObjectId = null;

	/**
	 * category, status, type, subtype and faultLevel are plain int codes with no range check here;
	 * 0 is what an absent key leaves.
	 */
	@Valid
	@JsonProperty("category")
	private int category = 0;

	@Valid
	@JsonProperty("status")
	private int status = 0;

	/**
	 * Each override returns this class's field, so the getter and field annotations name the same
	 * JSON property and output has one key per property.
	 */
	@Override
	@JsonProperty("fileName")
	public String getFileName() {
		return fileName;
	}

	@Override
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	@JsonProperty("pageNumber")
	public int getPageNumber() {
		return pageNumber;
	}

	@Override
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	@Override
	@JsonProperty("oltName")
	public String getOltName() {
		return oltName;
	}

	@Override
	public void setOltName(String oltName) {
		this.oltName = oltName;
	}

	@Override
	@JsonProperty("faultPoint")
	public String getFaultPoint() {
		return faultPoint;
	}

	@Override
	public void setFaultPoint(String faultPoint) {
		this.faultPoint = faultPoint;
	}

	@Override
	@JsonProperty("area1")
	public String getArea1() {
		return area1;
	}

	@Override
	public void setArea1(String area1) {
		this.area1 = area1;
	}

	@Override
	@JsonProperty("orderBy")
	public String getOrderBy() {
		return orderBy;
	}

	@Override
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	@Override
	@JsonProperty("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	@Override
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	@JsonProperty("area2")
	public String getArea2() {
		return area2;
	}

	@Override
	public void setArea2(String area2) {
		this.area2 = area2;
	}

	@Override
	@JsonProperty("area3")
	public String getArea3() {
		return area3;
	}

	@Override
	public void setArea3(String area3) {
		this.area3 = area3;
	}

	@Override
	@JsonProperty("type")
	public int getType() {
		return type;
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	@JsonProperty("faultLevel")
	public int getFaultLevel() {
		return faultLevel;
	}

	@Override
	public void setFaultLevel(int faultLevel) {
		this.faultLevel = faultLevel;
	}

	@Override
	@JsonProperty("subtype")
	public int getSubtype() {
		return subtype;
	}

	@Override
	public void setSubtype(int subtype) {
		this.subtype = subtype;
	}

	@Override
	@JsonProperty("startTime")
	public long getStartTime() {
		return startTime;
	}

	@Override
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Override
	@JsonProperty("faultFrequency")
	public int getFaultFrequency() {
		return faultFrequency;
	}

	@Override
	public void setFaultFrequency(int faultFrequency) {
		this.faultFrequency = faultFrequency;
	}

	@Override
	@JsonProperty("ip")
	public String getIp() {
		return ip;
	}

	@Override
	public void setIp(String ip) {
		this.ip = ip;
	}

	@Override
	@JsonProperty("objName")
	public String getObjName() {
		return objName;
	}

	@Override
	public void setObjName(String objName) {
		this.objName = objName;
	}

	@Override
	@JsonProperty("requestSource")
	public String getRequestSource() {
		return requestSource;
	}

	@Override
	public void setRequestSource(String requestSource) {
		this.requestSource = requestSource;
	}

	@Override
	@JsonProperty("ponName")
	public String getPonName() {
		return ponName;
	}

	@Override
	public void setPonName(String ponName) {
		this.ponName = ponName;
	}

	@Override
	@JsonProperty("uSID")
	public String getUSID() {
		return uSID;
	}

	@Override
	public void setUSID(String uSID) {
		this.uSID = uSID;
	}

	@Override
	@JsonProperty("ontName")
	public String getOntName() {
		return ontName;
	}

	@Override
	public void setOntName(String ontName) {
		this.ontName = ontName;
	}

	@Override
	@JsonProperty("faultReason")
	public String getFaultReason() {
		return faultReason;
	}

	@Override
	public void setFaultReason(String faultReason) {
		this.faultReason = faultReason;
	}

	/**
	 * Unlike the other accessors, these two carry no Override. The getter returns the live list,
	 * so changes made through it alter this filter.
	 */
	@JsonProperty("faultObject")
	public List<String> getFaultObject() {
		return faultObject;
	}

	/**
	 * The given list is stored as is, not copied, so later changes by the caller show up here.
	 */
	public void setFaultObject(List<String> faultObject) {
		this.faultObject = faultObject;
	}

	@Override
	@JsonProperty("oltIp")
	public String getOltIp() {
		return oltIp;
	}

	@Override
	public void setOltIp(String oltIp) {
		this.oltIp = oltIp;
	}

	@Override
	@JsonProperty("faultPointId")
	public String getFaultPointId() {
		return faultPointId;
	}

	@Override
	public void setFaultPointId(String faultPointId) {
		this.faultPointId = faultPointId;
	}

	@Override
	@JsonProperty("faultId")
	public int getFaultId() {
		return faultId;
	}

	@Override
	public void setFaultId(int faultId) {
		this.faultId = faultId;
	}

	@Override
	@JsonProperty("endTime")
	public long getEndTime() {
		return endTime;
	}

	@Override
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	@Override
	@JsonProperty("faultObjectId")
	public String getFaultObjectId() {
		return faultObjectId;
	}

	@Override
	public void setFaultObjectId(String faultObjectId) {
		this.faultObjectId = faultObjectId;
	}

	@Override
	@JsonProperty("category")
	public int getCategory() {
		return category;
	}

	@Override
	public void setCategory(int category) {
		this.category = category;
	}

	@Override
	@JsonProperty("status")
	public int getStatus() {
		return status;
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

}
