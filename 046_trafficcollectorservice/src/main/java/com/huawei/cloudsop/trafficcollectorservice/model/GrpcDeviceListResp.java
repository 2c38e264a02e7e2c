/*
 * Carries one response: a numeric status code and three lists of device-to-template mappings,
 * devices and templates. Each list starts empty, so a reply that lacks one of these keys gives an
 * empty list rather than null. The getters return the live list, so adding to the returned list
 * changes this response.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.ANY,
	getterVisibility=JsonAutoDetect.Visibility.NONE,
	setterVisibility=JsonAutoDetect.Visibility.NONE)
public class GrpcDeviceListResp   {
	  @Valid
	  @JsonProperty("statusCode")
	  private long statusCode = 0L;

	  @Valid
	  @JsonProperty("grpcInfoMappingList")
	  private List<GrpcInfoMapping> grpcInfoMappingList = new ArrayList<GrpcInfoMapping>();

	  @Valid
	  @JsonProperty("grpcDeviceList")
	  private List<GrpcDevice> grpcDeviceList = new ArrayList<GrpcDevice>();

	  @Valid
	  @JsonProperty("grpcTemplateList")
	  private List<GrpcTemplate> grpcTemplateList = new ArrayList<GrpcTemplate>();

	  public GrpcDeviceListResp() {
	  }

	  /**
	   * Get statusCode
	   *
	   * @return statusCode
	   **/
	  @JsonProperty("statusCode")
	  public long getStatusCode() {
	    return statusCode;
	  }

	  public void setStatusCode(long statusCode) {
	    this.statusCode = statusCode;
	  }

	  /**
	   * Get grpcInfoMappingList
	   *
	   * @return grpcInfoMappingList
	   **/
	  @JsonProperty("grpcInfoMappingList")
	  public List<GrpcInfoMapping> getGrpcInfoMappingList() {
	    return grpcInfoMappingList;
	  }

	  public void setGrpcInfoMappingList(List<GrpcInfoMapping> grpcInfoMappingList) {
	    this.grpcInfoMappingList = grpcInfoMappingList;
	  }

	  /**
	   * Get grpcDeviceList
	   *
	   * @return grpcDeviceList
	   **/
	  @JsonProperty("grpcDeviceList")
	  public List<GrpcDevice> getGrpcDeviceList() {
	    return grpcDeviceList;
	  }

	  /**
	   * Stores the caller's list itself rather than a copy. It also accepts null, which then
	   * replaces the empty default list.
	   */
	  public void setGrpcDeviceList(List<GrpcDevice> grpcDeviceList) {
	    this.grpcDeviceList = grpcDeviceList;
	  }

	  /**
	   * Get grpcTemplateList
	   *
	   * @return grpcTemplateList
	   **/
	  @JsonProperty("grpcTemplateList")
	  public List<GrpcTemplate> getGrpcTemplateList() {
	    return grpcTemplateList;
	  }

	  public void setGrpcTemplateList(List<GrpcTemplate> grpcTemplateList) {
	    this.grpcTemplateList = grpcTemplateList;
	  }
}
