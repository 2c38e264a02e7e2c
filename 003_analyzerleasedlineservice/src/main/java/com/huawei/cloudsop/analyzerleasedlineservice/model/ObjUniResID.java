/*
 * Holds one composite resource identifier made of two strings, a numeric neID and a poSerialNum,
 * bound to JSON field by field with unknown keys ignored.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ObjUniResID   {
  
    /**
     * No pattern or length limit applies to any string here, so empty or null values pass
     * validation.
     */
    @Valid
        @JsonProperty("strFDN")
        private String strFDN = null;
        
    @Valid
        @JsonProperty("strMOC")
        private String strMOC = null;
        
    /**
     * Primitive long, so an absent neID reads as 0 and can never be null; 0 is the only sign that
     * the key was missing.
     */
    @Valid
        @JsonProperty("neID")
        private long neID = 0L;
        
    @Valid
        @JsonProperty("poSerialNum")
        private String poSerialNum = null;
        
    @JsonProperty("strFDN")
    public String getStrFDN() {
      return strFDN;
    }
    public void setStrFDN(String strFDN) {
      this.strFDN = strFDN;
    }
  
    @JsonProperty("strMOC")
    public String getStrMOC() {
      return strMOC;
    }
    public void setStrMOC(String strMOC) {
      this.strMOC = strMOC;
    }
  
    @JsonProperty("neID")
    public long getNeID() {
      return neID;
    }
    public void setNeID(long neID) {
      this.neID = neID;
    }
  
    @JsonProperty("poSerialNum")
    public String getPoSerialNum() {
      return poSerialNum;
    }
    public void setPoSerialNum(String poSerialNum) {
      this.poSerialNum = poSerialNum;
    }
  

}
