/*
 * Names one iFIT flow instance by NE id and instance name, with its parameters. The hyphenated
 * JSON names ne-id, instance-name and instance-para map onto camel-case fields, and unknown
 * properties are ignored.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * One iFIT flow instance on an NE, identified by ne-id and instance-name
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FlowInstanceInputInfo {
    /**
     * Together with instanceName this identifies the instance; both stay null until set.
     */
    @Valid
    @JsonProperty("ne-id")
    private String neId = null;

    @Valid
    @JsonProperty("instance-name")
    private String instanceName = null;

    /**
     * Null when the input carries no instance-para, so callers must check it before reading
     * parameters.
     */
    @Valid
    @JsonProperty("instance-para")
    private InstancePara instancePara = null;

    @JsonProperty("ne-id")
    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    @JsonProperty("instance-name")
    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    @JsonProperty("instance-para")
    public InstancePara getInstancePara() {
        return instancePara;
    }

    public void setInstancePara(InstancePara instancePara) {
        this.instancePara = instancePara;
    }
}
