/*
 * Holds the answer to the resource pool status query: a status string and a count of running
 * views. Jackson maps it through its fields, and the shown delegate sets status to normal and
 * fills runningNum from the view store.
 */
package com.huawei.cloudsop.majoreventassuranceservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * On reading, unknown JSON properties are skipped instead of failing. Fields are detected at any
 * visibility, while getters and setters count only where they are annotated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class StatusResp
{
    /**
     * Stays null until setStatus fills it.
     */
    @Valid
    @JsonProperty("status")
    private String status    = null;
    
    /**
     * Views being monitored, that is neither suspended nor deleted.
     */
    @Valid
    @JsonProperty("runningNum")
    private long   runningNum = 0L;
    
    /**
     * 资源池状态
     **/
    @JsonProperty("status")
    public String getStatus()
    {
        return this.status;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
    
    /**
     * 运行中的视图数
     **/
    @JsonProperty("runningNum")
    public long getRunningNum()
    {
        return this.runningNum;
    }
    
    public void setRunningNum(long runningNum)
    {
        this.runningNum = runningNum;
    }
    
}
