/*
 * Reports GTP flow quality: two counters with matching times, one pair for packet loss and one for
 * delay, plus four time series of Pair points for traffic rate, delay, loss rate and a
 * poor-quality marker. Counters and times are primitives that default to 0, and the series start
 * as empty lists, so an instance with no data serializes zeros and empty arrays rather than nulls.
 * FlowDataInfo holds one of these as its GTP detail.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class GtpBasicInfoQueryResult {
    /**
     * An int counter; Jackson refuses to read a JSON number beyond the int range, such as
     * 3000000000, into this field and raises an error.
     */
    @Valid
    @JsonProperty("packetLossNum")
    private int packetLossNum = 0;

    /**
     * Held in a long with no unit fixed here; 0 is also the value when the key is absent, so 0
     * cannot tell an unset time from a real 0.
     */
    @Valid
    @JsonProperty("packetLossTime")
    private long packetLossTime = 0l;

    @Valid
    @JsonProperty("delayNum")
    private int delayNum = 0;

    @Valid
    @JsonProperty("delayTime")
    private long delayTime = 0l;

    @Valid
    @JsonProperty("trafficRate")
    private List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> trafficRate = new ArrayList<com.huawei.cloudsop.anlyidn5gservice.model.Pair>();

    @Valid
    @JsonProperty("delay")
    private List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> delay = new ArrayList<com.huawei.cloudsop.anlyidn5gservice.model.Pair>();

    @Valid
    @JsonProperty("pktOctLossRate")
    private List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> pktOctLossRate = new ArrayList<com.huawei.cloudsop.anlyidn5gservice.model.Pair>();

    /**
     * Despite its yes/no name, this is a series of Pair points, not a boolean, so the poor-quality
     * value is given per point over time.
     */
    @Valid
    @JsonProperty("isPoorQuality")
    private List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> isPoorQuality = new ArrayList<com.huawei.cloudsop.anlyidn5gservice.model.Pair>();

    /**
     * 质差流丢包发生的次数
     */
    @JsonProperty("packetLossNum")
    public int getPacketLossNum() {
        return packetLossNum;
    }

    public void setPacketLossNum(int packetLossNum) {
        this.packetLossNum = packetLossNum;
    }

    /**
     * 质差流丢包发生的时间
     */
    @JsonProperty("packetLossTime")
    public long getPacketLossTime() {
        return packetLossTime;
    }

    public void setPacketLossTime(long packetLossTime) {
        this.packetLossTime = packetLossTime;
    }

    /**
     * 质差流时延发生的次数
     */
    @JsonProperty("delayNum")
    public int getDelayNum() {
        return delayNum;
    }

    public void setDelayNum(int delayNum) {
        this.delayNum = delayNum;
    }

    /**
     * 质差流时延发生的时间
     */
    @JsonProperty("delayTime")
    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * 流流量速率
     */
    @JsonProperty("trafficRate")
    public List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> getTrafficRate() {
        return trafficRate;
    }

    public void setTrafficRate(List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> trafficRate) {
        this.trafficRate = trafficRate;
    }

    /**
     * 流时延
     */
    @JsonProperty("delay")
    public List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> getDelay() {
        return delay;
    }

    public void setDelay(List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> delay) {
        this.delay = delay;
    }

    /**
     * 流丢包率
     */
    @JsonProperty("pktOctLossRate")
    public List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> getPktOctLossRate() {
        return pktOctLossRate;
    }

    public void setPktOctLossRate(List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> pktOctLossRate) {
        this.pktOctLossRate = pktOctLossRate;
    }

    /**
     * 是否是质差流
     */
    @JsonProperty("isPoorQuality")
    public List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> getIsPoorQuality() {
        // Returns the live list, so appending to it changes the serialized series directly.
        return isPoorQuality;
    }

    /**
     * Replacing with null makes the key serialize as null instead of an empty array.
     */
    public void setIsPoorQuality(List<com.huawei.cloudsop.anlyidn5gservice.model.Pair> isPoorQuality) {
        this.isPoorQuality = isPoorQuality;
    }

}
