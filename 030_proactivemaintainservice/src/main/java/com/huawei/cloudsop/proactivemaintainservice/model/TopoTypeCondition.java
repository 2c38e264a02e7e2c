package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * 拓扑查询条件
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoTypeCondition {
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("ponId")
    private String ponId = null;
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;
    /**
     * Must be between 0 and 253402271999000. The default 0 passes, so an absent time is not
     * rejected.
     */
    @Min(0)
    @Max(253402271999000L)
    @Valid
    @JsonProperty("time")
    private long time = 0;

    /**
     * receive pon id
     *
     * @return pon id
     */
    @JsonProperty("ponId")
    public String getPonId() {
        return ponId;
    }

    /**
     *  set ponId
     * @param ponId ponId
     */
    public void setPonId(String ponId) {
        this.ponId = ponId;
    }

    /**
     * receive olt ip
     * @return olt ip
     */
    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    /**
     * set olt ip
     *
     * @param oltIp olt ip
     */
    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    /**
     * receive time
     *
     * @return time
     */
    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    /**
     * set time
     *
     * @param time time
     */
    public void setTime(long time) {
        this.time = time;
    }
}
