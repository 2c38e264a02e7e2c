/*
 * Request for subhealth status that lists its targets both as UUID strings and as integer IDs,
 * read from and written to JSON through Jackson with unknown keys ignored.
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
 * GetNESubhealthStatusReq
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class GetNESubhealthStatusReq {

    /**
     * Both lists start empty and nothing requires either one to be filled, so a request may carry
     * neither; an explicit JSON null replaces the default with null.
     */
    @Valid
    @JsonProperty("uuIDList")
    private List<String> uuIDList = new ArrayList<>();

    @Valid
    @JsonProperty("neList")
    private List<Integer> neList = new ArrayList<>();

    @JsonProperty("uuIDList")
    public List<String> getUuIDList() {
        return uuIDList;
    }

    public void setUuIDList(List<String> uuIDList) {
        this.uuIDList = uuIDList;
    }

    @JsonProperty("neList")
    public List<Integer> getNeList() {
        return neList;
    }

    public void setNeList(List<Integer> neList) {
        this.neList = neList;
    }
}
