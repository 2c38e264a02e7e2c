/*
 * Holds BFD session settings as JSON-mapped nullable fields, each constrained by Bean Validation:
 * an enable flag stored as a string and three integers with bounded ranges. A null value leaves
 * its constraint unchecked, so an empty object validates and callers must treat null as not set.
 * Because detectMulti and the two intervals are boxed Integers, an omitted key stays null instead
 * of becoming 0.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BfdParameter{
    /**
     * Must match true or false exactly and in lower case, so TRUE or yes fail. A String type lets
     * an absent value stay null.
     */
    @Pattern(regexp = "true|false")
    @Valid
    @JsonProperty("bfdEnable")
    private String bfdEnable = null;
    @Min(3L)
    @Max(50L)
    @Valid
    @JsonProperty("detectMulti")
    private Integer detectMulti = null;
    /**
     * Accepts 3 through 1000 inclusive, so 2 and 1001 are rejected; minRxInterval below uses the
     * same range.
     */
    @Min(3L)
    @Max(1000L)
    @Valid
    @JsonProperty("minTxInterval")
    private Integer minTxInterval = null;
    @Min(3L)
    @Max(1000L)
    @Valid
    @JsonProperty("minRxInterval")
    private Integer minRxInterval = null;

    public BfdParameter(){
    }


    /**
    * 是否使能会话检测，取值true或false
    **/
    @JsonProperty("bfdEnable")
    public String getBfdEnable(){
        return bfdEnable;
    }

    public void setBfdEnable(String bfdEnable){
        this.bfdEnable = bfdEnable;
    }

    /**
    * BFD报文检测倍数, 取值范围为[3,50]
    **/
    @JsonProperty("detectMulti")
    public Integer getDetectMulti(){
        return detectMulti;
    }

    public void setDetectMulti(Integer detectMulti){
        this.detectMulti = detectMulti;
    }

    /**
    * BFD发送报文间隔, 取值范围为[3,1000]
    **/
    @JsonProperty("minTxInterval")
    public Integer getMinTxInterval(){
        return minTxInterval;
    }

    public void setMinTxInterval(Integer minTxInterval){
        this.minTxInterval = minTxInterval;
    }

    /**
    * BFD接收报文间隔, 取值范围为[3,1000]
    **/
    @JsonProperty("minRxInterval")
    public Integer getMinRxInterval(){
        return minRxInterval;
    }

    public void setMinRxInterval(Integer minRxInterval){
        this.minRxInterval = minRxInterval;
    }

}
