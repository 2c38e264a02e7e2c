/*
 * Plain JSON holder with no logic: Jackson skips unknown keys on input and, as the setters are
 * hidden from it, writes the three fields directly, while the annotated getters give the same
 * names on output.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Result of a save: the id of the record, else the error id in msg with its args
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OperationResult {
    @Valid
    @JsonProperty("id")
    private String id = null;

    @Valid
    @JsonProperty("msg")
    private String msg = null;

    /**
     * Starts as an empty list, so a result with no args is written as []; setArgs(null) replaces
     * it with null.
     */
    @Valid
    @JsonProperty("args")
    private List<String> args = new ArrayList<>();

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("msg")
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @JsonProperty("args")
    public List<String> getArgs() {
        return args;
    }

    public void setArgs(List<String> args) {
        this.args = args;
    }
}
