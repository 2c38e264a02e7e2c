/*
 * Holds two optional protocol parameter blocks, one under the snmp key and one under cli, and
 * either may be absent.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeProtocolInfo {
    @Valid
    @JsonProperty("snmp")
    private SnmpProtocolParam snmp = null;
    /**
     * This is set independently of snmp, and nothing here requires at least one of the two blocks.
     */
    @Valid
    @JsonProperty("cli")
    private CliProtocolParam cli = null;

    /**
     * @return the snmp
     */
    @JsonProperty("snmp")
    public SnmpProtocolParam getSnmp() {
        return snmp;
    }

    /**
     * @param snmp the snmp to set
     */
    public void setSnmp(SnmpProtocolParam snmp) {
        this.snmp = snmp;
    }

    /**
     * @return the cli
     */
    @JsonProperty("cli")
    public CliProtocolParam getCli() {
        return cli;
    }

    /**
     * @param cli the cli to set
     */
    public void setCli(CliProtocolParam cli) {
        this.cli = cli;
    }

}
