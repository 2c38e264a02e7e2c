/*
 * Identifies one model as JSON through a network element id, an FDN, a serial number and a model
 * class string, each mapped to a key of the same name.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * ETH OAM模型Key结构体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class EthOAMModelKey extends U2AMO {
    /**
     * neID(网元ID)
     */
    @Valid
    @JsonProperty("neID")
    private String neID = null;

    /**
     * fdn(模型名)
     */
    @Valid
    @JsonProperty("fdn")
    private String fdn = "";

    /**
     * poSerialNum(序列号)
     */
    @Valid
    @JsonProperty("poSerialNum")
    private String poSerialNum = null;

    /**
     * strMOC(模型类别)
     */
    @Valid
    @JsonProperty("strMOC")
    private String strMOC = "";

    @JsonProperty("neID")
    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

    @JsonProperty("fdn")
    public String getFdn() {
        return fdn;
    }

    /**
     * fdn and strMOC start as "", while neID and poSerialNum start null; a key read from JSON
     * lacking these keys keeps those values.
     */
    public void setFdn(String fdn) {
        this.fdn = fdn;
    }

    @JsonProperty("poSerialNum")
    public String getPoSerialNum() {
        return poSerialNum;
    }

    /**
     * The serial number is a string, so leading zeros and non-digit characters are kept as given.
     */
    public void setPoSerialNum(String poSerialNum) {
        this.poSerialNum = poSerialNum;
    }

    @JsonProperty("strMOC")
    public String getStrMOC() {
        return strMOC;
    }

    public void setStrMOC(String strMOC) {
        this.strMOC = strMOC;
    }

}
