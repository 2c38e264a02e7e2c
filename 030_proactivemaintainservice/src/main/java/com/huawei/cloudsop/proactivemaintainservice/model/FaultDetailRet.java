/*
 * Holds a record count and a list of FaultDetail entries as one JSON object that Jackson binds
 * through the private fields. recordSum is stored on its own and is never computed from the list.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Unknown JSON keys are skipped rather than failing. Setters are hidden from detection, so
 * incoming values are written straight into the fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultDetailRet{
    @Valid
    @JsonProperty("recordSum")
    private int recordSum = 0;
    
    @Valid
    @JsonProperty("faultDetailList")
    private List<FaultDetail> faultDetailList = new ArrayList<FaultDetail>();
    
   @JsonProperty("recordSum")
   public int getRecordSum() {
      return recordSum;
   }
  
    public void setRecordSum(int recordSum) {
        this.recordSum = recordSum;
   }
  
   @JsonProperty("faultDetailList")
   public List<FaultDetail> getFaultDetailList() {
      // Returns the stored list itself, not a copy, so edits made by the caller change this
      // object.
      return faultDetailList;
   }
  
    public void setFaultDetailList(List<FaultDetail> faultDetailList) {
        this.faultDetailList = faultDetailList;
   }
  
}
