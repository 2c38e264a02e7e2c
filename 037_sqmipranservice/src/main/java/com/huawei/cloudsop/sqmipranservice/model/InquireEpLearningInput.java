/*
 * Models a JSON request body holding just an "ep-list" array of strings, with any other keys
 * ignored on reading.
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
public class InquireEpLearningInput  {
  /**
   * Starts empty, so a body without "ep-list" deserializes to zero entries, while an explicit JSON
   * null leaves the field null.
   */
  @Valid
  @JsonProperty("ep-list")
  private List<String> epList = new ArrayList<String>();

  @JsonProperty("ep-list")
  public List<String> getEpList() {
    return epList;
  }
  public void setEpList(List<String> epList) {
    this.epList = epList;
  }


}
