package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 请求查询条件
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class ReqFilter {

  /**
   * These are the same three Condition filters as in QueryFilter, each validated recursively only
   * when non-null.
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

  /**
   * When present, the LinkFilter contents are validated recursively. Unknown keys inside this
   * object are ignored.
   */
  @Valid
  @JsonProperty("linkFilter")
  private LinkFilter linkFilter = null;

  /**
   * Inventory filter
   */
  @JsonProperty("invFilter")
  public Condition getInvFilter() {
    return invFilter;
  }

  public void setInvFilter(Condition invFilter) {
    this.invFilter = invFilter;
  }

  /**
   * Data filter
   */
  @JsonProperty("dataFilter")
  public Condition getDataFilter() {
    return dataFilter;
  }

  public void setDataFilter(Condition dataFilter) {
    this.dataFilter = dataFilter;
  }

  /**
   * External Filter
   */
  @JsonProperty("extFilter")
  public Condition getExtFilter() {
    return extFilter;
  }

  public void setExtFilter(Condition extFilter) {
    this.extFilter = extFilter;
  }

  /**
   * When resource identifies are configured in pcolumn and icolumn,
   *the query results will contain the topology information related to the resource objects.
   * This field must be set.
   */
  @JsonProperty("linkFilter")
  public LinkFilter getLinkFilter() {
    return linkFilter;
  }

  public void setLinkFilter(LinkFilter linkFilter) {
    this.linkFilter = linkFilter;
  }

}
