/*
 * Describes a query for basic port information: a time window plus string identifiers for the
 * interface, node and domain. The constraint annotations take effect only when a Bean Validation
 * validator checks the object. Jackson fills the fields directly and skips unknown keys. Fields
 * left out of the JSON keep their defaults of 0 or null.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 端口基础信息查询
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PortRequest  {

    /**
     * The bounds run from 0 to Long.MAX_VALUE, so only a negative value such as -1 is rejected.
     * Nothing here checks that startTime is at most endTime.
     */
    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    @Min(0)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

    @Size(min=0,max=255)
    @Valid
    @JsonProperty("infId")
    private String infId = null;

    @Size(min=0,max=255)
    @Valid
    @JsonProperty("fdn")
    private String fdn = null;

    @Size(min=0,max=255)
    @Valid
    @JsonProperty("infName")
    private String infName = null;

    @Size(min=0,max=255)
    @Valid
    @JsonProperty("nodeId")
    private String nodeId = null;

    @Size(min=0,max=255)
    @Valid
    @JsonProperty("domainType")
    private String domainType = null;

    @Size(min=0,max=255)
    @Valid
    @Pattern(regexp="[\\w-]+")
    @JsonProperty("subIfIndex")
    private String subIfIndex = null;

    @JsonProperty("startTime")
    public long getStartTime(){
        return startTime;
    }

    public void setStartTime(long startTime){
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public long getEndTime(){
        return endTime;
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;
    }

    @JsonProperty("infId")
    public String getInfId(){
        return infId;
    }

    public void setInfId(String infId){
        this.infId = infId;
    }

    @JsonProperty("fdn")
    public String getFdn(){
        return fdn;
    }

    public void setFdn(String fdn){
        this.fdn = fdn;
    }

    @JsonProperty("infName")
    public String getInfName(){
        return infName;
    }

    public void setInfName(String infName){
        this.infName = infName;
    }

    @JsonProperty("nodeId")
    public String getNodeId(){
        return nodeId;
    }

    public void setNodeId(String nodeId){
        this.nodeId = nodeId;
    }

    @JsonProperty("domainType")
    public String getDomainType(){
        return domainType;
    }

    public void setDomainType(String domainType){
        this.domainType = domainType;
    }

    @JsonProperty("subIfIndex")
    public String getSubIfIndex(){
        return subIfIndex;
    }

    public void setSubIfIndex(String subIfIndex){
        this.subIfIndex = subIfIndex;
    }
}
