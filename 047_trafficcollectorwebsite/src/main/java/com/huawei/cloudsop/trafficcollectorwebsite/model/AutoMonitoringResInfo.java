/*
 * Describes one EMS resource row tied to a template and a session: resource instance id, template
 * id and name, operation type, EMS id and name, EMS network element id and name, and resource id
 * and name. Jackson fills the private fields directly from JSON keys and writes them back out
 * through the getters, each annotated with its field's key, so the setters serve only Java
 * callers. Unknown keys are ignored, and missing ones keep the defaults of 0 or null.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class AutoMonitoringResInfo {


	/**
	 * res_ins_id and ems_ne_id are longs, unlike the int ids beside them, so they accept values
	 * past the int range.
	 */
	@Valid
	@JsonProperty("res_ins_id")
	private long resInsId = 0;

	@Valid
	@JsonProperty("template_id")
	private int templateId = 0;

	@Valid
	@JsonProperty("operation_type")
	private int operationType = 0;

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
	 * The JSON key is ems_res_Name with a capital N, matching CustomAutoMonResInfo but not
	 * AutoMonFailureDetails; input spelled ems_res_name is skipped as unknown and the field stays
	 * null.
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
	 * The session id is kept as a String here, while AutoMonitoringStatus stores iSessionID as an
	 * int.
	 */
	@Valid
	@JsonProperty("sessionid")
	private String sessionid = null;

	@Valid
	@JsonProperty("template_name")
	private String templateName = null;


	public AutoMonitoringResInfo() {
	}
	@JsonProperty("res_ins_id")
	public long getResInsId() {
		return resInsId;
	}
	
	public void setResInsId(long resInsId) {
		this.resInsId = resInsId;
	}
	
	@JsonProperty("template_id")
	public int getTemplateId() {
		return templateId;
	}
	public void setTemplateId(int TemplateId) {
		this.templateId = TemplateId;
	}
	
	@JsonProperty("operation_type")
	public int getOperationType() {
		
		return operationType;
	}
	public void setOperationType(int OperationType) {
		
		this.operationType = OperationType;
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
	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}
	@JsonProperty("ems_ne_name")
	public String getEmsNeName() {
		return emsNeName;
	}
	public void setEmsNeName(String EmsNeName) {
		this.emsNeName = EmsNeName;
	}
	@JsonProperty("sessionid")
	public String getSessionid() {
		return sessionid;
	}
	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}
	
	@JsonProperty("template_name")
	public String getTemplateName() {

		return templateName;
	} 
	public void setTemplateName(String TemplateName) {

		this.templateName=TemplateName;
	}
}
