/*
 * Holds a set of home address, domain, port and account values as a JSON object. Jackson binds the
 * object through its fields and reads it back through the annotated getters. Every text value is
 * bounded by @Size to at most 255 characters. A null value passes that check, so any of them may
 * be absent. The boolean isSSO defaults to false when its key is missing, and unknown keys are
 * skipped.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class HomeParameters {
  /**
   * min = 0 admits the empty string, so only the upper bound takes effect. The length is counted
   * as String.length reports it; for example, a 256-character value fails validation and a
   * 255-character one passes.
   */
  @Size(
      max = 255,
      min = 0
  )
  @Valid
  @JsonProperty("homeIP")
  private String homeIP = null;

  @Size(
      max = 255,
      min = 0
  )
  @Valid
  @JsonProperty("homeDomain")
  private String homeDomain = null;

  @Size(
      max = 255,
      min = 0
  )
  @Valid
  @JsonProperty("homeAccount")
  private String homeAccount = null;

  @Size(
      max = 255,
      min = 0
  )
  @Valid
  @JsonProperty("homePassword")
  private String homePassword = null;

  /**
   * The getter is named getIsSSO rather than isSSO, and the explicit annotation on it is what ties
   * it to this same isSSO key.
   */
  @Valid
  @JsonProperty("isSSO")
  private boolean isSSO = false;

  @Size(
      max = 255,
      min = 0
  )
  @Valid
  @JsonProperty("homeApiAccount")
  private String homeApiAccount = null;

  @Size(
      max = 255,
      min = 0
  )
  @Valid
  @JsonProperty("homeApiPassword")
  private String homeApiPassword = null;

  /**
   * The port is kept as text and only its length is limited, so a caller that needs a number must
   * parse it and handle text that is not numeric.
   */
  @Size(
      max = 255,
      min = 0
  )
  @Valid
  @JsonProperty("homePort")
  private String homePort = null;


  @JsonProperty("homeIP")
  public String getHomeIP() {
    return homeIP;
  }

  public void setHomeIP(String homeIP) {
    this.homeIP = homeIP;
  }

  @JsonProperty("homeDomain")
  public String getHomeDomain() {
    return homeDomain;
  }

  public void setHomeDomain(String homeDomain) {
    this.homeDomain = homeDomain;
  }

  @JsonProperty("homeAccount")
  public String getHomeAccount() {
    return homeAccount;
  }

  public void setHomeAccount(String homeAccount) {
    this.homeAccount = homeAccount;
  }

  @JsonProperty("homePassword")
  public String getHomePassword() {
    return homePassword;
  }

  public void setHomePassword(String homePassword) {
    this.homePassword = homePassword;
  }

  @JsonProperty("isSSO")
  public boolean getIsSSO() {
    return isSSO;
  }

  public void setIsSSO(boolean isSSO) {
    this.isSSO = isSSO;
  }

  @JsonProperty("homeApiAccount")
  public String getHomeApiAccount() {
    return homeApiAccount;
  }

  public void setHomeApiAccount(String homeApiAccount) {
    this.homeApiAccount = homeApiAccount;
  }

  @JsonProperty("homeApiPassword")
  public String getHomeApiPassword() {
    return homeApiPassword;
  }

  public void setHomeApiPassword(String homeApiPassword) {
    this.homeApiPassword = homeApiPassword;
  }

  @JsonProperty("homePort")
  public String getHomePort() {
    return homePort;
  }

  public void setHomePort(String homePort) {
    this.homePort = homePort;
  }
}
