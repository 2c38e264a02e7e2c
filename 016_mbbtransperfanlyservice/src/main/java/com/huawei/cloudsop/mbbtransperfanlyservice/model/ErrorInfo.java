/*
 * Carries one error entry tied to a network element: its UUID and name, a numeric error code and a
 * detail text. No size or range constraints apply, so any strings and codes are kept as given.
 * Jackson binds the private fields when reading, skips unknown keys, and writes through the
 * annotated getters.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ErrorInfo {
    
    @Valid
    @JsonProperty("neUuid")
    private String neUuid = null;
    
    @Valid
    @JsonProperty("neName")
    private String neName = null;
    
    /**
     * A primitive int defaulting to 0, so an entry whose JSON lacks errCode reads back as code 0
     * and cannot be told apart from an explicit 0.
     */
    @Valid
    @JsonProperty("errCode")
    private int errCode = 0;
    
    /**
     * errDetail is free text with no length limit and stays null when the key is absent.
     */
    @Valid
    @JsonProperty("errDetail")
    private String errDetail = null;

    /**
     * 获取neUuid获取
     * 
     * @return
     */
    @JsonProperty("neUuid")
    public String getNeUuid() {
        return neUuid;
    }


    /**
     * 设置neUuid设置
     * 
     * @param neUuid
     */
    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }


    /**
     * 获取neName获取
     * 
     * @return
     */
    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }


    /**
     * 设置neName设置
     * 
     * @param neName
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }


    /**
     * 获取errCode获取
     * 
     * @return
     */
    @JsonProperty("errCode")
    public int getErrCode() {
        return errCode;
    }


    /**
     * 设置errCode设置
     * 
     * @param errCode
     */
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }


    /**
     * 获取errDetail获取
     * 
     * @return
     */
    @JsonProperty("errDetail")
    public String getErrDetail() {
        return errDetail;
    }


    /**
     * 设置errDetail设置
     * 
     * @param errDetail
     */
    public void setErrDetail(String errDetail) {
        this.errDetail = errDetail;
    }
}
