/*
 * Pairs an operation result with an integer task id returned by a collection task, read from and
 * written to the "result" and "mo" JSON keys.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 采集任务返回session值对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResultInteger   {
  
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("result")
  private ResultT result = null;

  /**
   * Holds the task id as a primitive int, so a response lacking "mo" leaves 0, while a missing
   * "result" leaves null.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("mo")
  private int mo = 0;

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
   * class Integer&lt;br&gt;任务Id
   * @return mo
   **/
  @JsonProperty("mo")
  public int getMo() {
    return mo;
  }

  public void setMo(int mo) {
    this.mo = mo;
  }


}
