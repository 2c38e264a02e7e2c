/*
 * Describes one resource specification with an int id, a name, an int monitor flag and a list of
 * Properties, and it appears as an element of Solutions.resSpecList. Properties here resolves to a
 * type in this package, not java.util.Properties, because only ArrayList and List are imported
 * from java.util. JSON binding goes through the fields, and unknown keys are skipped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * ResourceSpecs
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceSpecs   {

      /**
       * Stays 0 when the key is absent.
       */
      @Valid
      @JsonProperty("resSpecId")
      private int resSpecId = 0;

      @Valid
      @JsonProperty("resSpecName")
      private String resSpecName = null;

      /**
       * An int rather than a boolean. It is stored exactly as received with no range check, and it
       * stays 0 when absent.
       */
      @Valid
      @JsonProperty("isMonitor")
      private int isMonitor = 0;

      @Valid
      @JsonProperty("propList")
      private List<Properties> propList = new ArrayList<Properties>();

    /**
    * resSpecId
    * @return resSpecId
    */
    @JsonProperty("resSpecId")
    public int getResSpecId() {
        return resSpecId;
    }

    public void setResSpecId(int resSpecId) {
        this.resSpecId = resSpecId;
    }

    /**
     * resSpecName
     * @return resSpecName
     */
    @JsonProperty("resSpecName")
    public String getResSpecName() {
        return resSpecName;
    }

    public void setResSpecName(String resSpecName) {
        this.resSpecName = resSpecName;
    }

    /**
    * isMonitor
    * @return isMonitor
    */
    @JsonProperty("isMonitor")
    public int getIsMonitor() {
        return isMonitor;
    }

    public void setIsMonitor(int isMonitor) {
        this.isMonitor = isMonitor;
    }

    /**
    * propList
    * @return propList
    */
    @JsonProperty("propList")
    public List<Properties> getPropList() {
        return propList;
    }

    /**
     * Replaces the list reference and does not copy it.
     */
    public void setPropList(List<Properties> propList) {
        this.propList = propList;
    }

}
