/*
 * Describes one device to monitor: its IP, network element id and role, plus two interface lists,
 * one of names and one of ids. Jackson maps it through the fields, since getters and setters are
 * not auto-detected, and drops unknown properties. The length limits take effect only when bean
 * validation runs.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 监测资源
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MonitorResource {
    /**
     * 设备IP
     */
    @JsonProperty("devIP")
    @Size(max = 64, min = 1)
    @Valid
    private String devIP = null;

    /**
     * 接口名称列表
     */
    @JsonProperty("ifNames")
    @Valid
    private List<String> ifNames = new ArrayList<String>();

    /**
     * 接口的uuid列表
     */
    @JsonProperty("ifLongids")
    @Valid
    private List<String> ifLongids = new ArrayList<String>();

    /**
     * 网元ID
     */
    @JsonProperty("neID")
    @Size(max = 64, min = 1)
    @Valid
    private String neID = null;

    /**
     * 角色
     */
    @JsonProperty("neRole")
    @Size(max = 64, min = 1)
    @Valid
    private String neRole = null;

    /**
     * 设备IP
     * @return devIP
    **/
    @JsonProperty("devIP")
    public String getDevIP() {
        return devIP;
    }

    /**
     * devIP, neID and neRole share the same 1–64 length rule. Null passes that rule, so an unset
     * value is not rejected by validation.
     */
    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }

    /**
     * 接口名称列表
     * @return ifNames
    **/
    @JsonProperty("ifNames")
    public List<String> getIfNames() {
        return ifNames;
    }

    /**
     * Unlike the string fields, the two interface lists have no size constraint, and they start as
     * empty lists rather than null.
     */
    public void setIfNames(List<String> ifNames) {
        this.ifNames = ifNames;
    }

    /**
     * 接口的uuid列表
     * @return ifLongids
    **/
    @JsonProperty("ifLongids")
    public List<String> getIfLongids() {
        return ifLongids;
    }

    public void setIfLongids(List<String> ifLongids) {
        this.ifLongids = ifLongids;
    }

    /**
     * 网元ID
     * @return neID
    **/
    @JsonProperty("neID")
    public String getNeID() {
        return neID;
    }

    /**
     * neID is checked only for length, 1 to 64 characters, with no character pattern.
     */
    public void setNeID(String neID) {
        this.neID = neID;
    }

    /**
     * 角色
     * @return neRole
    **/
    @JsonProperty("neRole")
    public String getNeRole() {
        return neRole;
    }

    public void setNeRole(String neRole) {
        this.neRole = neRole;
    }
}
