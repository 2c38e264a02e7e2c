/*
 * Holds four string identifiers of a resource and binds them to JSON, adding only these fields and
 * their accessors to what U2ANEMO provides. Jackson reads and writes the private fields directly,
 * because field detection is open while unannotated getters and setters are not auto-detected.
 * JSON keys with no matching property are skipped instead of failing the read.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UniResID extends U2ANEMO {
    @JsonProperty("poSerialNum")
    @Valid
    private String poSerialNum = null;

    @JsonProperty("strFDN")
    @Valid
    private String strFDN = null;

    @JsonProperty("strMOC")
    @Valid
    private String strMOC = null;

    /**
     * The JSON key is dev_id while the Java field is devId, so code that builds or parses this
     * JSON by hand must use the underscored key.
     */
    @JsonProperty("dev_id")
    @Valid
    private String devId = null;

    @JsonProperty("poSerialNum")
    public String getPoSerialNum() {
        return poSerialNum;
    }

    public void setPoSerialNum(String poSerialNum) {
        this.poSerialNum = poSerialNum;
    }

    @JsonProperty("strFDN")
    public String getStrFDN() {
        return strFDN;
    }

    public void setStrFDN(String strFDN) {
        this.strFDN = strFDN;
    }

    @JsonProperty("strMOC")
    public String getStrMOC() {
        return strMOC;
    }

    public void setStrMOC(String strMOC) {
        this.strMOC = strMOC;
    }

    @JsonProperty("dev_id")
    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
