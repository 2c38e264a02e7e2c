/*
 * Wraps a timeId and its list of BandWithAndPortUserInfo entries in one JSON object; keys other
 * than timeId and bandWithAndPortUserList are ignored on reading.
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
public class BandWithAndPortUserInfoRet
{
    @Valid
    @JsonProperty("timeId")
    private long timeId = 0L;
    
    @Valid
    @JsonProperty("bandWithAndPortUserList")
    private List<BandWithAndPortUserInfo> bandWithAndPortUserList = new ArrayList<BandWithAndPortUserInfo>();
    
    @JsonProperty("timeId")
    public long getTimeId()
    {
        return this.timeId;
    }
    
    public void setTimeId(long timeId)
    {
        this.timeId = timeId;
    }
    
    @JsonProperty("bandWithAndPortUserList")
    public List<BandWithAndPortUserInfo> getBandWithAndPortUserList()
    {
        return this.bandWithAndPortUserList;
    }
    
    public void setBandWithAndPortUserList(List<BandWithAndPortUserInfo> bandWithAndPortUserList)
    {
        this.bandWithAndPortUserList = bandWithAndPortUserList;
    }
    
}
