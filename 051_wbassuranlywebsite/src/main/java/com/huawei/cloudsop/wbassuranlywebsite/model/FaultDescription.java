/*
 * Pairs a numeric fault reason with free-text detail for one fault. Jackson reads the fields
 * directly: a missing faultReason leaves 0 and a missing faultDetail leaves null.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FaultDescription {

    /**
     * An int code that nothing here checks against a list of known reasons, so any value,
     * including 0 or a negative number, is stored as given.
     */
    @Valid
    @JsonProperty("faultReason")

    private int faultReason = 0;

    @Valid
    @JsonProperty("faultDetail")

    private String faultDetail = null;

    /**
     * 故障原因
     **/
    @JsonProperty("faultReason")
    public int getFaultReason() {
        return faultReason;
    }

    /**
     * 故障原因
     **/
    public void setFaultReason(int faultReason) {
        this.faultReason = faultReason;
    }


    /**
     * 故障详情
     **/
    @JsonProperty("faultDetail")
    public String getFaultDetail() {
        return faultDetail;
    }

    /**
     * 故障详情
     **/
    public void setFaultDetail(String faultDetail) {
        this.faultDetail = faultDetail;
    }

}
