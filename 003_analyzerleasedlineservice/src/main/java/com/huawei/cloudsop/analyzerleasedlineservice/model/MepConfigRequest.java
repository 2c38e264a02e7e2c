/*
 * Holds a request that names one network element by ID, together with a block of node IP
 * information as text. Both values are length-bounded for Bean Validation. Jackson reads and
 * writes the two fields directly and ignores any other keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MepConfigRequest {
    @Size(max = 36, min = 0)
    @Valid
    @JsonProperty("neId")
    private String neId = null;

    /**
     * Capped at 4096 characters. The content is free text, and no format is checked here.
     */
    @Size(max = 4096, min = 0)
    @Valid
    @JsonProperty("nodeIpInfo")
    private String nodeIpInfo = null;

    /**
     * get the ne Id
     * 
     * @return
     */
    @JsonProperty("neId")
    public String getNeId() {
        return neId;
    }

    /**
     * set the ne Id
     * 
     * @param neId
     */
    public void setNeId(String neId) {
        this.neId = neId;
    }

    /**
     * get the nodeIpInfo
     * 
     * @return
     */
    @JsonProperty("nodeIpInfo")
    public String getNodeIpInfo() {
        return nodeIpInfo;
    }

    /**
     * set the nodeIpInfo
     * 
     * @param nodeIpInfo nodeIpInfo
     */
    public void setNodeIpInfo(String nodeIpInfo) {
        this.nodeIpInfo = nodeIpInfo;
    }
}
