/*
 * Groups a uuid with two lists, PingVpn entries and PingLink entries, as one JSON-bound record.
 * Both lists start empty and are filled directly from JSON. @Valid makes a validator check each
 * element, so every PingLink's uuid patterns apply as well.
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
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class PingCmpVpn {

    /**
     * Null passes. Otherwise the value must be at most 36 letters, digits, hyphens or underscores.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")

    private String uuid = null;

    @Valid
    @JsonProperty("pingVpnList")

    private List<PingVpn> pingVpnList = new ArrayList<>();

    @Valid
    @JsonProperty("pingLinkList")

    private List<PingLink> pingLinkList = new ArrayList<>();

    /**
     * uuid.
     **/
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    /**
     * uuid.
     **/
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * pingVpnList.
     **/
    @JsonProperty("pingVpnList")
    public List<PingVpn> getPingVpnList() {
        return pingVpnList;
    }

    /**
     * pingVpnList.
     **/
    public void setPingVpnList(List<PingVpn> pingVpnList) {
        this.pingVpnList = pingVpnList;
    }

    /**
     * pingLinkList.
     **/
    @JsonProperty("pingLinkList")
    public List<PingLink> getPingLinkList() {
        // Returns the stored list, not a copy.
        return this.pingLinkList;
    }

    /**
     * pingLinkList.
     **/
    public void setPingLinkList(List<PingLink> pingLinkList) {
        this.pingLinkList = pingLinkList;
    }
}
