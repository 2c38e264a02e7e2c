/*
 * Wraps a single OamTypeEnum value under the JSON key "OamType", which is capitalised unlike the
 * Java field name.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OamType   {
  
    /**
     * Ten constants, five Source and five Sink; the MD, MA, MEP and RMEP entries parallel the
     * fields of OamModel, while the Measure entries have no field there. Jackson matches constant
     * names exactly by default, so "sourceMD" fails to bind.
     */
    public enum OamTypeEnum{
        
        SourceMD,SourceMA,SourceMEP,SourceRMEP,SourceMeasure,SinkMD,SinkMA,SinkMEP,SinkRMEP,SinkMeasure
    }
    
    @JsonProperty("OamType")
    private OamTypeEnum oamType = null;
    
    /**
          * Oam类型
          **/
        @JsonProperty("OamType")
        public OamTypeEnum getOamType() {
        return oamType;
        }
    public void setOamType(OamTypeEnum oamType) {
        this.oamType = oamType;
        }
  
    

}
