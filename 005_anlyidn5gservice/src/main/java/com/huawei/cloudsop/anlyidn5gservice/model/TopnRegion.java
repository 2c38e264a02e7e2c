/*
 * One entry of a ranked list, a region name with its proportion as text, e.g.
 * {"region":"B","proportion":"1"}; Jackson binds the fields directly and ignores unknown
 * properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 质差占比排名靠前的区域
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopnRegion {
    @Valid
    @JsonProperty("region")
    private String region = null;

    /**
     * A string rather than a number, so the value comes out quoted as it was computed, such as "1"
     * or "0"; it stays null when absent.
     */
    @Valid
    @JsonProperty("proportion")
    private String proportion = null;

    /**
     * 区域
     **/
    @JsonProperty("region")
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 质差占比
     **/
    @JsonProperty("proportion")
    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
