/*
 * Holds one uuid and four integer switch values (esqmSwitch, tcpSwitch, sctpSwitch and gtpSwitch),
 * read from and written to JSON through Jackson with unknown keys ignored.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * EsqmGlobalInputInfo
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class EsqmGlobalInputInfo {

    /**
     * Null when the JSON omits it; nothing here checks its format.
     */
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    /**
     * All four switches are primitive ints defaulting to 0, so an omitted switch cannot be told
     * apart from one sent as 0. No range is enforced, so any int is kept as given.
     */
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

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("esqmSwitch")
    public int getEsqmSwitch() {
        return esqmSwitch;
    }

    public void setEsqmSwitch(int esqmSwitch) {
        this.esqmSwitch = esqmSwitch;
    }

    @JsonProperty("tcpSwitch")
    public int getTcpSwitch() {
        return tcpSwitch;
    }

    public void setTcpSwitch(int tcpSwitch) {
        this.tcpSwitch = tcpSwitch;
    }

    @JsonProperty("sctpSwitch")
    public int getSctpSwitch() {
        return sctpSwitch;
    }

    public void setSctpSwitch(int sctpSwitch) {
        this.sctpSwitch = sctpSwitch;
    }

    @JsonProperty("gtpSwitch")
    public int getGtpSwitch() {
        return gtpSwitch;
    }

    public void setGtpSwitch(int gtpSwitch) {
        this.gtpSwitch = gtpSwitch;
    }
}
