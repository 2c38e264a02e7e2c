/*
 * Wraps one GlobalAttributeCfg together with an "oper-mask" list of strings as a JSON body, with
 * fields bound by their hyphenated @JsonProperty names and unknown keys ignored.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GlobalAttributeCfgInput  {
  @Valid
  @JsonProperty("global-cfg")
  private GlobalAttributeCfg globalCfg = null;

  /**
   * Defaults to an empty list, so an absent key leaves no entries rather than null.
   */
  @Valid
  @JsonProperty("oper-mask")
  private List<String> operMask = new ArrayList<String>();

  @JsonProperty("global-cfg")
  public GlobalAttributeCfg getGlobalCfg() {
    return globalCfg;
  }
  public void setGlobalCfg(GlobalAttributeCfg globalCfg) {
    this.globalCfg = globalCfg;
  }

  @JsonProperty("oper-mask")
  public List<String> getOperMask() {
    return operMask;
  }
  public void setOperMask(List<String> operMask) {
    this.operMask = operMask;
  }


}
