/*
 * Describes one OSPF area as a JSON-bound bean: an identifier, the area ID in dotted-quad form, a
 * state, the networks in the area, a stub setting and name/value extras. Getter and setter
 * auto-detection is off, so fields bind directly and unknown keys are ignored. The patterns apply
 * only when a validator runs, and null passes each of them.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OspfArea   {
  
    /**
     * Letters, digits, hyphen and underscore, at most 36 characters; the empty string also matches
     * because the minimum repeat count is 0.
     */
    @Valid
        @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
        @JsonProperty("uuid")
        private String uuid = null;
        
    @Valid
        @Pattern(regexp="^(\\d|[0-9]\\d|[0-1]\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[0-9]\\d|[0-1]\\d{2}|2[0-4]\\d|25[0-5])){3}$")
        @JsonProperty("areaIP")
        private String areaIP = null;
        
    /**
     * The whole value must be one of the listed state names, matched case-sensitively, such as
     * "Normal" or "Update_Exception".
     */
    @Valid
        @Pattern(regexp="Normal|Creating|Create_Exception|Deleting|Delete_Exception|Deleted|Updating|Update_Exception|Check_Exception")
        @JsonProperty("actionState")
        private String actionState = null;
        
    @Valid
        @JsonProperty("networks")
        private List<OspfNetwork> networks = new ArrayList<OspfNetwork>();
        
    /**
     * Accepts exactly none, default or no-summary; other casing fails.
     */
    @Valid
        @Pattern(regexp="none|default|no-summary")
        @JsonProperty("stub")
        private String stub = null;
        
    @Valid
        @JsonProperty("additionalInfo")
        private List<NVString> additionalInfo = new ArrayList<NVString>();
        
    /**
          * 索引号
          **/
        @JsonProperty("uuid")
        public String getUuid() {
        return uuid;
        }
    public void setUuid(String uuid) {
        this.uuid = uuid;
        }
    /**
          * OSPF 区域索引号
          **/
        @JsonProperty("areaIP")
        public String getAreaIP() {
        return areaIP;
        }
    public void setAreaIP(String areaIP) {
        this.areaIP = areaIP;
        }
    /**
          * 区域状态
          **/
        @JsonProperty("actionState")
        public String getActionState() {
        return actionState;
        }
    public void setActionState(String actionState) {
        this.actionState = actionState;
        }
    /**
          * 区域内包含的网段
          **/
        @JsonProperty("networks")
        public List<OspfNetwork> getNetworks() {
        return networks;
        }
    public void setNetworks(List<OspfNetwork> networks) {
        this.networks = networks;
        }
    /**
          * 属性设置 ，
          **/
        @JsonProperty("stub")
        public String getStub() {
        return stub;
        }
    public void setStub(String stub) {
        this.stub = stub;
        }
    /**
          * 附加信息
          **/
        @JsonProperty("additionalInfo")
        public List<NVString> getAdditionalInfo() {
        return additionalInfo;
        }
    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
        }
  
    

}
