/*
 * Pairs a numeric comparison-logic code with a list of ThresholdInfo entries, bound to JSON
 * through its fields.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CompareConfig {

    @Min(1)
    @Max(6)

    @Valid
    @JsonProperty("compareLogic")

    private Integer compareLogic = null;

    @Size(max = 10240, min = 0)

    @Valid
    @JsonProperty("threshold")

    private List<ThresholdInfo> threshold = new ArrayList<ThresholdInfo>();

    /**
     * 比较逻辑编码，取值 1 到 6
     **/
    @JsonProperty("compareLogic")
    public Integer getCompareLogic() {
        return compareLogic;
    }

    public void setCompareLogic(Integer compareLogic) {
        this.compareLogic = compareLogic;
    }

    @JsonProperty("threshold")
    public List<ThresholdInfo> getThreshold() {
        return threshold;
    }

    public void setThreshold(List<ThresholdInfo> threshold) {
        this.threshold = threshold;
    }

}
