/*
 * Request body for running commands. Only neIP carries @NotNull, so validation rejects a body
 * without it, while type may stay null and commands an empty list.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Commands of one white-list type to run on the device of neIP.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CommandFilter {
    @Valid
    @JsonProperty("type")
    private String type = null;

    @Valid
    @JsonProperty("commands")
    private List<String> commands = new ArrayList<>();

    /**
     * There is no setter for neIP; Jackson still fills it through the field, which field
     * visibility ANY makes writable.
     */
    @NotNull
    @JsonProperty("neIP")
    private String neIP = null;

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("commands")
    public List<String> getCommands() {
        return commands;
    }

    /**
     * Keeps the given list reference; passing null replaces the empty default with null.
     */
    public void setCommands(List<String> commands) {
        this.commands = commands;
    }

    @JsonProperty("neIP")
    public String getNeIP() {
        return neIP;
    }
}
