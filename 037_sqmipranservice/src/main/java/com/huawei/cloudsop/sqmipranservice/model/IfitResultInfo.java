/*
 * Maps a JSON object whose only recognised key is "result-para" to a list of IfitResultPara
 * entries; any other keys are ignored on reading.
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
public class IfitResultInfo  {
  /**
   * Empty by default, so a missing key gives an empty list; the getter hands back this same list,
   * so changes made by callers show up here.
   */
  @Valid
  @JsonProperty("result-para")
  private List<IfitResultPara> resultPara = new ArrayList<IfitResultPara>();

  @JsonProperty("result-para")
  public List<IfitResultPara> getResultPara() {
    return resultPara;
  }
  public void setResultPara(List<IfitResultPara> resultPara) {
    this.resultPara = resultPara;
  }
}
