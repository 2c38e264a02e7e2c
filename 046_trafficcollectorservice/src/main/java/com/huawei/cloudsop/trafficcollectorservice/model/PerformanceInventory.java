/*
 * Holds one inventory record as a numeric unique id plus a list of PropertyIDValue entries, mapped
 * to JSON through its fields, with unknown keys skipped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * PerformanceInventory
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PerformanceInventory   {

      @Valid
      @JsonProperty("uniqueid")
      private long uniqueid = 0;

      /**
       * Begins empty, so a record without propValues yields an empty list. An explicit JSON null
       * still replaces it with null.
       */
      @Valid
      @JsonProperty("propValues")
      private List<PropertyIDValue> propValues = new ArrayList<PropertyIDValue>();

    /**
    * uniqueid
    * @return uniqueid
    */
    @JsonProperty("uniqueid")
    public long getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(long uniqueid) {
        this.uniqueid = uniqueid;
    }

    /**
    * propValues
    * @return propValues
    */
    @JsonProperty("propValues")
    public List<PropertyIDValue> getPropValues() {
        return propValues;
    }

    /**
     * Stores the given list without copying, so the caller and this record share it.
     */
    public void setPropValues(List<PropertyIDValue> propValues) {
        this.propValues = propValues;
    }

}
