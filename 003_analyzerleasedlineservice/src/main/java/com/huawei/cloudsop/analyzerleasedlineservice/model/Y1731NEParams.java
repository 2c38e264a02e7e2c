/*
 * Holds two Y1731 test settings as JSON. The first is a period drawn from three fixed intervals,
 * defaulting to INTERVAL10S. The second is priority8021, which defaults to 0.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * 
 * Y1731NEParams
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Y1731NEParams

{
    /**
     * Gets or Sets y1731Period
     */
    public enum Y1731PeriodEnum {
        INTERVAL1S, INTERVAL10S, INTERVAL30S
    }

    /**
     * Unlike the String period in TestCaseRsp, this accepts only the three constant names.
     */
    @JsonProperty("y1731Period")
    private Y1731PeriodEnum y1731Period = Y1731PeriodEnum.INTERVAL10S;

    @Min(0L)
    @Max(2147483647L)
    @JsonProperty("priority8021")
    @Valid
    private int priority8021 = 0;


    /**
     * getY1731Period
     *
     * @return y1731Period
     */
    @JsonProperty("y1731Period")
    public Y1731PeriodEnum getY1731Period() {
        return y1731Period;
    }

    /**
     * setY1731Period
     *
     * @param y1731Period y1731Period
     */
    public void setY1731Period(Y1731PeriodEnum y1731Period) {
        // Stores null as given. Only the field's initial value supplies INTERVAL10S.
        this.y1731Period = y1731Period;
    }

    /**
     * getPriority8021
     *
     * @return priority8021
     */
    @JsonProperty("priority8021")
    public int getPriority8021() {
        return priority8021;
    }

    /**
     * setPriority8021
     *
     * @param priority8021 priority8021
     */
    public void setPriority8021(int priority8021) {
        this.priority8021 = priority8021;
    }

}
