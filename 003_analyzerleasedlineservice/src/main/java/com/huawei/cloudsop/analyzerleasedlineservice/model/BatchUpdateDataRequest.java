/*
 * Describes one row of a batch update: a record id, an integer calculation status and two long
 * time values, mapped to JSON by field. All four fields are primitives with no range constraints,
 * so a missing key deserializes as 0 and @Valid has nothing to cascade into. Unknown keys in the
 * request body are ignored rather than failing the parse.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BatchUpdateDataRequest{
    @Valid
    @JsonProperty("id")
    private int id = 0;
    @Valid
    @JsonProperty("calculateStatus")
    private int calculateStatus = 0;
    /**
     * A long rather than an int, so values past 2147483647 fit without overflow; whoever fills the
     * field sets the unit.
     */
    @Valid
    @JsonProperty("realInterruptTime")
    private long realInterruptTime = 0L;
    @Valid
    @JsonProperty("updateTime")
    private long updateTime = 0L;

    public BatchUpdateDataRequest(){
    }


    /**
    * 记录ID
    **/
    @JsonProperty("id")
    public int getId(){
        return id;
    }

    public void setId(int id){
        this.id = id;
    }

    /**
    * 算法计算状态
    **/
    @JsonProperty("calculateStatus")
    public int getCalculateStatus(){
        return calculateStatus;
    }

    public void setCalculateStatus(int calculateStatus){
        this.calculateStatus = calculateStatus;
    }

    /**
    * 实际中断时间
    **/
    @JsonProperty("realInterruptTime")
    public long getRealInterruptTime(){
        return realInterruptTime;
    }

    public void setRealInterruptTime(long realInterruptTime){
        this.realInterruptTime = realInterruptTime;
    }

    /**
    * 刷新时间
    **/
    @JsonProperty("updateTime")
    public long getUpdateTime(){
        return updateTime;
    }

    public void setUpdateTime(long updateTime){
        this.updateTime = updateTime;
    }

}
