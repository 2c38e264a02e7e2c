/*
 * Jackson-bound holder for the "pm-data" array: deserialization fills pmData directly through the
 * field, unknown JSON keys are dropped, and serialization reads it through the annotated getter.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * PmDatas
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PmDatas   {
  
  @Size(min=0)
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("pm-data")
  private List<PmDatasPmData> pmData = new ArrayList<PmDatasPmData>();

  /**
   * &lt;b&gt;可选&lt;/b&gt;&lt;br&gt;原子：Object&lt;br&gt;指标简单属性集合
   * @return pmData
   **/
  @JsonProperty("pm-data")
  public List<PmDatasPmData> getPmData() {
    return pmData;
  }

  public void setPmData(List<PmDatasPmData> pmData) {
    this.pmData = pmData;
  }


}
