/*
 * Holds three numeric values for three comparison periods, read and written under the snake_case
 * JSON keys first_period, second_period and third_period. Each value is limited to 0 through
 * 20000000 only when a bean validator runs; Jackson alone accepts any long.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ExpansionSummary {

    @Min(0L)
    @Max(20000000L)
    @Valid
    @JsonProperty("first_period")

    private long firstPeriod = 0;

    @Min(0L)
    @Max(20000000L)
    @Valid
    @JsonProperty("second_period")

    private long secondPeriod = 0;

    /**
     * Defaults to 0 when the key is absent, which also passes the lower bound.
     */
    @Min(0L)
    @Max(20000000L)
    @Valid
    @JsonProperty("third_period")

    private long thirdPeriod = 0;

    /**
     * 比较周期1
     **/
    @JsonProperty("first_period")
    public long getFirstPeriod() {
        return firstPeriod;
    }

    /**
     * 比较周期1
     **/
    public void setFirstPeriod(long firstPeriod) {
        this.firstPeriod = firstPeriod;
    }


    /**
     * 比较周期2
     **/
    @JsonProperty("second_period")
    public long getSecondPeriod() {
        return secondPeriod;
    }

    /**
     * 比较周期2
     **/
    public void setSecondPeriod(long secondPeriod) {
        this.secondPeriod = secondPeriod;
    }


    /**
     * 比较周期3
     **/
    @JsonProperty("third_period")
    public long getThirdPeriod() {
        return thirdPeriod;
    }

    /**
     * 比较周期3
     **/
    public void setThirdPeriod(long thirdPeriod) {
        this.thirdPeriod = thirdPeriod;
    }

}
