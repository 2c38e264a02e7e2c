/*
 * Holds four network-wide averages for one time point as a JSON model. Jackson reads and writes
 * its fields directly, so any property missing from the JSON keeps its zero default.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Unknown JSON properties are skipped instead of failing the whole conversion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AllNetworkAvg
{
    @Valid
    @JsonProperty("timePoint")
    private long timePoint = 0L;
    
    @Valid
    @JsonProperty("averDelayAvg")
    private int averDelayAvg = 0;
    
    @Valid
    @JsonProperty("tcpRTTStep2AverTime")
    private int tcpRTTStep2AverTime = 0;
    
    /**
     * Unlike the two int averages, this one is a float and keeps a fractional part.
     */
    @Valid
    @JsonProperty("averDisAvg")
    private float averDisAvg = 0;
    
    @JsonProperty("timePoint")
    public long getTimePoint()
    {
        return this.timePoint;
    }
    
    public void setTimePoint(long timePoint)
    {
        this.timePoint = timePoint;
    }
    
    @JsonProperty("averDelayAvg")
    public int getAverDelayAvg()
    {
        return this.averDelayAvg;
    }
    
    public void setAverDelayAvg(int averDelayAvg)
    {
        this.averDelayAvg = averDelayAvg;
    }
    
    @JsonProperty("tcpRTTStep2AverTime")
    public int getTcpRTTStep2AverTime()
    {
        return this.tcpRTTStep2AverTime;
    }
    
    public void setTcpRTTStep2AverTime(int tcpRTTStep2AverTime)
    {
        this.tcpRTTStep2AverTime = tcpRTTStep2AverTime;
    }
    
    @JsonProperty("averDisAvg")
    public float getAverDisAvg()
    {
        return this.averDisAvg;
    }
    
    public void setAverDisAvg(float averDisAvg)
    {
        this.averDisAvg = averDisAvg;
    }
    
}
