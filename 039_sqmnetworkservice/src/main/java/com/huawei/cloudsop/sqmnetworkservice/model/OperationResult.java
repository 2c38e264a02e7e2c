/*
 * Reply that names the record an operation touched, by its id as text.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 操作结果：所操作记录的id
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OperationResult {
    /**
     * 记录id，多个时以逗号分隔
     */
    @Valid
    @JsonProperty("id")
    private String id = null;

    /**
     * The store fills this field with String.valueOf of the id, so the numeric id 31 is answered
     * as "31".
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
