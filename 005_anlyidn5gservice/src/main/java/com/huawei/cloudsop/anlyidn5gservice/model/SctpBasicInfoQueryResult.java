/*
 * Carries the result of an SCTP basic information query: shutdown and returns counts, two long
 * time values and three lists of Pair entries. Jackson binds the keys straight to the fields and
 * skips unknown keys. Counts and times default to 0 and the lists to empty, so a partial body
 * still yields usable values.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * SCTP基础信息查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SctpBasicInfoQueryResult  {

    /**
     * Counts are int and times are long. Each stays 0 when its key is absent, so a 0 here cannot
     * tell a missing value from a real zero.
     */
    @Valid
    @JsonProperty("shutdownNum")
    private int shutdownNum = 0;

    @Valid
    @JsonProperty("shutdownTime")
    private long shutdownTime = 0L;

    @Valid
    @JsonProperty("returnsNum")
    private int returnsNum = 0;

    @Valid
    @JsonProperty("returnsTime")
    private long returnsTime = 0L;

    /**
     * The three Pair lists start empty and their getters return these same lists, so a caller can
     * append entries directly. An explicit JSON null replaces a list with null.
     */
    @Valid
    @JsonProperty("shutdownCount")
    private List<Pair> shutdownCount = new ArrayList<Pair>();

    /**
     * The key is spelled restranRadio and must match exactly for the JSON to bind.
     */
    @Valid
    @JsonProperty("restranRadio")
    private List<Pair> restranRadio = new ArrayList<Pair>();

    /**
     * Although named like a boolean, this holds a list of Pair entries, not a flag.
     */
    @Valid
    @JsonProperty("isPoorQuality")
    private List<Pair> isPoorQuality = new ArrayList<Pair>();

    @JsonProperty("shutdownNum")
    public int getShutdownNum(){
        return shutdownNum;
    }

    public void setShutdownNum(int shutdownNum){
        this.shutdownNum = shutdownNum;
    }

    @JsonProperty("shutdownTime")
    public long getShutdownTime(){
        return shutdownTime;
    }

    public void setShutdownTime(long shutdownTime){
        this.shutdownTime = shutdownTime;
    }

    @JsonProperty("returnsNum")
    public int getReturnsNum(){
        return returnsNum;
    }

    public void setReturnsNum(int returnsNum){
        this.returnsNum = returnsNum;
    }

    @JsonProperty("returnsTime")
    public long getReturnsTime(){
        return returnsTime;
    }

    public void setReturnsTime(long returnsTime){
        this.returnsTime = returnsTime;
    }

    @JsonProperty("shutdownCount")
    public List<Pair> getShutdownCount(){
        return shutdownCount;
    }

    public void setShutdownCount(List<Pair> shutdownCount){
        this.shutdownCount = shutdownCount;
    }

    @JsonProperty("restranRadio")
    public List<Pair> getRestranRadio(){
        return restranRadio;
    }

    public void setRestranRadio(List<Pair> restranRadio){
        this.restranRadio = restranRadio;
    }

    @JsonProperty("isPoorQuality")
    public List<Pair> getIsPoorQuality(){
        return isPoorQuality;
    }

    public void setIsPoorQuality(List<Pair> isPoorQuality){
        this.isPoorQuality = isPoorQuality;
    }
}
