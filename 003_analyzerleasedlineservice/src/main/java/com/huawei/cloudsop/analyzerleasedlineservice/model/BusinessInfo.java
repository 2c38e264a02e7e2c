/*
 * Describes one service by an integer id and three strings, mapped to JSON field by field with
 * unknown keys skipped. No field carries a constraint, so a string of any length and any int,
 * negative included, passes validation. An omitted vcId reads as 0 while omitted strings stay
 * null, which matters when checking whether a field was sent.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BusinessInfo{
    @Valid
    @JsonProperty("vcId")
    private int vcId = 0;
    @Valid
    @JsonProperty("eviName")
    private String eviName = null;
    @Valid
    @JsonProperty("interfaceName")
    private String interfaceName = null;
    /**
     * Free text with no pattern, so any detail type string is stored exactly as received.
     */
    @Valid
    @JsonProperty("serviceDetailType")
    private String serviceDetailType = null;

    public BusinessInfo(){
    }


    /**
    * 业务id
    **/
    @JsonProperty("vcId")
    public int getVcId(){
        return vcId;
    }

    public void setVcId(int vcId){
        this.vcId = vcId;
    }

    /**
    * 业务名称
    **/
    @JsonProperty("eviName")
    public String getEviName(){
        return eviName;
    }

    public void setEviName(String eviName){
        this.eviName = eviName;
    }

    /**
    * 接口名称
    **/
    @JsonProperty("interfaceName")
    public String getInterfaceName(){
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
    }

    /**
    * 业务详细类型
    **/
    @JsonProperty("serviceDetailType")
    public String getServiceDetailType(){
        return serviceDetailType;
    }

    public void setServiceDetailType(String serviceDetailType){
        this.serviceDetailType = serviceDetailType;
    }

}
