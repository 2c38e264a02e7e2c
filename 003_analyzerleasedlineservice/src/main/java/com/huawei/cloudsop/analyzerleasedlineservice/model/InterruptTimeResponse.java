/*
 * Reports one year's totals as three primitive fields. Jackson reads them directly, writes them
 * via the annotated getters and skips unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Interrupt time of one year: the sum of the real interrupt times and the number of records.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InterruptTimeResponse {

    @JsonProperty("year")
    private int year = 0;

    /**
     * A long, unlike the two int fields, so large sums fit. For example, 3000000000 would overflow
     * an int but fits here.
     */
    @JsonProperty("interruptTime")
    private long interruptTime = 0;

    /**
     * Defaults to 0, so a response without a recordNum key reads as zero records.
     */
    @JsonProperty("recordNum")
    private int recordNum = 0;

    @JsonProperty("year")
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @JsonProperty("interruptTime")
    public long getInterruptTime() {
        return interruptTime;
    }

    public void setInterruptTime(long interruptTime) {
        this.interruptTime = interruptTime;
    }

    @JsonProperty("recordNum")
    public int getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }
}
