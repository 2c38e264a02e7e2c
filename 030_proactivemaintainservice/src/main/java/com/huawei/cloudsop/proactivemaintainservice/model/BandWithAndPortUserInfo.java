/*
 * Pairs a bandwithUsage value with a portUserNum count as one entry of BandWithAndPortUserInfoRet,
 * bound to JSON through its fields and its annotated getters.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BandWithAndPortUserInfo
{
    /**
     * Both values start at zero and keep it when their key is absent from the incoming JSON, so
     * {"portUserNum":12} reads as bandwithUsage 0.0 and portUserNum 12.
     */
    @Valid
    @JsonProperty("bandwithUsage")
    private double bandwithUsage = 0.0;
    
    @Valid
    @JsonProperty("portUserNum")
    private long portUserNum = 0L;
    
    @JsonProperty("bandwithUsage")
    public double getBandwithUsage()
    {
        return this.bandwithUsage;
    }
    
    public void setBandwithUsage(double bandwithUsage)
    {
        this.bandwithUsage = bandwithUsage;
    }
    
    @JsonProperty("portUserNum")
    public long getPortUserNum()
    {
        return this.portUserNum;
    }
    
    public void setPortUserNum(long portUserNum)
    {
        this.portUserNum = portUserNum;
    }
    
}
