/*
 * One row of query output: a time string, a string list named attribtue and a list of Data
 * indicators. Jackson binds the fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class DataRow {
  /**
   * When validated, a present time must be 1 to 256 characters; null passes.
   */
  @Size(max=256,min=1)
  @Valid
  @JsonProperty("time")
  private String time = null;

  @Valid
  @JsonProperty("attribtue")
  private List<String> attribtue = new ArrayList<String>();

  /**
   * Both lists start empty and the setters store the caller's reference, so a row built without
   * setter calls serializes them as empty arrays rather than null.
   */
  @Valid
  @JsonProperty("indicators")
  private List<Data> indicators = new ArrayList<Data>();

  @JsonProperty("time")
  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  @JsonProperty("attribtue")
  public List<String> getAttribtue() {
    return attribtue;
  }

  public void setAttribtue(List<String> attribtue) {
    this.attribtue = attribtue;
  }

  @JsonProperty("indicators")
  public List<Data> getIndicators() {
    return indicators;
  }

  public void setIndicators(List<Data> indicators) {
    this.indicators = indicators;
  }

}
