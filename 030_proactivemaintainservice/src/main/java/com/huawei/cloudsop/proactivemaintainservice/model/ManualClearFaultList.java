/*
 * Carries a list of FaultInfo entries alongside a single manualClearTime, both bound to JSON
 * through the fields.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ManualClearFaultList{
    /**
     * Validation cascades into each FaultInfo element; an empty list has nothing to check and
     * passes.
     */
    @Valid
    @JsonProperty("faultList")
    private List<FaultInfo> faultList = new ArrayList<FaultInfo>();
    
    /**
     * The bounds are inclusive, from 0 to 253402271999000, and apply only when a validator runs.
     * For example, setManualClearTime(-1) stores -1, and a later validation reports a violation.
     */
    @Min(0L) 
	@Max(253402271999000L) 
    @Valid
    @JsonProperty("manualClearTime")
    private long manualClearTime = 0;
    
   @JsonProperty("faultList")
   public List<FaultInfo> getFaultList() {
      return faultList;
   }
  
    public void setFaultList(List<FaultInfo> faultList) {
        this.faultList = faultList;
   }
  
   @JsonProperty("manualClearTime")
   public long getManualClearTime() {
      return manualClearTime;
   }
  
    public void setManualClearTime(long manualClearTime) {
        this.manualClearTime = manualClearTime;
   }
  
}
