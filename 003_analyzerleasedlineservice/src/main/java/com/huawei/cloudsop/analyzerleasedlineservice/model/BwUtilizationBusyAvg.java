/*
 * Groups bandwidth-utilization busy-hour averages into three BwUtilizationBusyAvgPair values plus
 * a credibility string, mapped to JSON. @Valid on each pair makes validation descend into it when
 * it is non-null; a null pair is accepted without checks. @Size limits credibility to 32
 * characters.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BwUtilizationBusyAvg{
    /**
     * All three pairs start null and the no-arg constructor sets nothing, so each one stays null
     * until its setter runs or JSON supplies it.
     */
    @Valid
    @JsonProperty("current")
    private BwUtilizationBusyAvgPair current = null;
    @Valid
    @JsonProperty("oneMonth")
    private BwUtilizationBusyAvgPair oneMonth = null;
    @Valid
    @JsonProperty("maxOfyearValue")
    private BwUtilizationBusyAvgPair maxOfyearValue = null;
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("credibility")
    private String credibility = null;

    public BwUtilizationBusyAvg(){
    }


    /**
    * 本月带宽利用率忙时均值
    **/
    @JsonProperty("current")
    public BwUtilizationBusyAvgPair getCurrent(){
        return current;
    }

    public void setCurrent(BwUtilizationBusyAvgPair current){
        this.current = current;
    }

    /**
    * 上月带宽利用率忙时均值
    **/
    @JsonProperty("oneMonth")
    public BwUtilizationBusyAvgPair getOneMonth(){
        return oneMonth;
    }

    public void setOneMonth(BwUtilizationBusyAvgPair oneMonth){
        this.oneMonth = oneMonth;
    }

    /**
    * 带宽利用率最大值
    **/
    @JsonProperty("maxOfyearValue")
    public BwUtilizationBusyAvgPair getMaxOfyearValue(){
        return maxOfyearValue;
    }

    public void setMaxOfyearValue(BwUtilizationBusyAvgPair maxOfyearValue){
        this.maxOfyearValue = maxOfyearValue;
    }

    /**
    * 可信度
    **/
    @JsonProperty("credibility")
    public String getCredibility(){
        return credibility;
    }

    public void setCredibility(String credibility){
        this.credibility = credibility;
    }

}
