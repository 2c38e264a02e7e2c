/*
 * Carries one global configuration entry: a uuid string plus four int switches, one overall and
 * one each for TCP, SCTP and GTP. The switches are plain ints with no range check here, so any
 * integer read from JSON is stored as received, and the meaning of each value is left to the code
 * that reads it. Absent keys leave the uuid null and the switches 0.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class EsqmGlobalInputInfo {
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    @Valid
    @JsonProperty("esqmSwitch")
    private int esqmSwitch = 0;

    @Valid
    @JsonProperty("tcpSwitch")
    private int tcpSwitch = 0;

    @Valid
    @JsonProperty("sctpSwitch")
    private int sctpSwitch = 0;

    @Valid
    @JsonProperty("gtpSwitch")
    private int gtpSwitch = 0;

    /**
     * 配置唯一标识，UUID
     */
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 全局质差开关
     */
    @JsonProperty("esqmSwitch")
    public int getEsqmSwitch() {
        return esqmSwitch;
    }

    public void setEsqmSwitch(int esqmSwitch) {
        this.esqmSwitch = esqmSwitch;
    }

    /**
     * TCP协议质差开关
     */
    @JsonProperty("tcpSwitch")
    public int getTcpSwitch() {
        return tcpSwitch;
    }

    public void setTcpSwitch(int tcpSwitch) {
        this.tcpSwitch = tcpSwitch;
    }

    /**
     * SCTP协议质差开关
     */
    @JsonProperty("sctpSwitch")
    public int getSctpSwitch() {
        return sctpSwitch;
    }

    public void setSctpSwitch(int sctpSwitch) {
        this.sctpSwitch = sctpSwitch;
    }

    /**
     * GTP协议质差开关
     */
    @JsonProperty("gtpSwitch")
    public int getGtpSwitch() {
        return gtpSwitch;
    }

    public void setGtpSwitch(int gtpSwitch) {
        this.gtpSwitch = gtpSwitch;
    }

}
