/*
 * Holds one relation between two network elements, an A end and a Z end, each with an ID, IP and
 * name, plus a Z-end role string and a numeric edge role, as a JSON transfer object. Jackson reads
 * and writes the private fields directly because field visibility is ANY while plain getter and
 * setter detection is off. The getters still carry @JsonProperty with the same names, so they map
 * to the same keys rather than adding new ones. Unknown keys in incoming JSON are ignored, and
 * absent keys leave the defaults: null for strings and 0 for edgeRole.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <网元关系信息>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NeRelationInfo {

    // A端设备ID
    @Valid
    @JsonProperty(value = "aendNeID")
    private String aendNeID = null;

    // A端设备IP
    @Valid
    @JsonProperty(value = "aendNeIP")
    private String aendNeIP = null;

    // A端设备名称
    @Valid
    @JsonProperty(value = "aendNeName")
    private String aendNeName = null;

    // Z端设备ID
    @Valid
    @JsonProperty(value = "zendNeID")
    private String zendNeID = null;

    // Z端设备IP
    @Valid
    @JsonProperty(value = "zendNeIP")
    private String zendNeIP = null;

    // Z端设备名称
    @Valid
    @JsonProperty(value = "zendNeName")
    private String zendNeName = null;

    // Z端设备定位
    @Valid
    @JsonProperty(value = "zendNeRole")
    private String zendNeRole = null;

    // 边缘定位
    @Valid
    @JsonProperty(value = "edgeRole")
    private long edgeRole = 0;

    /**
     * 获取aendNeID的值
     * 
     * @return aendNeID
     */
    @JsonProperty(value = "aendNeID")
    public String getAendNeID() {
        return aendNeID;
    }

    /**
     * 设置aendNeID的值
     * 
     * @param aendNeID
     *            aendNeID
     */
    public void setAendNeID(String aendNeID) {
        // Plain assignment with no checks, so null or an empty string is stored as given. Jackson
        // does not call this setter, because setter detection is off and it carries no annotation,
        // so deserialization writes the field directly.
        this.aendNeID = aendNeID;
    }

    /**
     * 获取aendNeIP的值
     * 
     * @return aendNeIP
     */
    @JsonProperty(value = "aendNeIP")
    public String getAendNeIP() {
        return aendNeIP;
    }

    /**
     * 设置aendNeIP的值
     * 
     * @param aendNeIP
     *            aendNeIP
     */
    public void setAendNeIP(String aendNeIP) {
        this.aendNeIP = aendNeIP;
    }

    /**
     * 获取aendNeName的值
     * 
     * @return aendNeName
     */
    @JsonProperty(value = "aendNeName")
    public String getAendNeName() {
        return aendNeName;
    }

    /**
     * 设置aendNeName的值
     * 
     * @param aendNeName
     *            aendNeName
     */
    public void setAendNeName(String aendNeName) {
        this.aendNeName = aendNeName;
    }

    /**
     * 获取zendNeID的值
     * 
     * @return zendNeID
     */
    @JsonProperty(value = "zendNeID")
    public String getZendNeID() {
        return zendNeID;
    }

    /**
     * 设置zendNeID的值
     * 
     * @param zendNeID
     *            zendNeID
     */
    public void setZendNeID(String zendNeID) {
        this.zendNeID = zendNeID;
    }

    /**
     * 获取zendNeIP的值
     * 
     * @return zendNeIP
     */
    @JsonProperty(value = "zendNeIP")
    public String getZendNeIP() {
        // The IP is kept as free text, and no format is checked here.
        return zendNeIP;
    }

    /**
     * 设置zendNeIP的值
     * 
     * @param zendNeIP
     *            zendNeIP
     */
    public void setZendNeIP(String zendNeIP) {
        this.zendNeIP = zendNeIP;
    }

    /**
     * 获取zendNeName的值
     * 
     * @return zendNeName
     */
    @JsonProperty(value = "zendNeName")
    public String getZendNeName() {
        return zendNeName;
    }

    /**
     * 设置zendNeName的值
     * 
     * @param zendNeName
     *            zendNeName
     */
    public void setZendNeName(String zendNeName) {
        this.zendNeName = zendNeName;
    }

    /**
     * 获取zendNeRole的值
     * 
     * @return zendNeRole
     */
    @JsonProperty(value = "zendNeRole")
    public String getZendNeRole() {
        // Unlike edgeRole, the Z-end role is a string, so null means it was never supplied.
        return zendNeRole;
    }

    /**
     * 设置zendNeRole的值
     * 
     * @param zendNeRole
     *            zendNeRole
     */
    public void setZendNeRole(String zendNeRole) {
        this.zendNeRole = zendNeRole;
    }

    /**
     * 获取edgeRole的值
     * 
     * @return edgeRole
     */
    @JsonProperty(value = "edgeRole")
    public long getEdgeRole() {
        // Returns 0 when the key was absent from the JSON, since the field is a primitive long and
        // cannot be null, so callers cannot tell a missing value from an explicit 0.
        return edgeRole;
    }

    /**
     * 设置edgeRole的值
     * 
     * @param edgeRole
     *            edgeRole
     */
    public void setEdgeRole(long edgeRole) {
        this.edgeRole = edgeRole;
    }
}
