/*
 * Groups the OAM settings of both ends into one JSON-bound bean: for the source side and for the
 * sink side it holds one MDModel, one MAModel, one MEPModel and one RMEPModel. Both sides use the
 * same four types, so only the field prefix tells which end a nested object belongs to. Getter and
 * setter auto-detection is off, so Jackson binds the eight fields by their @JsonProperty names and
 * drops unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OamModel   {
  
    @Valid
        @JsonProperty("sourceMD")
        private MDModel sourceMD = null;
        
    @Valid
        @JsonProperty("sourceMA")
        private MAModel sourceMA = null;
        
    @Valid
        @JsonProperty("sourceMEP")
        private MEPModel sourceMEP = null;
        
    @Valid
        @JsonProperty("sourceRMEP")
        private RMEPModel sourceRMEP = null;
        
    /**
     * Sink fields mirror the source fields one for one, with the same types and key pattern; keep
     * the two sides paired when adding a part so both ends stay describable.
     */
    @Valid
        @JsonProperty("sinkMD")
        private MDModel sinkMD = null;
        
    @Valid
        @JsonProperty("sinkMA")
        private MAModel sinkMA = null;
        
    @Valid
        @JsonProperty("sinkMEP")
        private MEPModel sinkMEP = null;
        
    @Valid
        @JsonProperty("sinkRMEP")
        private RMEPModel sinkRMEP = null;
        
    @JsonProperty("sourceMD")
    public MDModel getSourceMD() {
      return sourceMD;
    }
    public void setSourceMD(MDModel sourceMD) {
      this.sourceMD = sourceMD;
    }
  
    @JsonProperty("sourceMA")
    public MAModel getSourceMA() {
      return sourceMA;
    }
    public void setSourceMA(MAModel sourceMA) {
      this.sourceMA = sourceMA;
    }
  
    @JsonProperty("sourceMEP")
    public MEPModel getSourceMEP() {
      return sourceMEP;
    }
    public void setSourceMEP(MEPModel sourceMEP) {
      this.sourceMEP = sourceMEP;
    }
  
    @JsonProperty("sourceRMEP")
    public RMEPModel getSourceRMEP() {
      return sourceRMEP;
    }
    public void setSourceRMEP(RMEPModel sourceRMEP) {
      this.sourceRMEP = sourceRMEP;
    }
  
    @JsonProperty("sinkMD")
    public MDModel getSinkMD() {
      return sinkMD;
    }
    public void setSinkMD(MDModel sinkMD) {
      this.sinkMD = sinkMD;
    }
  
    @JsonProperty("sinkMA")
    public MAModel getSinkMA() {
      return sinkMA;
    }
    public void setSinkMA(MAModel sinkMA) {
      this.sinkMA = sinkMA;
    }
  
    @JsonProperty("sinkMEP")
    public MEPModel getSinkMEP() {
      return sinkMEP;
    }
    public void setSinkMEP(MEPModel sinkMEP) {
      this.sinkMEP = sinkMEP;
    }
  
    @JsonProperty("sinkRMEP")
    public RMEPModel getSinkRMEP() {
      return sinkRMEP;
    }
    public void setSinkRMEP(RMEPModel sinkRMEP) {
      this.sinkRMEP = sinkRMEP;
    }
  
}
