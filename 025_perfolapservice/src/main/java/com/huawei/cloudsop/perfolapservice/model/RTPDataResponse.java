/*
 * Carries one resource's real-time performance samples: a resource id, the reporting period in
 * seconds and a list of collected data, all bound to JSON by field; toString joins the three
 * values into one line.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Get the return value of the actual performance data object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
                getterVisibility = JsonAutoDetect.Visibility.NONE, 
                setterVisibility = JsonAutoDetect.Visibility.NONE)
@SuppressWarnings("CPD-START")
public class RTPDataResponse   {

  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("resId")
  private String resId = null;

  /**
   * Primitive long, so a JSON body without "period" leaves it at 0 rather than null, and callers
   * cannot tell an absent period from an explicit 0.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("period")
  private long period = 0L;

  /**
   * Empty by default so a missing "datas" key gives an empty list; the getter hands back this same
   * list, so changes made through it alter the object.
   */
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("datas")
  private List<RTPData> datas = new ArrayList<RTPData>();

  /**
   * &lt;b&gt;必选&lt;/b&gt;&lt;br&gt;原子：MO&lt;br&gt;资源ID
   * @return resId
   **/
  @JsonProperty("resId")
  public String getResId() {
    return resId;
  }

  public void setResId(String resId) {
    this.resId = resId;
  }

  /**
   * &lt;b&gt;必选&lt;/b&gt;&lt;br&gt;原子：Long&lt;br&gt;上报间隔，单位s
   * @return period
   **/
  @JsonProperty("period")
  public long getPeriod() {
    return period;
  }

  public void setPeriod(long period) {
    this.period = period;
  }

  /**
   * &lt;b&gt;必选&lt;/b&gt;&lt;br&gt;原子：Object&lt;br&gt;指标采集数据
   * @return datas
   **/
  @JsonProperty("datas")
  public List<RTPData> getDatas() {
    return datas;
  }

  public void setDatas(List<RTPData> datas) {
    this.datas = datas;
  }

  /**
   * Create a string representation of this pojo.
   */
  @Override
  public String toString() {
    // Builds the text by appending pieces; with resId "r1", period 60 and no data the result is
    // "RTPDataResponse , resId=r1, period=60, datas=[]", each element rendered by its own
    // toString.
    String string = "RTPDataResponse ";
    string += ", resId=" + resId;
    string += ", period=" + period;
    string += ", datas=" + datas;
    return string;
  }
}
