/*
 * Maps the JSON of a network element down to its productName, which Jackson reads straight into
 * the field; every other key of the payload is ignored, so added keys never fail the parse.
 */
package com.huawei.cloudsop.xbotservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A network element of the resource service; only its product name is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
	getterVisibility = JsonAutoDetect.Visibility.NONE,
	setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeInfo  {

  @JsonProperty(value = "productName")
  private String productName = null;

  @JsonProperty("productName")
  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

}
