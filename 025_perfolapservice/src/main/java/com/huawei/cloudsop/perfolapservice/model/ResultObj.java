/*
 * Wraps an operation result together with a list of RTPQueryStartRsp entries, each bound by field
 * to the "result" and "mo" JSON keys, with unknown keys ignored.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * ResultObj
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
@SuppressWarnings("CPD-START")
public class ResultObj   {

  /**
   * Null until the JSON supplies "result"; nothing here requires it, so callers reading it must
   * allow for null.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("result")
  private RtpResult result = null;

  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("mo")
  private List<RTPQueryStartRsp> mo = new ArrayList<RTPQueryStartRsp>();

  /**
   * result
   * @return result
   **/
  @JsonProperty("result")
  public RtpResult getResult() {
    return result;
  }

  public void setResult(RtpResult result) {
    this.result = result;
  }

  /**
   * &lt;b&gt;必选&lt;/b&gt;&lt;br&gt;原子：RTPQueryStartRsp&lt;br&gt;
   * @return mo
   **/
  @JsonProperty("mo")
  public List<RTPQueryStartRsp> getMo() {
    return mo;
  }

  public void setMo(List<RTPQueryStartRsp> mo) {
    this.mo = mo;
  }


}
