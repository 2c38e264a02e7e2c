/*
 * Bundles one bandwithThreshold with the list of BandWithUsageInfo entries into a single JSON
 * object; the list starts empty and @Valid validates its entries one by one.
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
public class BandWithUsageInfoRet
{
    @Valid
    @JsonProperty("bandwithThreshold")
    private double bandwithThreshold = 0.0;
    
    @Valid
    @JsonProperty("bandWithUsageList")
    private List<BandWithUsageInfo> bandWithUsageList = new ArrayList<BandWithUsageInfo>();
    
    /**
     * bandwithThreshold is a plain double starting at 0.0, so a missing key reads as 0.0 rather
     * than null.
     */
    @JsonProperty("bandwithThreshold")
    public double getBandwithThreshold()
    {
        return this.bandwithThreshold;
    }
    
    public void setBandwithThreshold(double bandwithThreshold)
    {
        this.bandwithThreshold = bandwithThreshold;
    }
    
    @JsonProperty("bandWithUsageList")
    public List<BandWithUsageInfo> getBandWithUsageList()
    {
        // Returns the stored list, not a copy, and the setter keeps the given list as is, so
        // changes through either reference are shared.
        return this.bandWithUsageList;
    }
    
    public void setBandWithUsageList(List<BandWithUsageInfo> bandWithUsageList)
    {
        this.bandWithUsageList = bandWithUsageList;
    }
    
}
