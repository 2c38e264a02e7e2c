/*
 * Reports problem counts split into three categories, delay, shutdown and packet loss, as a JSON
 * bean. Each count defaults to 0 and is filled from its matching key, and unknown keys are
 * ignored.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ClassifiedProblemStatics {
    /**
     * Plain int with no constraint, so negative values pass and a missing key reads as 0 problems.
     */
    @Valid
    @JsonProperty("delayProblemNum")
    private int delayProblemNum = 0;

    @Valid
    @JsonProperty("shutdownProblemNum")
    private int shutdownProblemNum = 0;

    @Valid
    @JsonProperty("packetLossProblemNum")
    private int packetLossProblemNum = 0;

    /**
     * Get delayProblemNum
     *
     * @return delayProblemNum
     **/
    @JsonProperty("delayProblemNum")
    public int getDelayProblemNum() {
        return delayProblemNum;
    }

    public void setDelayProblemNum(int delayProblemNum) {
        this.delayProblemNum = delayProblemNum;
    }

    /**
     * Get shutdownProblemNum
     *
     * @return shutdownProblemNum
     **/
    @JsonProperty("shutdownProblemNum")
    public int getShutdownProblemNum() {
        return shutdownProblemNum;
    }

    public void setShutdownProblemNum(int shutdownProblemNum) {
        this.shutdownProblemNum = shutdownProblemNum;
    }

    /**
     * Get packetLossProblemNum
     *
     * @return packetLossProblemNum
     **/
    @JsonProperty("packetLossProblemNum")
    public int getPacketLossProblemNum() {
        return packetLossProblemNum;
    }

    /**
     * Jackson assigns the field directly and does not call this setter, so checks added here would
     * affect only Java callers.
     */
    public void setPacketLossProblemNum(int packetLossProblemNum) {
        this.packetLossProblemNum = packetLossProblemNum;
    }
}
