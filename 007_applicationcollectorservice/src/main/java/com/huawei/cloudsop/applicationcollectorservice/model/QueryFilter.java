/*
 * Identifies one ONT under an OLT for the supplementary broadband account and ONT inventory
 * queries, which take a list of these filters. It holds the OLT address, PON port, numeric ONT ID,
 * OLT UUID and ONT UUID. They are bound to JSON through the fields, and unknown keys are ignored.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 查询RM资源信息对象
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class QueryFilter {

    @Valid
    @JsonProperty(value = "oltNeIp")
    private String oltNeIp = null;

    @Valid
    @JsonProperty(value = "ponPort")
    private String ponPort = null;

    /**
     * ontID is a primitive int, so an absent key leaves 0, which cannot be told apart from an ONT
     * whose ID is 0.
     */
    @Valid
    @JsonProperty(value = "ontID")
    private int ontID = 0;

    @Valid
    @JsonProperty(value = "oltUuid")
    private String oltUuid = null;

    @Valid
    @JsonProperty(value = "ontUuid")
    private String ontUuid = null;

    /**
     * 获取oltNeIp的值
     *
     * @return oltNeIp
     */
    @JsonProperty(value = "oltNeIp")
    public String getOltNeIp() {
        return oltNeIp;
    }

    /**
     * 设置oltNeIp的值
     *
     * @param oltNeIp oltNeIp
     */
    public void setOltNeIp(String oltNeIp) {
        // Assignments carry no validation, so the IP and port are free text and nothing checks
        // that they agree with the UUIDs.
        this.oltNeIp = oltNeIp;
    }

    /**
     * 获取ponPort的值
     *
     * @return ponPort
     */
    @JsonProperty(value = "ponPort")
    public String getPonPort() {
        return ponPort;
    }

    /**
     * 设置ponPort的值
     *
     * @param ponPort ponPort
     */
    public void setPonPort(String ponPort) {
        this.ponPort = ponPort;
    }

    /**
     * 获取ontID的值
     *
     * @return ontID
     */
    @JsonProperty(value = "ontID")
    public int getOntID() {
        return ontID;
    }

    /**
     * 设置ontID的值
     *
     * @param ontID ontID
     */
    public void setOntID(int ontID) {
        this.ontID = ontID;
    }

    /**
     * @return the oltUuid
     */
    @JsonProperty(value = "oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    /**
     * @param oltUuid the oltUuid to set
     */
    public void setOltUuid(String oltUuid) {
        // Jackson does not call this setter because setter detection is off, so it fills the field
        // directly.
        this.oltUuid = oltUuid;
    }

    /**
     * @return the ontUuid
     */
    @JsonProperty(value = "ontUuid")
    public String getOntUuid() {
        return ontUuid;
    }

    /**
     * @param ontUuid the ontUuid to set
     */
    public void setOntUuid(String ontUuid) {
        this.ontUuid = ontUuid;
    }

}
