/*
 * Identifies one measurement instance by a network element id and an instance FDN string, mapped
 * to JSON keys of the same names.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * ETH OAM实例key结构体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class EthOAMLMDMInstanceKey extends U2AMO {
    /**
     * 网元ID(节点ID)
     */
    @Valid
    @JsonProperty("neID")
    private String neID = null;

    /**
     * 实例FDN(实例名)
     */
    @Valid
    @JsonProperty("instanceFDN")
    private String instanceFDN = "";

    @JsonProperty("neID")
    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

    @JsonProperty("instanceFDN")
    public String getInstanceFDN() {
        return instanceFDN;
    }

    /**
     * instanceFDN starts as "" and neID as null, so a key read from JSON lacking both holds one
     * empty string and one null; setting null here removes the empty default.
     */
    public void setInstanceFDN(String instanceFDN) {
        this.instanceFDN = instanceFDN;
    }
}
