/*
 * Pairs an int csn with a long occurUtc for JSON exchange; a missing key leaves 0, so a zero read
 * back cannot be told apart from an absent value.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AlarmCsnWithOccurUtc {
    @Valid
    @JsonProperty("csn")
    private int csn = 0;

    /**
     * Declared long rather than int, so it holds values above 2147483647 that the csn field could
     * not.
     */
    @Valid
    @JsonProperty("occurUtc")
    private long occurUtc = 0;

    /**
     * Get csn
     *
     * @return csn
     **/
    @JsonProperty("csn")
    public int getCsn() {
        return csn;
    }

    public void setCsn(int csn) {
        this.csn = csn;
    }

    /**
     * Get occurUtc
     *
     * @return occurUtc
     **/
    @JsonProperty("occurUtc")
    public long getOccurUtc() {
        return occurUtc;
    }

    public void setOccurUtc(long occurUtc) {
        this.occurUtc = occurUtc;
    }
}
