/*
 * Ids of the test cases an operation applies to. The list is bound by field, and unknown keys are
 * ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Ids of the test cases an operation applies to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IdListVO {

    /**
     * Defaults to an empty list; an explicit null in the JSON replaces it and fails the NotNull
     * check when validated.
     */
    @NotNull
    @JsonProperty("ids")
    private List<Long> ids = new ArrayList<>();

    @JsonProperty("ids")
    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
