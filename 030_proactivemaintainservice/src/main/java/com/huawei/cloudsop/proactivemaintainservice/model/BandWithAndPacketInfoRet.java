/*
 * Groups the BandWithAndPacketInfo entries of one timeId into a single JSON object with the keys
 * timeId and bandWithAndPacketList; other incoming keys are dropped instead of failing the read.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BandWithAndPacketInfoRet
{
    @Valid
    @JsonProperty("timeId")
    private long timeId = 0L;
    
    @Valid
    @JsonProperty("bandWithAndPacketList")
    private List<BandWithAndPacketInfo> bandWithAndPacketList = new ArrayList<BandWithAndPacketInfo>();
    
    @JsonProperty("timeId")
    public long getTimeId()
    {
        return this.timeId;
    }
    
    public void setTimeId(long timeId)
    {
        this.timeId = timeId;
    }
    
    @JsonProperty("bandWithAndPacketList")
    public List<BandWithAndPacketInfo> getBandWithAndPacketList()
    {
        // Returns the stored list itself, so a caller adding to it changes this object; the setter
        // likewise keeps the caller's list, null included.
        return this.bandWithAndPacketList;
    }
    
    public void setBandWithAndPacketList(List<BandWithAndPacketInfo> bandWithAndPacketList)
    {
        this.bandWithAndPacketList = bandWithAndPacketList;
    }
    
}
