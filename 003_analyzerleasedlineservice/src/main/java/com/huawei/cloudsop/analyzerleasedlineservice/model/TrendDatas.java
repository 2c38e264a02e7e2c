/*
 * Pairs two lists of DataPair values for JSON exchange, one for past data and one for predicted
 * data. Each list is read and replaced whole through its getter and setter.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Trend historical data and prediction data
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
        )
public class TrendDatas   {
  
  /**
   * Both lists start empty, so an omitted key reads back as an empty list rather than null; an
   * explicit JSON null still sets the field to null.
   */
  @Valid
  @JsonProperty("historyTrendDatas")
  private List<DataPair> historyTrendDatas = new ArrayList<DataPair>();
  @Valid
  @JsonProperty("predictedTrendDatas")
  private List<DataPair> predictedTrendDatas = new ArrayList<DataPair>();

  /**
   * historical trend data list
   **/
  @JsonProperty("historyTrendDatas")
  public List<DataPair> getHistoryTrendDatas() {
    return historyTrendDatas;
  }
  /**
   * Keeps the caller's list reference rather than a copy, so later edits to that list also change
   * this object.
   */
  public void setHistoryTrendDatas(List<DataPair> historyTrendDatas) {
    this.historyTrendDatas = historyTrendDatas;
  }

  /**
   * predicted trend data list
   **/
  @JsonProperty("predictedTrendDatas")
  public List<DataPair> getPredictedTrendDatas() {
    return predictedTrendDatas;
  }
  public void setPredictedTrendDatas(List<DataPair> predictedTrendDatas) {
    this.predictedTrendDatas = predictedTrendDatas;
  }
}
