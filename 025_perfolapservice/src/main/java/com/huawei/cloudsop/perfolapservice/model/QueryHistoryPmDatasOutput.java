/*
 * Response envelope mirroring the request: Jackson writes the result body under the single key
 * "huawei-nce-common-pm-insightsdata:output" and skips unrecognised keys when reading.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 查询历史性能数据响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryHistoryPmDatasOutput   {
  
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("huawei-nce-common-pm-insightsdata:output")
  private QueryHistoryPmDatasOutputBody huaweiNceCommonPmInsightsdataoutput = null;

  /**
   * output
   * @return huaweiNceCommonPmInsightsdataoutput
   **/
  @JsonProperty("huawei-nce-common-pm-insightsdata:output")
  public QueryHistoryPmDatasOutputBody getHuaweiNceCommonPmInsightsdataoutput() {
    return huaweiNceCommonPmInsightsdataoutput;
  }

  /**
   * Stores the given body reference as is; passing null clears the output.
   */
  public void setHuaweiNceCommonPmInsightsdataoutput(QueryHistoryPmDatasOutputBody huaweiNceCommonPmInsightsdataoutput) {
    this.huaweiNceCommonPmInsightsdataoutput = huaweiNceCommonPmInsightsdataoutput;
  }


}
