/*
 * Holds the input of a command run: the whitelist type, the commands and the IP of the device that
 * runs them. Jackson binds the fields directly and skips unknown properties. neIP has no setter,
 * so in code it stays null unless it comes from the JSON neIP property, and @NotNull rejects it
 * then once validation runs.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <执行指令集的条件> 白名单类型、要执行的命令及执行它们的设备
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CommandFilter {
    /**
     * 命令白名单类型
     */
    @Valid
    @JsonProperty(value = "type")
    private String type = null;

    /**
     * 要执行的命令
     */
    @Valid
    @JsonProperty(value = "commands")
    private List<String> commands = new ArrayList<>();

    /**
     * 执行命令的设备IP
     */
    @NotNull
    @JsonProperty(value = "neIP")
    private String neIP = null;

    /**
     * @return type
     */
    @JsonProperty(value = "type")
    public String getType() {
        return type;
    }

    /**
     * @param type 命令白名单类型
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return commands
     */
    @JsonProperty(value = "commands")
    public List<String> getCommands() {
        // Returns the live list, empty by default but null after setCommands(null).
        return commands;
    }

    /**
     * @param commands 要执行的命令
     */
    public void setCommands(List<String> commands) {
        this.commands = commands;
    }

    /**
     * @return neIP
     */
    @JsonProperty(value = "neIP")
    public String getNeIP() {
        // Filled only from the JSON neIP property.
        return neIP;
    }
}
