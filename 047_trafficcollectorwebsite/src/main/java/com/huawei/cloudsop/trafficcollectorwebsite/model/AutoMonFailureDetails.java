/*
 * Describes an EMS resource entry with a failure reason: resource spec, template id and name, EMS
 * network element and resource identifiers and names, and an operation type. Jackson reads each
 * JSON key straight into its private field, because fields are auto-detected while plain getters
 * and setters are not. On output, the getter bound by @JsonProperty to the same key supplies the
 * value. Unknown keys are skipped, and absent keys leave ints at 0 and Strings at null.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class AutoMonFailureDetails{
	@Valid
	@JsonProperty("res_spec_id")
	private int resSpecId = 0;

	@Valid
	@JsonProperty("template_id")
	private int templateId = 0;

	/**
	 * ems_ne_id is an int here but a long in AutoMonitoringResInfo and CustomAutoMonResInfo, so
	 * values beyond the int range will not fit this class.
	 */
	@Valid
	@JsonProperty("ems_ne_id")
	private int emsNeId = 0;

	@Valid
	@JsonProperty("ems_info")
	private String emsInfo = null;

	/**
	 * Serialized under the lowercase key ems_res_name, whereas AutoMonitoringResInfo and
	 * CustomAutoMonResInfo use ems_res_Name; a JSON key differing in case is treated as unknown
	 * and dropped.
	 */
	@Valid
	@JsonProperty("ems_res_name")
	private String emsResName = null;

	@Valid
	@JsonProperty("ems_ne_name")
	private String emsNeName = null;

	@Valid
	@JsonProperty("ems_res_id")
	private String emsResId = null;

	@Valid
	@JsonProperty("operation_type")
	private int operationType = 0;

	@Valid
	@JsonProperty("failurereason")
	private String failurereason = null;

	@Valid
	@JsonProperty("template_name")
	private String templateName = null;


	public AutoMonFailureDetails() {
	}


	@JsonProperty("res_spec_id")
	public int getResSpecId() {
		return resSpecId; 
	}
	public void setResSpecId(int ResSpecId) {
		this.resSpecId = ResSpecId;

	}

	@JsonProperty("template_id")
	public int getTemplateId() {
		return templateId;
	}
	public void setTemplateId(int TemplateId) {

		this.templateId = TemplateId;
	}

	@JsonProperty("ems_ne_id")
	public int getEmsNeId() {

		return emsNeId;
	}
	public void setEmsNeId(int EmsNeId) {

		this.emsNeId = EmsNeId;
	}

	@JsonProperty("ems_info")
	public String getEmsInfo() {

		return emsInfo;
	}
	public void setEmsInfo(String EmsInfo) {

		this.emsInfo = EmsInfo;
	}

	@JsonProperty("ems_res_name")
	public String getEmsResName() {

		return emsResName;
	}
	public void setEmsResName(String emsName) {

		this.emsResName = emsName;
	}

	@JsonProperty("ems_ne_name")
	public String getEmsNeName() {

		return emsNeName;
	}
	public void setEmsNeName(String EmsNeName) {

		this.emsNeName = EmsNeName;
	}

	@JsonProperty("ems_res_id")
	public String getEmsResId() {
		return emsResId;
	}
	public void setEmsResId(String EmsResId) {

		this.emsResId = EmsResId;
	}

	@JsonProperty("operation_type")
	public int getOperationType() {
		return operationType;
	}
	public void setOperationType(int OperationType) {
		this.operationType = OperationType;
	}

	@JsonProperty("failurereason")
	public String getFailurereason() {
		return failurereason;
	}
	public void setFailurereason(String Failurereason) {
		this.failurereason = Failurereason;
	}

	@JsonProperty("template_name")
	public String getTemplateName() {
		return templateName;
	}
	public void setTemplateName(String TemplateName) {
		this.templateName = TemplateName;
	}
}
