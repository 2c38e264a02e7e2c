/*
 * Carries a response with two status lists and one WdmportAttrSingleReturn result between JSON and
 * Java through Jackson. Unknown JSON keys are ignored. Getter and setter auto-detection is
 * switched off, so each property is bound through its annotated field and the matching annotated
 * getter. The JSON names therefore come only from the @JsonProperty values.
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
public class GetNESubhealthStatusRsp  {
  @Valid
  @JsonProperty("uuidStatusInfoList")
  private List<NeuuidSubhealthStatusInfo> uuidStatusInfoList =
      new ArrayList<NeuuidSubhealthStatusInfo>();

  @Valid
  @JsonProperty("neIndexSubhealthStatusList")
  private List<NeIndexSubhealthStatusInfo> neIndexSubhealthStatusList =
      new ArrayList<NeIndexSubhealthStatusInfo>();

  @Valid
  @JsonProperty("result")
  private WdmportAttrSingleReturn result = null;


  /**
   * Returns the live list, not a copy, so callers that add to it change this response.
   */
  @JsonProperty("uuidStatusInfoList")
  public List<NeuuidSubhealthStatusInfo> getUuidStatusInfoList() {
    return uuidStatusInfoList;
  }
  public void setUuidStatusInfoList(List<NeuuidSubhealthStatusInfo> uuidStatusInfoList) {
    this.uuidStatusInfoList = uuidStatusInfoList;
  }

  @JsonProperty("neIndexSubhealthStatusList")
  public List<NeIndexSubhealthStatusInfo> getNeIndexSubhealthStatusList() {
    return neIndexSubhealthStatusList;
  }
  public void setNeIndexSubhealthStatusList(List<NeIndexSubhealthStatusInfo> neIndexSubhealthStatusList) {
    this.neIndexSubhealthStatusList = neIndexSubhealthStatusList;
  }

  @JsonProperty("result")
  public WdmportAttrSingleReturn getResult() {
    return result;
  }
  public void setResult(WdmportAttrSingleReturn result) {
    this.result = result;
  }



}
