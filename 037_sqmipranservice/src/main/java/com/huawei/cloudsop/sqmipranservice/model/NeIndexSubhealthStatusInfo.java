/*
 * Pairs a numeric element id with an integer health status, both read and written as plain JSON
 * numbers.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeIndexSubhealthStatusInfo {
    /**
     * Both fields are primitive ints that start at 0, so a missing key or a JSON null reads as 0,
     * and no range is enforced on either value.
     */
    @Valid
    @JsonProperty("neid")
    private int neid = 0;
    @Valid
    @JsonProperty("healthStatus")
    private int healthStatus = 0;

    /**
     * @return the neid
     */
    @JsonProperty("neid")
    public int getNeid() {
        return neid;
    }

    /**
     * @param neid the neid to set
     */
    public void setNeid(int neid) {
        this.neid = neid;
    }

    /**
     * @return the healthStatus
     */
    @JsonProperty("healthStatus")
    public int getHealthStatus() {
        // This returns 0 for an object built from JSON that has no healthStatus key.
        return healthStatus;
    }

    /**
     * @param healthStatus the healthStatus to set
     */
    public void setHealthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
    }

}
