/*
 * Returns the result of a single ONU power query: received and transmitted power as text, plus a
 * query code, mapped to JSON through the fields.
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
public class OnuPowerInfo {

    @Size(min = 1, max = 64)
    @Valid
    @JsonProperty("rxPower")
    private String rxPower = null;

    @Size(min = 1, max = 64)
    @Valid
    @JsonProperty("txPower")
    private String txPower = null;

    /**
     * queryCode accepts 1 to 10 characters; its values are not checked or interpreted here, so
     * callers decide what a code means.
     */
    @Size(min = 1, max = 10)
    @Valid
    @JsonProperty("queryCode")
    private String queryCode = null;

    /**
     * 接收光功率
     **/
    @JsonProperty("rxPower")
    public String getRxPower() {
        return rxPower;
    }

    /**
     * Setters store values as given, with no size check; the limits only apply if an instance is
     * validated.
     */
    public void setRxPower(String rxPower) {
        this.rxPower = rxPower;
    }

    /**
     * 发送光功率
     **/
    @JsonProperty("txPower")
    public String getTxPower() {
        return txPower;
    }

    public void setTxPower(String txPower) {
        this.txPower = txPower;
    }

    /**
     * 状态码
     **/
    @JsonProperty("queryCode")
    public String getQueryCode() {
        return queryCode;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

}
