/*
 * Carries one operation message for a resource spec: a spec id, a sequence number and a free-text
 * details string. The JSON keys are camelCase and identical to the field names. Unknown keys are
 * ignored, and absent keys leave 0 or null.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMonitorOprMsg {

    @Valid
    @JsonProperty("resSpecID")
    private int resSpecID = 0;
    /**
     * operationSequence is stored exactly as given. Nothing in this class orders or checks it, so
     * any ordering of messages is left to the code that reads it.
     */
    @Valid
    @JsonProperty("operationSequence")
    private int operationSequence = 0;
    @Valid
    @JsonProperty("operationDetails")
    private String operationDetails = null;

    @JsonProperty("resSpecID")
    public int getResSpecID() {
        return resSpecID;
    }

    public void setResSpecID(int resSpecID) {
        this.resSpecID = resSpecID;
    }

    @JsonProperty("operationSequence")
    public int getOperationSequence() {
        return operationSequence;
    }

    public void setOperationSequence(int operationSequence) {
        this.operationSequence = operationSequence;
    }

    @JsonProperty("operationDetails")
    public String getOperationDetails() {
        return operationDetails;
    }

    public void setOperationDetails(String operationDetails) {
        this.operationDetails = operationDetails;
    }


}
