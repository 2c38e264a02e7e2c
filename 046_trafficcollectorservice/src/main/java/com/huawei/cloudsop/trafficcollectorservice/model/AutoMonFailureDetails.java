/*
 * Holds one resource record with its failure reason, sent and received as snake_case JSON through
 * Jackson. Jackson reads the fields directly, and each getter repeats the field's key so the field
 * and the getter form one property. The setters are used only by Java callers. A key missing from
 * the input leaves the field at its initial 0 or null, and any extra keys are dropped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMonFailureDetails {

    /**
     * The three ids are int. A JSON number outside the int range therefore fails deserialization
     * rather than wrapping, and a JSON null becomes 0 under Jackson's default settings.
     */
    @Valid
    @JsonProperty("res_spec_id")
    private int resSpecId = 0;
    @Valid
    @JsonProperty("template_id")
    private int templateId = 0;
    @Valid
    @JsonProperty("ems_ne_id")
    private int emsNeId = 0;
    @Valid
    @JsonProperty("ems_info")
    private String emsInfo = null;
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
    /**
     * The wire key is the single word failurereason with no underscore, unlike the other keys
     * here. A sender using failure_reason would have that value dropped by ignoreUnknown, and this
     * field stays null.
     */
    @Valid
    @JsonProperty("failurereason")
    private String failurereason = null;
    @Valid
    @JsonProperty("template_name")
    private String templateName = null;

    /**
     * Each getter's key must stay equal to its field's key so that reading and writing use the
     * same name. Changing only one of them would put input and output under different keys.
     */
    @JsonProperty("res_spec_id")
    public int getResSpecId() {
        return resSpecId;
    }

    public void setResSpecId(int resSpecId) {
        this.resSpecId = resSpecId;
    }

    @JsonProperty("template_id")
    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    @JsonProperty("ems_ne_id")
    public int getEmsNeId() {
        return emsNeId;
    }

    public void setEmsNeId(int emsNeId) {
        this.emsNeId = emsNeId;
    }

    @JsonProperty("ems_info")
    public String getEmsInfo() {
        return emsInfo;
    }

    public void setEmsInfo(String emsInfo) {
        this.emsInfo = emsInfo;
    }

    @JsonProperty("ems_res_name")
    public String getEmsResName() {
        return emsResName;
    }

    public void setEmsResName(String emsResName) {
        this.emsResName = emsResName;
    }

    @JsonProperty("ems_ne_name")
    public String getEmsNeName() {
        return emsNeName;
    }

    public void setEmsNeName(String emsNeName) {
        this.emsNeName = emsNeName;
    }

    @JsonProperty("ems_res_id")
    public String getEmsResId() {
        return emsResId;
    }

    public void setEmsResId(String emsResId) {
        this.emsResId = emsResId;
    }

    @JsonProperty("operation_type")
    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    @JsonProperty("failurereason")
    public String getFailurereason() {
        return failurereason;
    }

    public void setFailurereason(String failurereason) {
        this.failurereason = failurereason;
    }

    @JsonProperty("template_name")
    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }


}
