/*
 * Models a solution as an int id, a name and a list of ResourceSpecs. Together with ResourceSpecs
 * it forms a tree of solution, then specs, then Properties. Jackson reads and writes the fields
 * directly, ignoring keys it does not know.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Solutions
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Solutions   {

      /**
       * Stays 0 when the key is missing.
       */
      @Valid
      @JsonProperty("solutionId")
      private int solutionId = 0;

      /**
       * Null until set or received.
       */
      @Valid
      @JsonProperty("solutionName")
      private String solutionName = null;

      @Valid
      @JsonProperty("resSpecList")
      private List<ResourceSpecs> resSpecList = new ArrayList<ResourceSpecs>();

    /**
    * solutionId
    * @return solutionId
    */
    @JsonProperty("solutionId")
    public int getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * solutionName
     * @return solutionName
     */
    @JsonProperty("solutionName")
    public String getSolutionName() {
        return solutionName;
    }

    public void setSolutionName(String solutionName) {
        this.solutionName = solutionName;
    }

    /**
    * resSpecList
    * @return resSpecList
    */
    @JsonProperty("resSpecList")
    public List<ResourceSpecs> getResSpecList() {
        return resSpecList;
    }

    /**
     * Stores the caller's list as is, so the solution and the caller share it.
     */
    public void setResSpecList(List<ResourceSpecs> resSpecList) {
        this.resSpecList = resSpecList;
    }

}
