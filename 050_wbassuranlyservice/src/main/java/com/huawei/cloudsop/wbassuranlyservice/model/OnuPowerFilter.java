/*
 * Holds the keys for looking up one ONU's power: the OLT's uuid plus the ONU number and interface
 * index, bound from JSON through the fields.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)

public class OnuPowerFilter {

    @Size(min = 1, max = 128)
    @Valid
    @JsonProperty("oltUuid")
    private String oltUuid = null;

    /**
     * onuId allows 1 to 3 characters, tighter than the 36 allowed in OnuPowerDetail, so a longer
     * id here fails validation.
     */
    @Size(min = 1, max = 3)
    @Valid
    @JsonProperty("onuId")
    private String onuId = null;

    /**
     * The interface index is text of 1 to 10 characters; null still passes, because Size skips
     * null.
     */
    @Size(min = 1, max = 10)
    @Valid
    @JsonProperty("onuIfIndex")
    private String onuIfIndex = null;

    
    /**
     * olt的uuid
     **/
    @JsonProperty("oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    /**
     * Setters do no length checks, so limits only take effect if an instance is validated.
     */
    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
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
     * ONU接口索引
     **/
    @JsonProperty("onuIfIndex")
    public String getOnuIfIndex() {
        return onuIfIndex;
    }

    public void setOnuIfIndex(String onuIfIndex) {
        this.onuIfIndex = onuIfIndex;
    }
}
