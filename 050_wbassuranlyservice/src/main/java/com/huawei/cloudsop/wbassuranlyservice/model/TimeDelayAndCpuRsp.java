package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 时延 丢包率响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TimeDelayAndCpuRsp {
    /**
     * time has no bound check and stays 0 when absent. Fields are bound directly because getter
     * and setter detection is off, and unknown keys are dropped.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0;
    /**
     * The metric values are held as strings, not numbers, and stay null when their key is absent.
     * Any parsing must allow for null.
     */
    @Valid
    @JsonProperty("tcpRTTStep1")
    private String tcpRTTStep1 = null;
    @Valid
    @JsonProperty("tcpRTTStep2")
    private String tcpRTTStep2 = null;
    @Valid
    @JsonProperty("tcpPacketLossRate")
    private String tcpPacketLossRate = null;
    @Valid
    @JsonProperty("cpuOccRate")
    private String cpuOccRate = null;

    /**
     * receive time
     * @return time
     */
    @JsonProperty("time")
    public long getTime() {
        // The getters are marked with @JsonProperty so the same keys are used when the object is
        // written out.
        return time;
    }

    /**
     * set time
     * @param time time
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * receive TCPRTTSTEP1
     * @return tcpRTTStep1 data
     */
    @JsonProperty("tcpRTTStep1")
    public String getTcpRTTStep1() {
        return tcpRTTStep1;
    }

    /**
     * set TCPRTTSTEP1
     * @param tcpRTTStep1 tcpRTTStep1
     */
    public void setTcpRTTStep1(String tcpRTTStep1) {
        this.tcpRTTStep1 = tcpRTTStep1;
    }

    /**
     * receive TCPRTTSTEP2
     * @return tcpRTTStep2 data
     */
    @JsonProperty("tcpRTTStep2")
    public String getTcpRTTStep2() {
        return tcpRTTStep2;
    }

    /**
     * set TCPRTTSTEP2
     * @param tcpRTTStep2 tcpRTTStep2
     */
    public void setTcpRTTStep2(String tcpRTTStep2) {
        this.tcpRTTStep2 = tcpRTTStep2;
    }

    /**
     * receive value of  tcpPacketLossRate
     *
     * @return tcpPacketLossRate
     */
    @JsonProperty("tcpPacketLossRate")
    public String getTcpPacketLossRate() {
        return tcpPacketLossRate;
    }

    /**
     * set value of tcpPacketLossRate
     *
     * @param tcpPacketLossRate  tcpPacketLossRate
     */
    public void setTcpPacketLossRate(String tcpPacketLossRate) {
        this.tcpPacketLossRate = tcpPacketLossRate;
    }

    /**
     *  receive cpu occupancy rate
     * @return cpuOccRate
     */
    @JsonProperty("cpuOccRate")
    public String getCpuOccRate() {
        return cpuOccRate;
    }

    /**
     * set cpu occupancy rate
     * @param cpuOccRate  cpuOccRate
     */
    public void setCpuOccRate(String cpuOccRate) {
        this.cpuOccRate = cpuOccRate;
    }
}
