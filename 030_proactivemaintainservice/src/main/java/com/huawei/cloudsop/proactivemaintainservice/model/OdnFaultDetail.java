/*
 * Describes one fault record with its ids, a nested FaultPosition, descriptive text, event and
 * cleared times, integer level and type codes, and lists of Cause entries and strings. Jackson
 * binds all of it through the fields, and validation cascades into the nested position and causes.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OdnFaultDetail{
    /**
     * A primitive long rather than a java.util.UUID, so it holds a 64-bit integer and defaults to
     * 0 when the key is missing.
     */
    @Valid
    @JsonProperty("uuid")
    private long uuid = 0;
    
    @Valid
    @JsonProperty("faultId")
    private int faultId = 0;
    
    @Valid
    @JsonProperty("faultPoint")
    private FaultPosition faultPoint = null;
    
    @Valid
    @JsonProperty("faultLocation")
    private String faultLocation = null;
    
    @Size(max=255,min=0) 
    @Valid
    @JsonProperty("faultPointDesc")
    private String faultPointDesc = null;
    
    @Valid
    @JsonProperty("eventTime")
    private long eventTime = 0;
    
    /**
     * Defaults to 0 when absent and is not compared with eventTime here.
     */
    @Valid
    @JsonProperty("clearedTime")
    private long clearedTime = 0;
    
    /**
     * faultLevel and faultType are raw ints; any integer from JSON is stored without a range
     * check.
     */
    @Valid
    @JsonProperty("faultLevel")
    private int faultLevel = 0;
    
    @Valid
    @JsonProperty("faultType")
    private int faultType = 0;
    
    @Valid
    @JsonProperty("faultReason")
    private String faultReason = null;
    
    @Valid
    @JsonProperty("faultSource")
    private String faultSource = null;
    
    /**
     * Each Cause element is validated along with the record, and the list starts empty.
     */
    @Valid
    @JsonProperty("causes")
    private List<Cause> causes = new ArrayList<Cause>();
    
    /**
     * Holds plain strings, so the list elements get no nested validation.
     */
    @Valid
    @JsonProperty("brokenOnts")
    private List<String> brokenOnts = new ArrayList<String>();
    
    /**
     * Kept as a single string; this class does not parse it into structured attributes.
     */
    @Valid
    @JsonProperty("extAttr")
    private String extAttr = null;
    
   @JsonProperty("uuid")
   public long getUuid() {
      return uuid;
   }
  
    public void setUuid(long uuid) {
        this.uuid = uuid;
   }
  
   @JsonProperty("faultId")
   public int getFaultId() {
      return faultId;
   }
  
    public void setFaultId(int faultId) {
        this.faultId = faultId;
   }
  
   @JsonProperty("faultPoint")
   public FaultPosition getFaultPoint() {
      return faultPoint;
   }
  
    public void setFaultPoint(FaultPosition faultPoint) {
        this.faultPoint = faultPoint;
   }
  
   @JsonProperty("faultLocation")
   public String getFaultLocation() {
      return faultLocation;
   }
  
    public void setFaultLocation(String faultLocation) {
        this.faultLocation = faultLocation;
   }
  
   @JsonProperty("faultPointDesc")
   public String getFaultPointDesc() {
      return faultPointDesc;
   }
  
    public void setFaultPointDesc(String faultPointDesc) {
        this.faultPointDesc = faultPointDesc;
   }
  
   @JsonProperty("eventTime")
   public long getEventTime() {
      return eventTime;
   }
  
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
   }
  
   @JsonProperty("clearedTime")
   public long getClearedTime() {
      return clearedTime;
   }
  
    public void setClearedTime(long clearedTime) {
        this.clearedTime = clearedTime;
   }
  
   @JsonProperty("faultLevel")
   public int getFaultLevel() {
      return faultLevel;
   }
  
    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
   }
  
   @JsonProperty("faultType")
   public int getFaultType() {
      return faultType;
   }
  
    public void setFaultType(int faultType) {
        this.faultType = faultType;
   }
  
   @JsonProperty("faultReason")
   public String getFaultReason() {
      return faultReason;
   }
  
    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
   }
  
   @JsonProperty("faultSource")
   public String getFaultSource() {
      return faultSource;
   }
  
    public void setFaultSource(String faultSource) {
        this.faultSource = faultSource;
   }
  
   @JsonProperty("causes")
   public List<Cause> getCauses() {
      return causes;
   }
  
    public void setCauses(List<Cause> causes) {
        this.causes = causes;
   }
  
   @JsonProperty("brokenOnts")
   public List<String> getBrokenOnts() {
      return brokenOnts;
   }
  
    public void setBrokenOnts(List<String> brokenOnts) {
        this.brokenOnts = brokenOnts;
   }
  
   @JsonProperty("extAttr")
   public String getExtAttr() {
      return extAttr;
   }
  
    public void setExtAttr(String extAttr) {
        this.extAttr = extAttr;
   }
  
}
