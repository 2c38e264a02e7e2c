/*
 * Holds one aging setting as a Jackson-mapped bean: an integer id, a path string and two integer
 * timing values, read and written through plain getters and setters. Jackson sees the private
 * fields directly and skips unknown JSON keys. Each getter repeats its field's key, so the field
 * and the getter resolve to one property. The int fields start at 0, so a JSON body that omits one
 * leaves 0, and the caller cannot tell a missing value from zero.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AgingConfig{
    @Valid
    @JsonProperty("id")
    private int id = 0;
    @Valid
    @JsonProperty("agingPath")
    private String agingPath = null;
    @Valid
    @JsonProperty("basicAgingTime")
    private int basicAgingTime = 0;
    @Valid
    @JsonProperty("agingInterval")
    private int agingInterval = 0;

    public AgingConfig(){
    }


    /**
    * ID
    **/
    @JsonProperty("id")
    public int getId(){
        return id;
    }

    public void setId(int id){
        this.id = id;
    }

    /**
    * 老化数据路径
    **/
    @JsonProperty("agingPath")
    public String getAgingPath(){
        return agingPath;
    }

    public void setAgingPath(String agingPath){
        this.agingPath = agingPath;
    }

    /**
    * 基准老化时间
    **/
    @JsonProperty("basicAgingTime")
    public int getBasicAgingTime(){
        return basicAgingTime;
    }

    public void setBasicAgingTime(int basicAgingTime){
        this.basicAgingTime = basicAgingTime;
    }

    /**
    * 老化周期
    **/
    @JsonProperty("agingInterval")
    public int getAgingInterval(){
        return agingInterval;
    }

    public void setAgingInterval(int agingInterval){
        this.agingInterval = agingInterval;
    }

}
