/*
 * Describes one OSPF instance as a JSON-bound bean: the identifier, area, state, network, stub and
 * extra fields that OspfArea also has, plus a process ID and authentication settings with a key ID
 * and password. The area key here is areaId rather than OspfArea's areaIP, so JSON written for one
 * does not fill the other's area field. Fields bind directly because getter and setter
 * auto-detection is off, and unknown keys are ignored. No field is @NotNull and each constraint
 * lets null through, so every field is optional at validation time.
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
public class OspfProtocolItem   {
  
    @Valid
        @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
        @JsonProperty("uuid")
        private String uuid = null;
        
    /**
     * Only the length is limited, 0 to 10 characters, so any text of that length passes, not just
     * digits.
     */
    @Size(min=0,max=10)
        @Valid
        @JsonProperty("routeProcessId")
        private String routeProcessId = null;
        
    @Valid
        @Pattern(regexp="^(\\d|[0-9]\\d|[0-1]\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[0-9]\\d|[0-1]\\d{2}|2[0-4]\\d|25[0-5])){3}$")
        @JsonProperty("areaId")
        private String areaId = null;
        
    @Valid
        @Pattern(regexp="Normal|Creating|Create_Exception|Deleting|Delete_Exception|Deleted|Updating|Update_Exception|Check_Exception")
        @JsonProperty("actionState")
        private String actionState = null;
        
    @Valid
        @JsonProperty("networks")
        private List<OspfNetwork> networks = new ArrayList<OspfNetwork>();
        
    @Valid
        @Pattern(regexp="none|default|no-summary")
        @JsonProperty("stub")
        private String stub = null;
        
    /**
     * Only nop or md5; nothing in this class requires keyId or password when md5 is chosen, or
     * rejects them with nop.
     */
    @Valid
        @Pattern(regexp="nop|md5")
        @JsonProperty("authenType")
        private String authenType = null;
        
    @Min(1L) @Max(255L)
    @Valid
        @JsonProperty("keyId")
        private Integer keyId = null;
        
    /**
     * Up to 400 characters; with field visibility ANY it is serialized like any other field.
     */
    @Size(min=0,max=400)
        @Valid
        @JsonProperty("password")
        private String password = null;
        
    /**
     * networks and additionalInfo start as empty lists, so absent keys give empty lists, and their
     * getters return the live lists rather than copies.
     */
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
          * OSPF 进程号
          **/
        @JsonProperty("routeProcessId")
        public String getRouteProcessId() {
        return routeProcessId;
        }
    public void setRouteProcessId(String routeProcessId) {
        this.routeProcessId = routeProcessId;
        }
    /**
          * OSPF 区域索引号
          **/
        @JsonProperty("areaId")
        public String getAreaId() {
        return areaId;
        }
    public void setAreaId(String areaId) {
        this.areaId = areaId;
        }
    /**
          * OSPF 动作状态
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
          * OSPF 认证类型
          **/
        @JsonProperty("authenType")
        public String getAuthenType() {
        return authenType;
        }
    public void setAuthenType(String authenType) {
        this.authenType = authenType;
        }
    /**
          * OSPF 认证 Key Id
          **/
        @JsonProperty("keyId")
        public Integer getKeyId() {
        return keyId;
        }
    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
        }
    /**
          * OSPF 认证密码
          **/
        @JsonProperty("password")
        public String getPassword() {
        return password;
        }
    public void setPassword(String password) {
        this.password = password;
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
