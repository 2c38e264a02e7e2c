package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 资源信息
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class Resource {

  /**
   * Both IDs allow 0 to 255 chars with no character restriction. Null passes.
   */
  @Size(max = 255, min = 0)
  @Valid
  @JsonProperty("resId")
  private String resId = null;

  @Size(max = 255, min = 0)
  @Valid
  @JsonProperty("resTypeId")
  private String resTypeId = null;

  /**
   * Defaults to an empty list, which the getter comment reads as all metrics. An explicit null
   * from JSON or the setter replaces it, so readers should also handle null.
   */
  @Valid
  @JsonProperty("pcolumn")
  private List<String> pcolumn = new ArrayList<String>();

  @Valid
  @JsonProperty("icolumn")
  private List<String> icolumn = new ArrayList<String>();

  /**
   * When not null, the nested filter is validated recursively.
   */
  @Valid
  @JsonProperty("filter")
  private ReqFilter filter = null;

  /**
   * Layer-2 service resource Id
   */
  @JsonProperty("resId")
  public String getResId() {
    return resId;
  }

  public void setResId(String resId) {
    this.resId = resId;
  }

  /**
   * Layer-2 service resource type ID. The values include:
   *huawei.te.resources.vs: Layer-2 switching service
   *huawei.te.resources.leasedline: Layer-2 leased line service
   *huawei.te.resources.epapntunnel: Layer-2 VLL service (EPAPN)
   *huawei.te.resources.P2PEthernet: Layer-2 VLL service (P2P)
   */
  @JsonProperty("resTypeId")
  public String getResTypeId() {
    return resTypeId;
  }

  public void setResTypeId(String resTypeId) {
    this.resTypeId = resTypeId;
  }

  /**
   * Performance metrics for the resource.
   * If left empty, all performance metrics of the resource are returned by default.
   */
  @JsonProperty("pcolumn")
  public List<String> getPcolumn() {
    // Returns the live list, so changes made by the caller alter this object.
    return pcolumn;
  }

  public void setPcolumn(List<String> pcolumn) {
    this.pcolumn = pcolumn;
  }

  /**
   * Inventory metrics of the resource;
   * if left empty, all inventory metrics of the resource are returned by default.
   */
  @JsonProperty("icolumn")
  public List<String> getIcolumn() {
    return icolumn;
  }

  public void setIcolumn(List<String> icolumn) {
    this.icolumn = icolumn;
  }

  /**
   * Filter, which can be used to return the API data related to the report.
   */
  @JsonProperty("filter")
  public ReqFilter getFilter() {
    return filter;
  }

  public void setFilter(ReqFilter filter) {
    this.filter = filter;
  }

}
