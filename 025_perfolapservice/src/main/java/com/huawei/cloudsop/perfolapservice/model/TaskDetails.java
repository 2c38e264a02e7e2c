package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Result of a data export task.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
                getterVisibility = JsonAutoDetect.Visibility.NONE,
                setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TaskDetails {

  @Size(max = 64, min = 0)
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("retCode")
  private String retCode = null;

  /**
   * Capped at 256 characters. Longer text fails validation; it is not truncated.
   */
  @Size(max = 256, min = 0)
  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("retInfo")
  private String retInfo = null;

  @Valid
  @com.fasterxml.jackson.annotation.JsonProperty("data")
  private ExportIdInfo data = null;

  /**
   * &lt;b&gt;The result code is used to indicate whether the operation is successful.&lt;/b&gt;&lt;br&gt;原子：String&lt;br&gt;
   * @return retCode
   **/
  @JsonProperty("retCode")
  public String getRetCode() {
    return retCode;
  }

  public void setRetCode(String retCode) {
    this.retCode = retCode;
  }

  /**
   * &lt;b&gt;The extended field can be used as required.&lt;/b&gt;&lt;br&gt;原子：String&lt;br&gt;
   * @return retInfo
   **/
  @JsonProperty("retInfo")
  public String getRetInfo() {
    return retInfo;
  }

  public void setRetInfo(String retInfo) {
    this.retInfo = retInfo;
  }

  /**
   * &lt;b&gt;Output parameters&lt;/b&gt;&lt;br&gt;原子:Object&lt;br&gt;
   * @return data
   **/
  @JsonProperty("data")
  public ExportIdInfo getData() {
    return data;
  }

  public void setData(ExportIdInfo data) {
    this.data = data;
  }

}
