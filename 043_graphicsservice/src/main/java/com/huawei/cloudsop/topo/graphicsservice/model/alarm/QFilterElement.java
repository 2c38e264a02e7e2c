/*
 * Jackson binds the four named JSON keys to these fields and skips any other key. The class itself
 * checks none of the values.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.alarm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter of an alarm statistic query: the field, the operator and its values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QFilterElement {

  @JsonProperty("name")
  private String name;

  @JsonProperty("field")
  private String field;

  @JsonProperty("operator")
  private String operator;

  /**
   * Starts empty, so a filter with no values key reads as an empty list; an explicit null in the
   * JSON or setValues(null) still leaves null.
   */
  @JsonProperty("values")
  private List<String> values = new ArrayList<>();

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getField() {
    return field;
  }

  public void setField(String field) {
    this.field = field;
  }

  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public List<String> getValues() {
    return values;
  }

  public void setValues(List<String> values) {
    this.values = values;
  }
}
