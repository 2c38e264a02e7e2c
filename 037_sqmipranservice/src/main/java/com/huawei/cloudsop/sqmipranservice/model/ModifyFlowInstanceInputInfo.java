/*
 * Carries a JSON request that names one instance by ne-id and instance-name and bundles a nested
 * InstancePara with three string lists. Jackson uses the hyphenated or camel-case keys from the
 * annotations, and the setters serve Java callers. When this object is validated with Bean
 * Validation, the checks cascade through instance-para and reach the 255-character limits inside
 * InstancePara.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Unknown JSON keys are dropped rather than failing the parse, so a body with extra fields still
 * maps onto the known ones.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ModifyFlowInstanceInputInfo {

    @Valid
    @JsonProperty("ne-id")
    private String neId = null;
    @Valid
    @JsonProperty("instance-name")
    private String instanceName = null;
    /**
     * This stays null when the key is absent, and the cascade then skips it, so the size limits in
     * InstancePara apply only when a value is present.
     */
    @Valid
    @JsonProperty("instance-para")
    private InstancePara instancePara = null;
    /**
     * The three lists start empty, so an omitted key yields an empty list; an explicit JSON null
     * replaces the list with null, so callers must check.
     */
    @Valid
    @JsonProperty("operFields")
    private List<String> operFields = new ArrayList<>();
    @Valid
    @JsonProperty("createInterfaces")
    private List<String> createInterfaces = new ArrayList<>();
    @Valid
    @JsonProperty("deleteInterfaces")
    private List<String> deleteInterfaces = new ArrayList<>();

    /**
     * @return the neId
     */
    @JsonProperty("ne-id")
    public String getNeId() {
        return neId;
    }

    /**
     * @param neId the neId to set
     */
    public void setNeId(String neId) {
        this.neId = neId;
    }

    /**
     * @return the instanceName
     */
    @JsonProperty("instance-name")
    public String getInstanceName() {
        return instanceName;
    }

    /**
     * @param instanceName the instanceName to set
     */
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * @return the instancePara
     */
    @JsonProperty("instance-para")
    public InstancePara getInstancePara() {
        return instancePara;
    }

    /**
     * @param instancePara the instancePara to set
     */
    public void setInstancePara(InstancePara instancePara) {
        this.instancePara = instancePara;
    }

    /**
     * @return the operFields
     */
    @JsonProperty("operFields")
    public List<String> getOperFields() {
        // This returns the stored list itself, so changes made by the caller show up in this
        // object.
        return operFields;
    }

    /**
     * @param operFields the operFields to set
     */
    public void setOperFields(List<String> operFields) {
        this.operFields = operFields;
    }

    /**
     * @return the createInterfaces
     */
    @JsonProperty("createInterfaces")
    public List<String> getCreateInterfaces() {
        return createInterfaces;
    }

    /**
     * @param createInterfaces the createInterfaces to set
     */
    public void setCreateInterfaces(List<String> createInterfaces) {
        this.createInterfaces = createInterfaces;
    }

    /**
     * @return the deleteInterfaces
     */
    @JsonProperty("deleteInterfaces")
    public List<String> getDeleteInterfaces() {
        return deleteInterfaces;
    }

    /**
     * @param deleteInterfaces the deleteInterfaces to set
     */
    public void setDeleteInterfaces(List<String> deleteInterfaces) {
        this.deleteInterfaces = deleteInterfaces;
    }

}
