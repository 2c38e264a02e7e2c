/*
 * Groups a solution's id and name with its list of ResourceSpecs entries. JSON mapping works as in
 * the other model classes: fields are bound directly and unknown keys are ignored.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Solutions {

    @Valid
    @JsonProperty("solutionId")
    private int solutionId = 0;

    @Valid
    @JsonProperty("solutionName")
    private String solutionName = null;

    @Valid
    @JsonProperty("resSpecList")
    private List<ResourceSpecs> resSpecList = new ArrayList<>();

    @JsonProperty("solutionId")
    public int getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    @JsonProperty("solutionName")
    public String getSolutionName() {
        return solutionName;
    }

    public void setSolutionName(String solutionName) {
        this.solutionName = solutionName;
    }

    @JsonProperty("resSpecList")
    public List<ResourceSpecs> getResSpecList() {
        return resSpecList;
    }

    public void setResSpecList(List<ResourceSpecs> resSpecList) {
        this.resSpecList = resSpecList;
    }
}
