/*
 * Holds a request body with one string state and a list of string entries, which Jackson binds
 * straight to the fields under the hyphenated keys "ifit-state" and "ep-list". Unknown keys are
 * skipped, and Jackson does not use the setters because setter detection is off.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/** 
  * SetEpLearningInputInfo.java 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,getterVisibility = JsonAutoDetect.Visibility.NONE,setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SetEpLearningInputInfo {   
    @Valid
    @JsonProperty("ifit-state")
    private String ifitState = null;
    /**
     * Starts as an empty list, so a body without "ep-list" yields an empty list rather than null.
     * The getter hands back this same list, so changes made by callers alter this object.
     */
    @Valid
    @JsonProperty("ep-list")
    private List<String> epList = new ArrayList<String>();
    
   

    /** 
     * @return the ifitState
     */
    @JsonProperty("ifit-state")
    public String getIfitState() {
        return ifitState;
    }

    /** 
     * @param ifitState the ifitState to set
     */
    public void setIfitState(String ifitState) {
        this.ifitState = ifitState;
    }

    /** 
     * @return the epList
     */ 
    @JsonProperty("ep-list")
    public List<String> getEpList() {
        return epList;
    }

    /** 
     * @param epList the epList to set
     */
    public void setEpList(List<String> epList) {
        this.epList = epList;
    }

}
