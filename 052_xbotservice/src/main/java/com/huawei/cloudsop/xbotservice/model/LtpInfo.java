package com.huawei.cloudsop.xbotservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A port (LTP) of the resource service; only the native id of its network element is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
	getterVisibility = JsonAutoDetect.Visibility.NONE,
	setterVisibility = JsonAutoDetect.Visibility.NONE)
public class LtpInfo  {

  @JsonProperty(value = "neNativeId")
  private String neNativeId = null;

  @JsonProperty("neNativeId")
  public String getNeNativeId() {
    return neNativeId;
  }

  public void setNeNativeId(String neNativeId) {
    this.neNativeId = neNativeId;
  }

}
