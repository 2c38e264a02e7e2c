/*
 * Operation result paired with a free-form string, both bound to JSON by field under "result" and
 * "mo", with unknown keys dropped on read.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Operation result object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResultObject   {
  
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("result")
  private ResultT result = null;

  /**
   * Unlike the integer and list variants in this package, "mo" here is a plain string and stays
   * null when absent.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("mo")
  private String mo = null;

  /**
   * result
   * @return result
   **/
  @JsonProperty("result")
  public ResultT getResult() {
    return result;
  }

  public void setResult(ResultT result) {
    this.result = result;
  }

  /**
   * &lt;b&gt;可选&lt;/b&gt;&lt;br&gt;原子：string&lt;br&gt;操作返回的信息
   * @return mo
   **/
  @JsonProperty("mo")
  public String getMo() {
    return mo;
  }

  /**
   * Accepts null, which leaves the message unset.
   */
  public void setMo(String mo) {
    this.mo = mo;
  }


}
