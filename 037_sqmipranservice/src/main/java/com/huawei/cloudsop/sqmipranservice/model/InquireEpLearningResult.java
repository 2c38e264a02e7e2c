/*
 * Maps a JSON result whose "ep-learning" array is read into EpLearningInfo objects, each checked
 * through @Valid when the result is validated.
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
public class InquireEpLearningResult  {
  @Valid
  @JsonProperty("ep-learning")
  private List<EpLearningInfo> epLearning = new ArrayList<EpLearningInfo>();

  /**
   * Returns the stored list itself, so appending to it alters what this result later serializes.
   */
  @JsonProperty("ep-learning")
  public List<EpLearningInfo> getEpLearning() {
    return epLearning;
  }
  public void setEpLearning(List<EpLearningInfo> epLearning) {
    this.epLearning = epLearning;
  }
}
