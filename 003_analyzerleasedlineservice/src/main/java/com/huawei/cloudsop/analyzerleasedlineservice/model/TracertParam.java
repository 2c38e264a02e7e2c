/*
 * Carries the settings for a tracert request as a JSON-bound bean: seven int values and two
 * strings, each kept in one field behind a plain getter and setter with no checks. Jackson matches
 * each JSON key to the field and getter annotated with the same name and skips any key not listed
 * here.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
        )
public class TracertParam   {
  
  /**
   * A missing or null JSON value leaves an int field at 0. A caller therefore cannot tell an
   * absent setting from an explicit 0, and the same holds for every int field below.
   */
  @Valid
  @JsonProperty("sendMessagelen")
  private int sendMessagelen = 0;
  @Valid
  @JsonProperty("replyTimeOut")
  private int replyTimeOut = 0;
  @Valid
  @JsonProperty("exp")
  private int exp = 0;
  @Valid
  @JsonProperty("maxTtl")
  private int maxTtl = 0;
  /**
   * Both string fields start as null and hold whatever text arrives; nothing checks them against a
   * fixed set of values.
   */
  @Valid
  @JsonProperty("replyType")
  private String replyType = null;
  @Valid
  @JsonProperty("ttlCopyMode")
  private String ttlCopyMode = null;
  @Valid
  @JsonProperty("echoRequest")
  private int echoRequest = 0;
  @Valid
  @JsonProperty("sendDistant")
  private int sendDistant = 0;
  @Valid
  @JsonProperty("firstTtl")
  private int firstTtl = 0;

  @JsonProperty("sendMessagelen")
  public int getSendMessagelen() {
    return sendMessagelen;
  }
  public void setSendMessagelen(int sendMessagelen) {
    this.sendMessagelen = sendMessagelen;
  }

  @JsonProperty("replyTimeOut")
  public int getReplyTimeOut() {
    return replyTimeOut;
  }
  public void setReplyTimeOut(int replyTimeOut) {
    this.replyTimeOut = replyTimeOut;
  }

  @JsonProperty("exp")
  public int getExp() {
    return exp;
  }
  public void setExp(int exp) {
    this.exp = exp;
  }

  @JsonProperty("maxTtl")
  public int getMaxTtl() {
    return maxTtl;
  }
  public void setMaxTtl(int maxTtl) {
    this.maxTtl = maxTtl;
  }

  @JsonProperty("replyType")
  public String getReplyType() {
    return replyType;
  }
  public void setReplyType(String replyType) {
    this.replyType = replyType;
  }

  @JsonProperty("ttlCopyMode")
  public String getTtlCopyMode() {
    return ttlCopyMode;
  }
  public void setTtlCopyMode(String ttlCopyMode) {
    this.ttlCopyMode = ttlCopyMode;
  }

  @JsonProperty("echoRequest")
  public int getEchoRequest() {
    return echoRequest;
  }
  public void setEchoRequest(int echoRequest) {
    this.echoRequest = echoRequest;
  }

  @JsonProperty("sendDistant")
  public int getSendDistant() {
    return sendDistant;
  }
  public void setSendDistant(int sendDistant) {
    this.sendDistant = sendDistant;
  }

  @JsonProperty("firstTtl")
  public int getFirstTtl() {
    return firstTtl;
  }
  public void setFirstTtl(int firstTtl) {
    this.firstTtl = firstTtl;
  }
}
