/*
 * Identifies a performance-data subscription by controller id, monitored resource type and
 * reporting period in seconds. Jackson reads JSON into the fields. The constraints bound the id
 * length and the period once a validator runs.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)

public class PerfDataSubscribeKey {

    @Size(max = 128, min = 1)
    @Valid
    @JsonProperty("controllerId")

    private String controllerId = null;

    /**
     * Under Jackson's default enum handling, the JSON text must equal a constant name such as
     * "IP_INTERFACE", not the lower-case hyphenated form listed in the comment below.
     */
    public enum MonitoringResTypeEnum {
        /**
         * 通道字段 ne  设备  ip-interface  ip端口  pw  pw  twamp  twamp  otn-clientTTP  otn-vuni  otn-vuni  otn-eth-mep.
         **/

        NE,

        IP_INTERFACE,

        PW,

        TWAMP,

        OTN_CLIENTTTP,

        OTN_VUNI,

        OTN_ETH_MEP,

    }

    /**
     * No constraint applies, so a missing key leaves it null.
     */
    @JsonProperty("monitoringResType")

    private MonitoringResTypeEnum monitoringResType = null;

    @Min(1L)
    @Max(900L)
    @Valid
    @JsonProperty("periodSeconds")

    private int periodSeconds = 0;

    /**
     * controllerId.
     **/
    @JsonProperty("controllerId")
    public String getControllerId() {
        return controllerId;
    }

    /**
     * controllerId.
     **/
    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }

    /**
     * 通道字段 ne  设备  ip-interface  ip端口  pw  pw  twamp  twamp  otn-clientTTP  otn-vuni  otn-vuni  otn-eth-mep.
     **/
    @JsonProperty("monitoringResType")
    public MonitoringResTypeEnum getMonitoringResType() {
        return monitoringResType;
    }

    /**
     * 通道字段 ne  设备  ip-interface  ip端口  pw  pw  twamp  twamp  otn-clientTTP  otn-vuni  otn-vuni  otn-eth-mep.
     **/
    public void setMonitoringResType(MonitoringResTypeEnum monitoringResType) {
        this.monitoringResType = monitoringResType;
    }

    /**
     * 性能上报周期（秒).
     **/
    @JsonProperty("periodSeconds")
    public int getPeriodSeconds() {
        return periodSeconds;
    }

    /**
     * 性能上报周期（秒).
     **/
    public void setPeriodSeconds(int periodSeconds) {
        this.periodSeconds = periodSeconds;
    }
}
