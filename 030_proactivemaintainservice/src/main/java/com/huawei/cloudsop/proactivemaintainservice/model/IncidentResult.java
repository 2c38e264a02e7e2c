/*
 * Wraps a list of IncidentRecord entries together with a forwardAction string and a list of
 * forwardFields strings in one JSON object. Jackson binds the fields directly and skips unknown
 * keys.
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
public class IncidentResult{
    /**
     * Null unless the JSON provides it.
     */
    @Valid
    @JsonProperty("forwardAction")
    private String forwardAction = null;
    
    /**
     * An empty list by default. The class does not check these strings against any IncidentRecord
     * property.
     */
    @Valid
    @JsonProperty("forwardFields")
    private List<String> forwardFields = new ArrayList<String>();
    
    @Valid
    @JsonProperty("incidents")
    private List<IncidentRecord> incidents = new ArrayList<IncidentRecord>();
    
   @JsonProperty("forwardAction")
   public String getForwardAction() {
      return forwardAction;
   }
  
    public void setForwardAction(String forwardAction) {
        this.forwardAction = forwardAction;
   }
  
   @JsonProperty("forwardFields")
   public List<String> getForwardFields() {
      return forwardFields;
   }
  
    public void setForwardFields(List<String> forwardFields) {
        this.forwardFields = forwardFields;
   }
  
   @JsonProperty("incidents")
   public List<IncidentRecord> getIncidents() {
      return incidents;
   }
  
    public void setIncidents(List<IncidentRecord> incidents) {
        this.incidents = incidents;
   }
  
}
