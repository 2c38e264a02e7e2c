/*
 * Wraps a list of EsqmGlobalInputInfo entries for JSON exchange, mapping the hyphenated key
 * input-list to the inputList field.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * EsqmGlobalInput
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class EsqmGlobalInput {

    /**
     * Empty by default, so a body without input-list gives an empty list; an explicit JSON null
     * replaces it with null.
     */
    @Valid
    @JsonProperty("input-list")
    private List<EsqmGlobalInputInfo> inputList = new ArrayList<>();

    @JsonProperty("input-list")
    public List<EsqmGlobalInputInfo> getInputList() {
        return inputList;
    }

    public void setInputList(List<EsqmGlobalInputInfo> inputList) {
        this.inputList = inputList;
    }
}
