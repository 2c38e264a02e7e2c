/*
 * Request envelope for querying history performance data: the whole body sits under one namespaced
 * JSON key, "huawei-nce-common-pm-insightsdata:input", which Jackson reads into a single field
 * while ignoring any other top-level keys.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 查询历史性能数据请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryHistoryPmDatasInput   {
  
  @NotNull
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("huawei-nce-common-pm-insightsdata:input")
  private QueryHistoryPmDatasInputBody huaweiNceCommonPmInsightsdatainput = null;

  /**
   * input
   * @return huaweiNceCommonPmInsightsdatainput
   **/
  @JsonProperty("huawei-nce-common-pm-insightsdata:input")
  public QueryHistoryPmDatasInputBody getHuaweiNceCommonPmInsightsdatainput() {
    return huaweiNceCommonPmInsightsdatainput;
  }

  public void setHuaweiNceCommonPmInsightsdatainput(QueryHistoryPmDatasInputBody huaweiNceCommonPmInsightsdatainput) {
    this.huaweiNceCommonPmInsightsdatainput = huaweiNceCommonPmInsightsdatainput;
  }


}
