package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * Report queries support sorting by resources and resource operations support sorting by resources.
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class QueryOrder {

  /**
   * Both Size and Pattern are checked, and any value matching the pattern is already within 32
   * chars. Only lower-case up or down pass.
   */
  @Size(max = 32, min = 0)
  @Pattern(regexp = "up|down")
  @Valid
  @JsonProperty("orderClassify")
  private String orderClassify = null;

  /**
   * Matching is exact and case-sensitive, so Month passes while month or Year fail.
   */
  @Size(max = 32, min = 0)
  @Pattern(regexp = "current|Month|year")
  @Valid
  @JsonProperty("orderColumn")
  private String orderColumn = null;

  /**
   * The JSON key and the field are both spelled oderType. Renaming either changes the name clients
   * must send. Only A or D pass.
   */
  @Size(max = 32, min = 0)
  @Pattern(regexp = "A|D")
  @Valid
  @JsonProperty("oderType")
  private String oderType = null;

  /**
   * Data filter for reports, this parameter must be used together with orderColumn.
   */
  @JsonProperty("orderClassify")
  public String getOrderClassify() {
    return orderClassify;
  }

  public void setOrderClassify(String orderClassify) {
    this.orderClassify = orderClassify;
  }

  /**
   * Data filter for reports, this parameter must be used together with orderClassify,
   *When orderClassify is set to up or down, the single column sorting method should be used.
   */
  @JsonProperty("orderColumn")
  public String getOrderColumn() {
    return orderColumn;
  }

  public void setOrderColumn(String orderColumn) {
    this.orderColumn = orderColumn;
  }

  /**
   * Order mode
   */
  @JsonProperty("oderType")
  public String getOderType() {
    return oderType;
  }

  public void setOderType(String oderType) {
    this.oderType = oderType;
  }

}
