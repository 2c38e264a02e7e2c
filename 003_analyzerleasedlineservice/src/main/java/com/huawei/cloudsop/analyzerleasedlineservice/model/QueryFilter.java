/*
 * Groups the conditions of a report query: an inventory filter, a data filter, an extended filter
 * and an operator string. Jackson binds the fields directly and ignores unknown keys. @Valid on
 * each Condition makes validation descend into whichever filters are present, and a null filter is
 * skipped.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 报表查询
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class QueryFilter {

  /**
   * All three filters default to null, so a caller must check for null before reading one.
   */
  @Valid
  @JsonProperty("invFilter")
  private Condition invFilter = null;

  @Valid
  @JsonProperty("dataFilter")
  private Condition dataFilter = null;

  @Valid
  @JsonProperty("extFilter")
  private Condition extFilter = null;

  @Size(max = 32, min = 0)
  @Valid
  @JsonProperty("operator")
  private String operator = null;

  /**
   * Inventory filter, used to provide filtering conditions on inventory objects.
   */
  @JsonProperty("invFilter")
  public Condition getInvFilter() {
    return invFilter;
  }

  public void setInvFilter(Condition invFilter) {
    this.invFilter = invFilter;
  }

  /**
   * Data filter are optional filter conditions of report items.
   */
  @JsonProperty("dataFilter")
  public Condition getDataFilter() {
    return dataFilter;
  }

  public void setDataFilter(Condition dataFilter) {
    this.dataFilter = dataFilter;
  }

  /**
   * Extended filter is used to provide advanced search conditions for the API side.
   */
  @JsonProperty("extFilter")
  public Condition getExtFilter() {
    return extFilter;
  }

  public void setExtFilter(Condition extFilter) {
    this.extFilter = extFilter;
  }

  /**
   * Operator
   */
  @JsonProperty("operator")
  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

}
