/*
 * Echoes the monitoring strategy code and template name that took effect, with the same two JSON
 * fields as MonitorStrategy but as a separate type.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The monitoring strategy in force after it was set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MonitorStrategyCreateRsp {

    /**
     * This is text with no constraint, null until set or read from JSON.
     */
    @JsonProperty("monitorStrategy")
    private String monitorStrategy = null;

    /**
     * Null unless the JSON or a caller supplies a template name.
     */
    @JsonProperty("templateName")
    private String templateName = null;

    @JsonProperty("monitorStrategy")
    public String getMonitorStrategy() {
        return monitorStrategy;
    }

    public void setMonitorStrategy(String monitorStrategy) {
        this.monitorStrategy = monitorStrategy;
    }

    @JsonProperty("templateName")
    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
