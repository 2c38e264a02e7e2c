/*
 * Carries one ONU's optical power reading together with the OLT address and PON port it belongs
 * to, as a JSON-mapped bean. Jackson reads and writes the private fields directly, while the
 * annotated getters expose the same property names on output. The size limits are checked only
 * when Bean Validation runs on an instance.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Unknown JSON keys are skipped instead of failing. Unannotated setters are not used by Jackson,
 * so input binds straight to the fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)

public class OnuPowerDetail {

    /**
     * Size limits ignore null, so an absent oltIp passes validation, while an empty string fails
     * because of min = 1.
     */
    @Size(min = 1, max = 128)
    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;

    @Size(min = 1, max = 10)
    @Valid
    @JsonProperty("oltPonName")
    private String oltPonName = null;

    @Size(min = 1, max = 36)
    @Valid
    @JsonProperty("onuId")
    private String onuId = null;

    /**
     * Power readings are kept as text, so no numeric range or unit is checked here, only the
     * length 1 to 64.
     */
    @Size(min = 1, max = 64)
    @Valid
    @JsonProperty("onuRxPower")
    private String onuRxPower = null;

    @Size(min = 1, max = 64)
    @Valid
    @JsonProperty("onuTxPower")
    private String onuTxPower = null;

    
    /**
     * olt的ip
     **/
    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    /**
     * Setters store the value as given, with no size check of their own.
     */
    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    /**
     * OLT的PON口名称
     **/
    @JsonProperty("oltPonName")
    public String getOltPonName() {
        return oltPonName;
    }

    public void setOltPonName(String oltPonName) {
        this.oltPonName = oltPonName;
    }

    /**
     * ONU编号
     **/
    @JsonProperty("onuId")
    public String getOnuId() {
        return onuId;
    }

    public void setOnuId(String onuId) {
        this.onuId = onuId;
    }

    /**
     * ONU接收光功率
     **/
    @JsonProperty("onuRxPower")
    public String getOnuRxPower() {
        return onuRxPower;
    }

    public void setOnuRxPower(String onuRxPower) {
        this.onuRxPower = onuRxPower;
    }
    
    /**
     * ONU发送光功率
     **/
    @JsonProperty("onuTxPower")
    public String getOnuTxPower() {
        return onuTxPower;
    }

    public void setOnuTxPower(String onuTxPower) {
        this.onuTxPower = onuTxPower;
    }
}
