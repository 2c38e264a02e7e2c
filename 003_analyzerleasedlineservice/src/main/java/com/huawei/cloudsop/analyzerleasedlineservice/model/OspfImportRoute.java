/*
 * Describes one route import rule as a JSON-bound bean: an identifier, the import type, a state, a
 * numeric attribute and a route policy name. Fields bind directly with unknown keys ignored. Every
 * constraint below lets a null through, so an empty JSON object still passes validation.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OspfImportRoute   {
  
    /**
     * Same identifier rule as the other OSPF models: up to 36 letters, digits, hyphens or
     * underscores, with the empty string allowed.
     */
    @Valid
        @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
        @JsonProperty("uuid")
        private String uuid = null;
        
    /**
     * Only default, static or bgp; the match is case-sensitive, so "BGP" fails.
     */
    @Valid
        @Pattern(regexp="default|static|bgp")
        @JsonProperty("type")
        private String type = null;
        
    /**
     * The whole value must be one of the listed state names, exactly as spelled.
     */
    @Valid
        @Pattern(regexp="Normal|Creating|Create_Exception|Deleting|Delete_Exception|Deleted|Updating|Update_Exception|Check_Exception")
        @JsonProperty("actionState")
        private String actionState = null;
        
    @Min(0L) @Max(4294967295L)
    @Valid
        @JsonProperty("staticAttribute")
        private Long staticAttribute = null;
        
    /**
     * Up to 255 characters with no restriction on which characters appear.
     */
    @Size(min=0,max=255)
        @Valid
        @JsonProperty("routePolicyName")
        private String routePolicyName = null;
        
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
          * 引入路由类型
          **/
        @JsonProperty("type")
        public String getType() {
        return type;
        }
    public void setType(String type) {
        this.type = type;
        }
    /**
          * 策略状态
          **/
        @JsonProperty("actionState")
        public String getActionState() {
        return actionState;
        }
    public void setActionState(String actionState) {
        this.actionState = actionState;
        }
    /**
          * 静态重分布策略调用时指定的属性
          **/
        @JsonProperty("staticAttribute")
        public Long getStaticAttribute() {
        return staticAttribute;
        }
    public void setStaticAttribute(Long staticAttribute) {
        this.staticAttribute = staticAttribute;
        }
    /**
          * 路由策略的名称
          **/
        @JsonProperty("routePolicyName")
        public String getRoutePolicyName() {
        return routePolicyName;
        }
    public void setRoutePolicyName(String routePolicyName) {
        this.routePolicyName = routePolicyName;
        }
  
    

}
