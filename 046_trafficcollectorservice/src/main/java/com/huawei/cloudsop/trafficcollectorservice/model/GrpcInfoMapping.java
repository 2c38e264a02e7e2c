/*
 * Pairs one device IP string with a nested GrpcTemplate, which Jackson reads as a full object from
 * the templateInfo key. Both fields stay null when their keys are absent, and unknown keys are
 * skipped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.ANY,
	getterVisibility=JsonAutoDetect.Visibility.NONE,
	setterVisibility=JsonAutoDetect.Visibility.NONE)
public class GrpcInfoMapping  {

	  @Valid
	  @JsonProperty("devIp")
	  private String devIp = null;

	  @Valid
	  @JsonProperty("templateInfo")
	  private GrpcTemplate templateInfo = null;

	  public GrpcInfoMapping () {
	  }

	  /**
	   * Get devIp
	   *
	   * @return devIp
	   **/
	  @JsonProperty("devIp")
	  public String getDevIp() {
	    return devIp;
	  }

	  public void setDevIp(String devIp) {
	    this.devIp = devIp;
	  }

	  /**
	   * Get templateInfo
	   *
	   * @return templateInfo
	   **/
	  @JsonProperty("templateInfo")
	  public GrpcTemplate getTemplateInfo() {
	    return templateInfo;
	  }

	  public void setTemplateInfo(GrpcTemplate templateInfo) {
	    this.templateInfo = templateInfo;
	  }

}
