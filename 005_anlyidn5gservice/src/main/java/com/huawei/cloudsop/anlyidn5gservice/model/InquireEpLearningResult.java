/*
 * Wraps the EpLearningInfo entries returned under the JSON key ep-learning.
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
public class InquireEpLearningResult {

    @Valid
    @JsonProperty("ep-learning")
    private List<EpLearningInfo> epLearning = new ArrayList<>();

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    @JsonProperty("ep-learning")
    public List<EpLearningInfo> getEpLearning() {
        return epLearning;
    }

    public void setEpLearning(List<EpLearningInfo> epLearning) {
        this.epLearning = epLearning;
    }

}
