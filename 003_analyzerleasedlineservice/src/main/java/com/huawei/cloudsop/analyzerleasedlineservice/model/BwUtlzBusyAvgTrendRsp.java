/*
 * Response bean tying a leased-line id and a predicted time to two TrendDatas objects, one for
 * each direction. @Valid cascades validation into the trend objects when they are present, and
 * leasedLineId is capped at 32 characters. predictedTime is a primitive long, so it reads 0 when
 * absent and can never be null.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BwUtlzBusyAvgTrendRsp{
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("leasedLineId")
    private String leasedLineId = null;
    /**
     * A long, so values beyond 2147483647 fit.
     */
    @Valid
    @JsonProperty("predictedTime")
    private long predictedTime = 0L;
    /**
     * The up and down trends are separate fields, so either one can be null while the other is
     * filled, and code reading them has to check each.
     */
    @Valid
    @JsonProperty("upTrendDatas")
    private TrendDatas upTrendDatas = null;
    @Valid
    @JsonProperty("downTrendDatas")
    private TrendDatas downTrendDatas = null;

    public BwUtlzBusyAvgTrendRsp(){
    }


    /**
    * 专线id
    **/
    @JsonProperty("leasedLineId")
    public String getLeasedLineId(){
        return leasedLineId;
    }

    public void setLeasedLineId(String leasedLineId){
        this.leasedLineId = leasedLineId;
    }

    /**
    * 预测时间
    **/
    @JsonProperty("predictedTime")
    public long getPredictedTime(){
        return predictedTime;
    }

    public void setPredictedTime(long predictedTime){
        this.predictedTime = predictedTime;
    }

    /**
    * 上行趋势预测值
    **/
    @JsonProperty("upTrendDatas")
    public TrendDatas getUpTrendDatas(){
        return upTrendDatas;
    }

    public void setUpTrendDatas(TrendDatas upTrendDatas){
        this.upTrendDatas = upTrendDatas;
    }

    /**
    * 下行趋势预测值
    **/
    @JsonProperty("downTrendDatas")
    public TrendDatas getDownTrendDatas(){
        return downTrendDatas;
    }

    public void setDownTrendDatas(TrendDatas downTrendDatas){
        this.downTrendDatas = downTrendDatas;
    }

}
