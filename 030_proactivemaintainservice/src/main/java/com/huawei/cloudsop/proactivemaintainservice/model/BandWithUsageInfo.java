/*
 * One entry of BandWithUsageInfoRet: a timeId with an avgBandwith value and the two counts
 * upperPortNumber and belowPortNumber. Jackson binds the four fields directly, together with the
 * annotated getters under the same names, so each key is written once.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BandWithUsageInfo
{
    @Valid
    @JsonProperty("timeId")
    private long timeId = 0L;
    
    @Valid
    @JsonProperty("avgBandwith")
    private double avgBandwith = 0.0;
    
    /**
     * The counts are longs starting at 0; reading {"timeId":5,"avgBandwith":0.4} leaves
     * upperPortNumber and belowPortNumber at 0, so a zero here can also mean the key was absent.
     */
    @Valid
    @JsonProperty("upperPortNumber")
    private long upperPortNumber = 0L;
    
    @Valid
    @JsonProperty("belowPortNumber")
    private long belowPortNumber = 0L;
    
    @JsonProperty("timeId")
    public long getTimeId()
    {
        return this.timeId;
    }
    
    public void setTimeId(long timeId)
    {
        this.timeId = timeId;
    }
    
    @JsonProperty("avgBandwith")
    public double getAvgBandwith()
    {
        return this.avgBandwith;
    }
    
    public void setAvgBandwith(double avgBandwith)
    {
        this.avgBandwith = avgBandwith;
    }
    
    @JsonProperty("upperPortNumber")
    public long getUpperPortNumber()
    {
        return this.upperPortNumber;
    }
    
    public void setUpperPortNumber(long upperPortNumber)
    {
        this.upperPortNumber = upperPortNumber;
    }
    
    /**
     * The setters carry no annotation and setter visibility is NONE, so reading JSON writes the
     * fields directly and never calls these setters.
     */
    @JsonProperty("belowPortNumber")
    public long getBelowPortNumber()
    {
        return this.belowPortNumber;
    }
    
    public void setBelowPortNumber(long belowPortNumber)
    {
        this.belowPortNumber = belowPortNumber;
    }
    
}
