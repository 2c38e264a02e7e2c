/*
 * Binds a JSON record that links a subscriber, identified by a display name and user UUID, to a
 * network element and an ONT. The link is made through the element's UUID, IP, role and access
 * port and the ONT's UUID and ID. Jackson reads and writes fields by their explicit names, and
 * unknown keys are dropped. Each value is an independent nullable String, and the class neither
 * derives nor checks anything.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Field visibility ANY with getter and setter detection off means only the annotated fields and
 * getters take part in JSON binding. The plain setters are for Java callers only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class UserAndNeInfo {

    @Valid
    @JsonProperty("showName")

    /**
     * 上网帐号
     */
    private String showName = null;


    @Valid
    @JsonProperty("neUuid")

    /**
     * 设备ID
     */
    private String neUuid = null;


    @Valid
    @JsonProperty("ontUuid")

    /**
     * ONT UUID
     */
    private String ontUuid = null;


    @Valid
    @JsonProperty("ontID")

    /**
     * ONT ID
     */
    private String ontID = null;


    @Valid
    @JsonProperty("accessPort")

    /**
     * 接入端口
     */
    private String accessPort = null;


    @Valid
    @JsonProperty("userUuid")

    /**
     * 用户ID
     */
    private String userUuid = null;


    /**
     * The key is "neIP" with a capital P, whereas UserDeviceRelation uses "neIp". JSON meant for
     * one class will not fill this field in the other, because names match case-sensitively.
     */
    @Valid
    @JsonProperty("neIP")

    /**
     * neip
     */
    private String neIP = null;


    /**
     * The field uSID starts with a lowercase letter followed by capitals. The explicit "uSID" name
     * keeps the JSON key exactly as written.
     */
    @Valid
    @JsonProperty("uSID")

    /**
     * usid
     */
    private String uSID = null;


    @Valid
    @JsonProperty("neRole")

    /**
     * 设备角色
     */
    private String neRole = null;


    /**
     * **[上网帐号]** 
     * @return showName
     */
    @JsonProperty("showName")
    public String getShowName() {
        return showName;
    }

    
    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * **[设备ID]** 
     * @return neUuid
     */
    @JsonProperty("neUuid")
    public String getNeUuid() {
        return neUuid;
    }

    
    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }

    /**
     * **[ONT UUID]** 
     * @return ontUuid
     */
    @JsonProperty("ontUuid")
    public String getOntUuid() {
        return ontUuid;
    }

    
    public void setOntUuid(String ontUuid) {
        this.ontUuid = ontUuid;
    }

    /**
     * **[ONT ID]** 
     * @return ontID
     */
    @JsonProperty("ontID")
    public String getOntID() {
        return ontID;
    }

    
    public void setOntID(String ontID) {
        this.ontID = ontID;
    }

    /**
     * **[接入端口]** 
     * @return accessPort
     */
    @JsonProperty("accessPort")
    public String getAccessPort() {
        return accessPort;
    }

    
    public void setAccessPort(String accessPort) {
        this.accessPort = accessPort;
    }

    /**
     * **[用户ID]** 
     * @return userUuid
     */
    @JsonProperty("userUuid")
    public String getUserUuid() {
        return userUuid;
    }

    
    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * **[neip]** 
     * @return neIP
     */
    @JsonProperty("neIP")
    public String getNeIP() {
        return neIP;
    }

    
    public void setNeIP(String neIP) {
        this.neIP = neIP;
    }

    /**
     * **[usid]** 
     * @return uSID
     */
    @JsonProperty("uSID")
    public String getUSID() {
        // Without the annotation, Jackson would derive the name "usid" from getUSID by lowercasing
        // the leading capitals. That would not match the field's "uSID", so the annotation keeps
        // the getter and field on one property.
        return uSID;
    }

    
    public void setUSID(String uSID) {
        this.uSID = uSID;
    }

    /**
     * **[设备角色]** 
     * @return neRole
     */
    @JsonProperty("neRole")
    public String getNeRole() {
        return neRole;
    }

    
    public void setNeRole(String neRole) {
        this.neRole = neRole;
    }

}
