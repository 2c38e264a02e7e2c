/*
 * Carries a delete request for composed VPN objects as JSON, made of an operation type, an object
 * type and the ids of the objects to act on. Jackson binds the private fields directly, getter and
 * setter auto-detection is off, and unknown JSON properties are skipped instead of failing the
 * read.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class ComposedVPNDeleteReq {
  /**
   * Has a single constant, so delete is the only operation this request can express; by default
   * Jackson matches the JSON text against the constant name exactly.
   */
  public enum OpearteTypeEnum {
    delete
  }

  @JsonProperty("opearteType")
  private OpearteTypeEnum opearteType = null;

  public enum VerifyObjectTypeEnum {
    ComposedVPN
  }

  @JsonProperty("verifyObjectType")
  private VerifyObjectTypeEnum verifyObjectType = null;

  @Valid
  @JsonProperty("verifyObjectIds")
  private List<String> verifyObjectIds = new ArrayList<String>();

  @JsonProperty("opearteType")
  public OpearteTypeEnum getOpearteType() {
    return opearteType;
  }

  public void setOpearteType(OpearteTypeEnum opearteType) {
    this.opearteType = opearteType;
  }

  @JsonProperty("verifyObjectType")
  public VerifyObjectTypeEnum getVerifyObjectType() {
    return verifyObjectType;
  }

  public void setVerifyObjectType(VerifyObjectTypeEnum verifyObjectType) {
    this.verifyObjectType = verifyObjectType;
  }

  @JsonProperty("verifyObjectIds")
  public List<String> getVerifyObjectIds() {
    return verifyObjectIds;
  }

  public void setVerifyObjectIds(List<String> verifyObjectIds) {
    this.verifyObjectIds = verifyObjectIds;
  }

}
