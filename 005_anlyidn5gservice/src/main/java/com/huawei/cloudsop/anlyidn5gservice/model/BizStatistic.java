/*
 * Reports three business counts, normal, poor-quality and shutdown, as a JSON bean. Each starts at
 * 0 and is filled directly from matching keys, and unknown keys are ignored.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BizStatistic {
    @Valid
    @JsonProperty("normalBizNum")
    private int normalBizNum = 0;

    @Valid
    @JsonProperty("poorQualityBizNum")
    private int poorQualityBizNum = 0;

    @Valid
    @JsonProperty("shutdownBizNum")
    private int shutdownBizNum = 0;

    /**
     * Get normalBizNum
     *
     * @return normalBizNum
     **/
    @JsonProperty("normalBizNum")
    public int getNormalBizNum() {
        return normalBizNum;
    }

    public void setNormalBizNum(int normalBizNum) {
        this.normalBizNum = normalBizNum;
    }

    /**
     * Get poorQualityBizNum
     *
     * @return poorQualityBizNum
     **/
    @JsonProperty("poorQualityBizNum")
    public int getPoorQualityBizNum() {
        return poorQualityBizNum;
    }

    public void setPoorQualityBizNum(int poorQualityBizNum) {
        this.poorQualityBizNum = poorQualityBizNum;
    }

    /**
     * Get shutdownBizNum
     *
     * @return shutdownBizNum
     **/
    @JsonProperty("shutdownBizNum")
    public int getShutdownBizNum() {
        return shutdownBizNum;
    }

    public void setShutdownBizNum(int shutdownBizNum) {
        this.shutdownBizNum = shutdownBizNum;
    }
}
