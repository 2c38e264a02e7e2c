/*
 * Holds the monitored resource counts used in the overview answer: base station count, 5G NE count
 * and 5G link count. Jackson binds the keys straight to the fields and skips unknown keys. Any
 * absent count stays 0.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 监控资源统计信息
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceStatics  {

    // 基站规模
    @Valid
    @JsonProperty("baseStationNum")
    private int baseStationNum = 0;

    // 5G NE规模
    @Valid
    @JsonProperty("neNum")
    private long neNum = 0L;

    // 5G 链路规模
    @Valid
    @JsonProperty("linkNum")
    private long linkNum = 0L;

    /**
     * The base station count is an int while the NE and link counts are long, so a base station
     * value above 2147483647 cannot be bound into this field.
     */
    @JsonProperty("baseStationNum")
    public int getBaseStationNum(){
        return baseStationNum;
    }

    public void setBaseStationNum(int baseStationNum){
        this.baseStationNum = baseStationNum;
    }

    @JsonProperty("neNum")
    public long getNeNum(){
        return neNum;
    }

    public void setNeNum(long neNum){
        this.neNum = neNum;
    }

    @JsonProperty("linkNum")
    public long getLinkNum(){
        return linkNum;
    }

    public void setLinkNum(long linkNum){
        this.linkNum = linkNum;
    }
}
