/*
 * Describes one monitoring property as an integer id, a name and an integer monitoring flag, which
 * Jackson binds through the fields to propId, propName and isMonitor. Unknown keys are ignored.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One monitoring property of a resource specification.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Properties {
    @JsonProperty("propId")
    private int propId = 0;

    @JsonProperty("propName")
    private String propName = null;

    /**
     * An int rather than a boolean. A body that lacks isMonitor leaves it at 0, which cannot be
     * told apart from an explicit 0.
     */
    @JsonProperty("isMonitor")
    private int isMonitor = 0;

    @JsonProperty("propId")
    public int getPropId() {
        return propId;
    }

    public void setPropId(int propId) {
        this.propId = propId;
    }

    @JsonProperty("propName")
    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    @JsonProperty("isMonitor")
    public int getIsMonitor() {
        return isMonitor;
    }

    public void setIsMonitor(int isMonitor) {
        this.isMonitor = isMonitor;
    }
}
