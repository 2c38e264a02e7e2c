/*
 * Groups a list of integer neid values under one emsid string for JSON exchange. The list starts
 * empty, so an absent neid key yields an empty list rather than null.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class EmsIdNeId {

    @Valid
    @JsonProperty("emsid")
    private String emsid = null;
    /**
     * The elements are boxed Integers, so a JSON null inside the array becomes a null entry that
     * unboxing callers must handle. The setter stores the given list without copying it.
     */
    @Valid
    @JsonProperty("neid")
    private List<Integer> neid = new ArrayList<Integer>();

    @JsonProperty("emsid")
    public String getEmsid() {
        return emsid;
    }

    public void setEmsid(String emsid) {
        this.emsid = emsid;
    }

    @JsonProperty("neid")
    public List<Integer> getNeid() {
        return neid;
    }

    public void setNeid(List<Integer> neid) {
        this.neid = neid;
    }


}
