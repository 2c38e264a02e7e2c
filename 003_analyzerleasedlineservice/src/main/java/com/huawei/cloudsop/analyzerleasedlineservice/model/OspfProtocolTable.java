/*
 * Carries OSPF protocol settings as a Jackson-bound record: three TimerAttribute timers, a tpId, a
 * bandwidth reference, a route policy name and a list of NVString extras. JSON is read straight
 * into the fields. The javax.validation constraints on those fields bound the strings and the
 * bandwidth number only when a validator is run, because nothing in the class checks values
 * itself. Getters hand back the stored references and setters replace them without any check.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class OspfProtocolTable {

    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")

    private String uuid = null;

    @Valid
    @JsonProperty("spfScheduleInterval")

    private TimerAttribute spfScheduleInterval = null;

    @Valid
    @JsonProperty("lsaOriginateInterval")

    private TimerAttribute lsaOriginateInterval = null;

    @Valid
    @JsonProperty("lsaArrivalInterval")

    private TimerAttribute lsaArrivalInterval = null;

    /**
     * Same rule as uuid: null passes, otherwise up to 36 of the allowed characters.
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("tpId")

    private String tpId = null;

    /**
     * Both bounds are inclusive and skip null, so 1 and 2147483648 pass while 0 fails. The type is
     * Long because the upper bound is one more than an int can hold.
     */
    @Min(1L)
    @Max(2147483648L)
    @Valid
    @JsonProperty("bandwidthReference")

    private Long bandwidthReference = null;

    /**
     * Length must be 0 to 255 characters. Null is not checked.
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("routePolicyName")

    private String routePolicyName = null;

    /**
     * Starts empty rather than null, so a record read from JSON without this key still returns a
     * usable list. setAdditionalInfo can replace it with null.
     */
    @Valid
    @JsonProperty("additionalInfo")

    private List<NVString> additionalInfo = new ArrayList<>();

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
     * spf调度间隔.
     **/
    @JsonProperty("spfScheduleInterval")
    public TimerAttribute getSpfScheduleInterval() {
        return spfScheduleInterval;
    }

    /**
     * spf调度间隔.
     **/
    public void setSpfScheduleInterval(TimerAttribute spfScheduleInterval) {
        this.spfScheduleInterval = spfScheduleInterval;
    }

    /**
     * lsa原始间隔.
     **/
    @JsonProperty("lsaOriginateInterval")
    public TimerAttribute getLsaOriginateInterval() {
        return lsaOriginateInterval;
    }

    /**
     * lsa原始间隔.
     **/
    public void setLsaOriginateInterval(TimerAttribute lsaOriginateInterval) {
        this.lsaOriginateInterval = lsaOriginateInterval;
    }

    /**
     * lsa到达间隔.
     **/
    @JsonProperty("lsaArrivalInterval")
    public TimerAttribute getLsaArrivalInterval() {
        return lsaArrivalInterval;
    }

    /**
     * lsa到达间隔.
     **/
    public void setLsaArrivalInterval(TimerAttribute lsaArrivalInterval) {
        this.lsaArrivalInterval = lsaArrivalInterval;
    }

    /**
     * 拓扑节点id.
     **/
    @JsonProperty("tpId")
    public String getTpId() {
        return tpId;
    }

    /**
     * 拓扑节点id.
     **/
    public void setTpId(String tpId) {
        this.tpId = tpId;
    }

    /**
     * 带宽参考.
     **/
    @JsonProperty("bandwidthReference")
    public Long getBandwidthReference() {
        return bandwidthReference;
    }

    /**
     * 带宽参考.
     **/
    public void setBandwidthReference(Long bandwidthReference) {
        this.bandwidthReference = bandwidthReference;
    }

    /**
     * 路由策略名称.
     **/
    @JsonProperty("routePolicyName")
    public String getRoutePolicyName() {
        return routePolicyName;
    }

    /**
     * 路由策略名称.
     **/
    public void setRoutePolicyName(String routePolicyName) {
        this.routePolicyName = routePolicyName;
    }

    /**
     * 附加信息.
     **/
    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        // Returns the stored list itself, so adding to it changes this object.
        return additionalInfo;
    }

    /**
     * 附加信息.
     **/
    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
