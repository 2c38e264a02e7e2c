/*
 * Jackson-bound parameters for a statistics job: a query context that is null until set, and a
 * list of statistic item strings that starts empty. Unknown JSON properties are ignored, and the
 * setters store the given references.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.alarm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatisticsJobInitParam {
  
  @JsonProperty("query")
  private QueryContext query = null;
  
  public QueryContext getQuery() {
    return query;
  }
  
  public void setQuery(QueryContext query) {
    this.query = query;
  }
  
  @JsonProperty("statisticItems")
  private List<String> statisticItems = new ArrayList<>();
  
  public List<String> getStatisticItems() {
    return statisticItems;
  }
  
  public void setStatisticItems(List<String> statisticItems) {
    this.statisticItems = statisticItems;
  }
  
}
