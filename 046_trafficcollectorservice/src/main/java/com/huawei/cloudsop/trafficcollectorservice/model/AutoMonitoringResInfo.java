/*
 * Describes one resource for automatic monitoring: its instance id, the ids and names of the ems
 * and ne it belongs to, a template, an operation type and a session string. These travel as
 * snake_case JSON through Jackson, with the fields as the property source and getters that repeat
 * the keys. The setters serve only Java code. Missing keys keep 0, 0L or null, and unrecognised
 * keys are skipped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMonitoringResInfo {

    /**
     * res_ins_id is a long, so a value past the int range such as 3000000000 deserializes here.
     * The int ids below would reject the same number.
     */
    @Valid
    @JsonProperty("res_ins_id")
    private long resInsId = 0L;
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
    private int emsNeId = 0;
    /**
     * This key has a capital N (ems_res_Name), and Jackson matches keys case-sensitively by
     * default. Input spelled ems_res_name, the key AutoMonFailureDetails uses, is therefore
     * ignored here and the name stays null.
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
     * sessionid is text here, while AutoMonitoringStatus holds iSessionID as an int. By default
     * Jackson also accepts a JSON number such as 42 here and stores it as "42".
     */
    @Valid
    @JsonProperty("sessionid")
    private String sessionid = null;
    @Valid
    @JsonProperty("template_name")
    private String templateName = null;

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

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    @JsonProperty("operation_type")
    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    @JsonProperty("ems_res_id")
    public String getEmsResId() {
        return emsResId;
    }

    public void setEmsResId(String emsResId) {
        this.emsResId = emsResId;
    }

    @JsonProperty("ems_id")
    public int getEmsId() {
        return emsId;
    }

    public void setEmsId(int emsId) {
        this.emsId = emsId;
    }

    @JsonProperty("ems_ne_id")
    public int getEmsNeId() {
        return emsNeId;
    }

    public void setEmsNeId(int emsNeId) {
        this.emsNeId = emsNeId;
    }

    /**
     * The getter carries the same capitalised key, so output is also written as ems_res_Name.
     */
    @JsonProperty("ems_res_Name")
    public String getEmsResName() {
        return emsResName;
    }

    public void setEmsResName(String emsResName) {
        this.emsResName = emsResName;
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

    public void setEmsNeName(String emsNeName) {
        this.emsNeName = emsNeName;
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

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }


}
