/*
 * Holds a monitoring strategy code and a template name as two separate strings under JSON keys of
 * the same names; neither value is checked here, so a strategy outside the range in the class
 * comment passes through unchanged.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The automatic monitoring strategy (0 to 3) and the test template it uses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MonitorStrategy {

    /**
     * Null until set, and kept as text, so any parsing to a number is left to callers.
     */
    @JsonProperty("monitorStrategy")
    private String monitorStrategy = null;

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
