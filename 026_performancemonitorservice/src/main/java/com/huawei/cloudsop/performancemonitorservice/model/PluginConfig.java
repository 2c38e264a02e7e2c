/*
 * Pairs an output collection plugin with an input collection plugin in one JSON-bound object.
 * Jackson writes the fields directly and skips unknown keys, and @Valid carries validation into
 * each plugin object.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * PluginConfig
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PluginConfig {
    /**
     * Required: a missing or null outputPlugin fails validation, while inputPlugin does not.
     */
    @JsonProperty("outputPlugin")
    @NotNull
    @Valid
    private CollectPlugin outputPlugin = null;

    /**
     * Optional; it stays null when the key is absent, and then no nested check runs.
     */
    @JsonProperty("inputPlugin")
    @Valid
    private CollectPlugin inputPlugin = null;

    /**
     * the property
     *
     * @return CollectPlugin
     */
    @JsonProperty("outputPlugin")
    public CollectPlugin getOutputPlugin() {
        return outputPlugin;
    }

    public void setOutputPlugin(CollectPlugin outputPlugin) {
        this.outputPlugin = outputPlugin;
    }

    /**
     * the property
     *
     * @return CollectPlugin
     */
    @JsonProperty("inputPlugin")
    public CollectPlugin getInputPlugin() {
        return inputPlugin;
    }

    public void setInputPlugin(CollectPlugin inputPlugin) {
        this.inputPlugin = inputPlugin;
    }
}
