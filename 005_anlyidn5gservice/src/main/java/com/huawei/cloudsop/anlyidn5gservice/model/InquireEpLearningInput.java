/*
 * Wraps the list of strings sent under the JSON key ep-list.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InquireEpLearningInput {

    /**
     * Starts as an empty list, so a missing key yields an empty list, but an explicit JSON null or
     * setEpList(null) leaves it null; the setter keeps the caller's list itself.
     */
    @Valid
    @JsonProperty("ep-list")
    private List<String> epList = new ArrayList<>();

    @JsonProperty("ep-list")
    public List<String> getEpList() {
        return epList;
    }

    public void setEpList(List<String> epList) {
        this.epList = epList;
    }

}
