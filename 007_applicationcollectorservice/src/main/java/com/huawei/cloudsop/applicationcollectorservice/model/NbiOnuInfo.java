/*
 * Identifies an ONU northbound by OLT management IP, PON port and ONT number, all strings that
 * default to null. Jackson maps the fields straight from and to JSON by name, so oltNeIP, ponPort
 * and ontID are the wire names; unknown properties are dropped.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <北向ONU标识> OLT网管IP、PON口及ONT编号
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NbiOnuInfo {
    /**
     * OLT设备网管IP地址
     */
    @Valid
    @JsonProperty(value = "oltNeIP")
    private String oltNeIP = null;

    /**
     * PON口
     */
    @Valid
    @JsonProperty(value = "ponPort")
    private String ponPort = null;

    /**
     * ONT编号
     */
    @Valid
    @JsonProperty(value = "ontID")
    private String ontID = null;

    /**
     * @return oltNeIP
     */
    @JsonProperty(value = "oltNeIP")
    public String getOltNeIP() {
        return oltNeIP;
    }

    /**
     * @param oltNeIP OLT设备网管IP地址
     */
    public void setOltNeIP(String oltNeIP) {
        this.oltNeIP = oltNeIP;
    }

    /**
     * @return ponPort
     */
    @JsonProperty(value = "ponPort")
    public String getPonPort() {
        // Kept whole in its text form, such as "0/1/0", not split into parts.
        return ponPort;
    }

    /**
     * @param ponPort PON口
     */
    public void setPonPort(String ponPort) {
        this.ponPort = ponPort;
    }

    /**
     * @return ontID
     */
    @JsonProperty(value = "ontID")
    public String getOntID() {
        // A string, so "01" and "1" are different ids.
        return ontID;
    }

    /**
     * @param ontID ONT编号
     */
    public void setOntID(String ontID) {
        this.ontID = ontID;
    }
}
