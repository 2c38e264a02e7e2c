/*
 * Returns a record count, two threshold values and a list of FaultTypeInfo entries in one JSON
 * object. All four are independent fields: the count is not taken from the list, and the
 * thresholds are not compared with each other.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultTypeInfoRet{
    @Valid
    @JsonProperty("recordSum")
    private int recordSum = 0;
    
    /**
     * A double defaulting to 0, so a missing weakThreshold reads as 0.0, and a JSON integer such
     * as 3 is stored as 3.0.
     */
    @Valid
    @JsonProperty("weakThreshold")
    private double weakThreshold = 0;
    
    @Valid
    @JsonProperty("strongThreshold")
    private double strongThreshold = 0;
    
    /**
     * Getter and setter share this list by reference: getFaultTypeList returns it without copying,
     * and setFaultTypeList stores the caller's list as is.
     */
    @Valid
    @JsonProperty("faultTypeList")
    private List<FaultTypeInfo> faultTypeList = new ArrayList<FaultTypeInfo>();
    
   @JsonProperty("recordSum")
   public int getRecordSum() {
      return recordSum;
   }
  
    public void setRecordSum(int recordSum) {
        this.recordSum = recordSum;
   }
  
   @JsonProperty("weakThreshold")
   public double getWeakThreshold() {
      return weakThreshold;
   }
  
    public void setWeakThreshold(double weakThreshold) {
        this.weakThreshold = weakThreshold;
   }
  
   @JsonProperty("strongThreshold")
   public double getStrongThreshold() {
      return strongThreshold;
   }
  
    public void setStrongThreshold(double strongThreshold) {
        this.strongThreshold = strongThreshold;
   }
  
   @JsonProperty("faultTypeList")
   public List<FaultTypeInfo> getFaultTypeList() {
      return faultTypeList;
   }
  
    public void setFaultTypeList(List<FaultTypeInfo> faultTypeList) {
        this.faultTypeList = faultTypeList;
   }
  
}
