/*
 * Models one incident as a flat JSON object made of a numeric csn and times, integer priority,
 * impact, urgency and status codes, free text, and lists of source objects, root causes, affects
 * and extra attributes. IncidentResult carries a list of these records. Jackson reads and writes
 * the private fields, and the annotated getters expose the same keys on output. The setters only
 * assign and check nothing.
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
 * Extra keys from the sender are dropped instead of raising an error, so payloads carrying added
 * fields still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class IncidentRecord{
    /**
     * A primitive long defaulting to 0, so an omitted csn and a csn of 0 look the same.
     */
    @Valid
    @JsonProperty("csn")
    private long csn = 0;
    
    @Valid
    @JsonProperty("name")
    private String name = null;
    
    /**
     * Null when the key is missing, and no set of allowed values is enforced.
     */
    @Valid
    @JsonProperty("domain")
    private String domain = null;
    
    @Valid
    @JsonProperty("occurTime")
    private long occurTime = 0;
    
    /**
     * Left at 0 when the key is absent. No check ties it to occurTime, so a value lower than
     * occurTime is stored as given.
     */
    @Valid
    @JsonProperty("clearTime")
    private long clearTime = 0;
    
    /**
     * priority, impact and urgency are separate integers; nothing here computes one from the
     * others or limits their range.
     */
    @Valid
    @JsonProperty("priority")
    private int priority = 0;
    
    @Valid
    @JsonProperty("impact")
    private int impact = 0;
    
    @Valid
    @JsonProperty("urgency")
    private int urgency = 0;
    
    @Valid
    @JsonProperty("category")
    private String category = null;
    
    /**
     * status and ackStatus are kept as raw integers with default 0, so any int from JSON is
     * accepted unchanged.
     */
    @Valid
    @JsonProperty("status")
    private int status = 0;
    
    @Valid
    @JsonProperty("ackStatus")
    private int ackStatus = 0;
    
    @Valid
    @JsonProperty("sourceObjects")
    private List<SourceObjectModel> sourceObjects = new ArrayList<SourceObjectModel>();
    
    @Valid
    @JsonProperty("description")
    private String description = null;
    
    /**
     * Each RootCause element is validated in turn when the record is validated.
     */
    @Valid
    @JsonProperty("rootCauses")
    private List<RootCause> rootCauses = new ArrayList<RootCause>();
    
    @Valid
    @JsonProperty("repairAdvice")
    private String repairAdvice = null;
    
    /**
     * Held as text, unlike csn above, which is a long.
     */
    @Valid
    @JsonProperty("rootEventCsn")
    private String rootEventCsn = null;
    
    /**
     * Like the other list fields, it is returned by reference from getAffects, so a caller that
     * adds items changes this record.
     */
    @Valid
    @JsonProperty("affects")
    private List<Affect> affects = new ArrayList<Affect>();
    
    /**
     * A JSON null here sets the field to null instead of keeping the empty default list.
     */
    @Valid
    @JsonProperty("additionalInfos")
    private List<AttributeModel> additionalInfos = new ArrayList<AttributeModel>();
    
   @JsonProperty("csn")
   public long getCsn() {
      return csn;
   }
  
    public void setCsn(long csn) {
        this.csn = csn;
   }
  
   @JsonProperty("name")
   public String getName() {
      return name;
   }
  
    public void setName(String name) {
        this.name = name;
   }
  
   @JsonProperty("domain")
   public String getDomain() {
      return domain;
   }
  
    public void setDomain(String domain) {
        this.domain = domain;
   }
  
   @JsonProperty("occurTime")
   public long getOccurTime() {
      return occurTime;
   }
  
    public void setOccurTime(long occurTime) {
        this.occurTime = occurTime;
   }
  
   @JsonProperty("clearTime")
   public long getClearTime() {
      return clearTime;
   }
  
    public void setClearTime(long clearTime) {
        this.clearTime = clearTime;
   }
  
   @JsonProperty("priority")
   public int getPriority() {
      return priority;
   }
  
    public void setPriority(int priority) {
        this.priority = priority;
   }
  
   @JsonProperty("impact")
   public int getImpact() {
      return impact;
   }
  
    public void setImpact(int impact) {
        this.impact = impact;
   }
  
   @JsonProperty("urgency")
   public int getUrgency() {
      return urgency;
   }
  
    public void setUrgency(int urgency) {
        this.urgency = urgency;
   }
  
   @JsonProperty("category")
   public String getCategory() {
      return category;
   }
  
    public void setCategory(String category) {
        this.category = category;
   }
  
   @JsonProperty("status")
   public int getStatus() {
      return status;
   }
  
    public void setStatus(int status) {
        this.status = status;
   }
  
   @JsonProperty("ackStatus")
   public int getAckStatus() {
      return ackStatus;
   }
  
    public void setAckStatus(int ackStatus) {
        this.ackStatus = ackStatus;
   }
  
   @JsonProperty("sourceObjects")
   public List<SourceObjectModel> getSourceObjects() {
      return sourceObjects;
   }
  
    public void setSourceObjects(List<SourceObjectModel> sourceObjects) {
        this.sourceObjects = sourceObjects;
   }
  
   @JsonProperty("description")
   public String getDescription() {
      return description;
   }
  
    public void setDescription(String description) {
        this.description = description;
   }
  
   @JsonProperty("rootCauses")
   public List<RootCause> getRootCauses() {
      return rootCauses;
   }
  
    public void setRootCauses(List<RootCause> rootCauses) {
        this.rootCauses = rootCauses;
   }
  
   @JsonProperty("repairAdvice")
   public String getRepairAdvice() {
      return repairAdvice;
   }
  
    public void setRepairAdvice(String repairAdvice) {
        this.repairAdvice = repairAdvice;
   }
  
   @JsonProperty("rootEventCsn")
   public String getRootEventCsn() {
      return rootEventCsn;
   }
  
    public void setRootEventCsn(String rootEventCsn) {
        this.rootEventCsn = rootEventCsn;
   }
  
   @JsonProperty("affects")
   public List<Affect> getAffects() {
      return affects;
   }
  
    public void setAffects(List<Affect> affects) {
        this.affects = affects;
   }
  
   @JsonProperty("additionalInfos")
   public List<AttributeModel> getAdditionalInfos() {
      return additionalInfos;
   }
  
    public void setAdditionalInfos(List<AttributeModel> additionalInfos) {
        this.additionalInfos = additionalInfos;
   }
  
}
