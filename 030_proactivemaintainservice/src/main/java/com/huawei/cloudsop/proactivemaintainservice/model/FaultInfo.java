/*
 * Identifies one fault by object id, point id, fault id and event time, and ManualClearFaultList
 * holds a list of these. Jackson fills the fields directly and ignores any extra JSON keys.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultInfo{
    /**
     * Stays null when the key is absent, and nothing here requires it to be set.
     */
    @Valid
    @JsonProperty("faultObjectId")
    private String faultObjectId = null;
    
    @Valid
    @JsonProperty("faultPointId")
    private String faultPointId = null;
    
    /**
     * A primitive defaulting to 0, so a payload that omits eventTime cannot be told apart from one
     * that sends 0.
     */
    @Valid
    @JsonProperty("eventTime")
    private long eventTime = 0;
    
    /**
     * Also defaults to 0 when missing, and no range is checked.
     */
    @Valid
    @JsonProperty("faultId")
    private int faultId = 0;
    
   @JsonProperty("faultObjectId")
   public String getFaultObjectId() {
      return faultObjectId;
   }
  
    public void setFaultObjectId(String faultObjectId) {
        this.faultObjectId = faultObjectId;
   }
  
   @JsonProperty("faultPointId")
   public String getFaultPointId() {
      return faultPointId;
   }
  
    public void setFaultPointId(String faultPointId) {
        this.faultPointId = faultPointId;
   }
  
   @JsonProperty("eventTime")
   public long getEventTime() {
      return eventTime;
   }
  
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
   }
  
   @JsonProperty("faultId")
   public int getFaultId() {
      return faultId;
   }
  
    public void setFaultId(int faultId) {
        this.faultId = faultId;
   }
  
}
