/*
 * Names one ONU for the power query through the OLT UUID, the ONU ID and the ONU interface index,
 * all as strings. They are bound to JSON through the fields, and unknown keys are ignored.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 查询ONU功率的过滤条件
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OnuPowerFilter {

    @Valid
    @JsonProperty(value = "oltUuid")
    private String oltUuid = null;

    /**
     * Unlike the long onuId parameter of the PPPoE status query, the ID here is a string, so no
     * numeric range is enforced.
     */
    @Valid
    @JsonProperty(value = "onuId")
    private String onuId = null;

    @Valid
    @JsonProperty(value = "onuIfIndex")
    private String onuIfIndex = null;

    /**
     * @return oltUuid
     */
    @JsonProperty(value = "oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    /**
     * @param oltUuid 将oltUuid进行设置
     */
    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
    }

    /**
     * @return onuId
     */
    @JsonProperty(value = "onuId")
    public String getOnuId() {
        return onuId;
    }

    /**
     * @param onuId 将onuId进行设置
     */
    public void setOnuId(String onuId) {
        this.onuId = onuId;
    }
    /**
     * @return the onuIfIndex
     */
    @JsonProperty(value = "onuIfIndex")
    public String getOnuIfIndex() {
        return onuIfIndex;
    }
    /**
     * @param onuIfIndex the onuIfIndex to set
     */
    public void setOnuIfIndex(String onuIfIndex) {
        // No check ties onuIfIndex to onuId, so a filter may carry either, both or neither.
        this.onuIfIndex = onuIfIndex;
    }
}
