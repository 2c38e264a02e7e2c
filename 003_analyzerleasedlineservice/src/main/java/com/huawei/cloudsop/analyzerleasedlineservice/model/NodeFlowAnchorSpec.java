/*
 * Carries one flow anchor entry as a JSON-bound bean: an index, a direction, an anchor type, a
 * template name, a QoS template ID and a list of NVString values. Jackson binds the fields
 * directly because getter and setter auto-detection is off, takes the key names from the
 * @JsonProperty annotations and ignores unknown keys. The Bean Validation constraints below run
 * only when a validator is invoked, and a null value passes each of them.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NodeFlowAnchorSpec   {
  
    @Min(0L) @Max(4294967295L)
    @Valid
        @JsonProperty("index")
        private Long index = null;
        
    /**
     * The whole value must equal one of the three tokens, case-sensitively, so "IN" passes but
     * "in" or "Bi_Direction" fails validation.
     */
    @Valid
        @Pattern(regexp="IN|OUT|BI_DIRECTION")
        @JsonProperty("rtDirection")
        private String rtDirection = null;
        
    /**
     * Only the two listed anchor type names pass; any other spelling or casing fails the pattern.
     */
    @Valid
        @Pattern(regexp="RoutePolicyTemplate|RtValue")
        @JsonProperty("flowAnchorType")
        private String flowAnchorType = null;
        
    /**
     * Length 0 to 64 characters, so an empty string is valid; no character set is imposed.
     */
    @Size(min=0,max=64)
        @Valid
        @JsonProperty("rtTemplateName")
        private String rtTemplateName = null;
        
    /**
     * Only the length is checked, at most 36 characters; the contents have no format rule.
     */
    @Size(min=0,max=36)
        @Valid
        @JsonProperty("flowQosTemplateID")
        private String flowQosTemplateID = null;
        
    @Valid
        @JsonProperty("rtList")
        private List<NVString> rtList = new ArrayList<NVString>();
        
        @JsonProperty("index")
        public Long getIndex() {
        return index;
        }
    public void setIndex(Long index) {
        this.index = index;
        }
    /**
          * IN,OUT,BI_DIRECTION
          **/
        @JsonProperty("rtDirection")
        public String getRtDirection() {
        return rtDirection;
        }
    public void setRtDirection(String rtDirection) {
        this.rtDirection = rtDirection;
        }
    /**
          * RoutePolicyTemplate,RtValue
          **/
        @JsonProperty("flowAnchorType")
        public String getFlowAnchorType() {
        return flowAnchorType;
        }
    public void setFlowAnchorType(String flowAnchorType) {
        this.flowAnchorType = flowAnchorType;
        }
        @JsonProperty("rtTemplateName")
        public String getRtTemplateName() {
        return rtTemplateName;
        }
    public void setRtTemplateName(String rtTemplateName) {
        this.rtTemplateName = rtTemplateName;
        }
    /**
          * 流量模板uuid
          **/
        @JsonProperty("flowQosTemplateID")
        public String getFlowQosTemplateID() {
        return flowQosTemplateID;
        }
    public void setFlowQosTemplateID(String flowQosTemplateID) {
        this.flowQosTemplateID = flowQosTemplateID;
        }
    /**
          * 名字-值列表
          **/
        @JsonProperty("rtList")
        public List<NVString> getRtList() {
        // Returns the stored list itself, not a copy, so a caller that adds or removes entries
        // changes this object.
        return rtList;
        }
    public void setRtList(List<NVString> rtList) {
        this.rtList = rtList;
        }
  
    

}
