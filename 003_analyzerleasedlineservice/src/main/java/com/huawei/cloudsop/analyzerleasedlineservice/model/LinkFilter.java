/*
 * Carries filter criteria for a link query: a service type plus lists of source, destination and
 * tenant ids, mapped from JSON straight onto the fields.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
         fieldVisibility = JsonAutoDetect.Visibility.ANY,
         getterVisibility= JsonAutoDetect.Visibility.NONE,
         setterVisibility= JsonAutoDetect.Visibility.NONE
         )
public class LinkFilter   {

  @Size(min = 0,max=255)
  @Valid
  @JsonProperty("servicetype")
  private String servicetype = null;

  /**
   * Each list starts empty, so an absent key gives an empty list while an explicit JSON null
   * leaves null; getters return the stored list itself, so callers' changes alter this filter.
   */
  @Valid
  @JsonProperty("srcIDList")
  private List<String> srcIDList = new ArrayList<String>();

  @Valid
  @JsonProperty("dstIDList")
  private List<String> dstIDList = new ArrayList<String>();

  @Valid
  @JsonProperty("tenantIDList")
  private List<String> tenantIDList = new ArrayList<String>();

  /**
   * Get servicetype
   * @return servicetype
  **/
  @JsonProperty("servicetype")
  public String getServicetype() {
    return servicetype;
  }

  public void setServicetype(String servicetype) {
    this.servicetype = servicetype;
  }

/**
   * Get srcIDList
   * @return srcIDList
  **/
  @JsonProperty("srcIDList")
  public List<String> getSrcIDList() {
    return srcIDList;
  }

  public void setSrcIDList(List<String> srcIDList) {
    this.srcIDList = srcIDList;
  }

/**
   * Get dstIDList
   * @return dstIDList
  **/
  @JsonProperty("dstIDList")
  public List<String> getDstIDList() {
    return dstIDList;
  }

  public void setDstIDList(List<String> dstIDList) {
    this.dstIDList = dstIDList;
  }

/**
   * Get tenantIDList
   * @return tenantIDList
  **/
  @JsonProperty("tenantIDList")
  public List<String> getTenantIDList() {
    return tenantIDList;
  }

  public void setTenantIDList(List<String> tenantIDList) {
    this.tenantIDList = tenantIDList;
  }

}
