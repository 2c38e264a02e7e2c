/*
 * Wraps a list of DeepHashResultPara entries for JSON exchange, mapping the hyphenated key
 * result-para to the resultPara field.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class DeepHashResultInfo {

    /**
     * Empty rather than null by default, so a new object can be iterated without a null check.
     */
    @Valid
    @JsonProperty("result-para")
    private List<DeepHashResultPara> resultPara = new ArrayList<>();

    @JsonProperty("result-para")
    public List<DeepHashResultPara> getResultPara() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return resultPara;
    }

    public void setResultPara(List<DeepHashResultPara> resultPara) {
        this.resultPara = resultPara;
    }
}
