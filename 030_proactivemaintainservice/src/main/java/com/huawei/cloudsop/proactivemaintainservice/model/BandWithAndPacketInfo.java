/*
 * Carries three numbers for one entry, portNumbet, bandwithUsage and lossPacketRate, to and from
 * JSON; BandWithAndPacketInfoRet holds a list of these under one timeId. Jackson reads and writes
 * the fields directly and also sees each getter through its own @JsonProperty.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BandWithAndPacketInfo
{
    /**
     * A key missing from incoming JSON leaves its field at the initial zero, so {"portNumbet":3}
     * reads as portNumbet 3, bandwithUsage 0.0 and lossPacketRate 0.0.
     */
    @Valid
    @JsonProperty("portNumbet")
    private long portNumbet = 0L;
    
    @Valid
    @JsonProperty("bandwithUsage")
    private double bandwithUsage = 0.0;
    
    @Valid
    @JsonProperty("lossPacketRate")
    private double lossPacketRate = 0.0;
    
    /**
     * Field and getter share the JSON name, so they form one property that is written once;
     * changing one name without the other would produce two keys.
     */
    @JsonProperty("portNumbet")
    public long getPortNumbet()
    {
        return this.portNumbet;
    }
    
    public void setPortNumbet(long portNumbet)
    {
        this.portNumbet = portNumbet;
    }
    
    @JsonProperty("bandwithUsage")
    public double getBandwithUsage()
    {
        return this.bandwithUsage;
    }
    
    public void setBandwithUsage(double bandwithUsage)
    {
        this.bandwithUsage = bandwithUsage;
    }
    
    @JsonProperty("lossPacketRate")
    public double getLossPacketRate()
    {
        return this.lossPacketRate;
    }
    
    public void setLossPacketRate(double lossPacketRate)
    {
        this.lossPacketRate = lossPacketRate;
    }
    
}
