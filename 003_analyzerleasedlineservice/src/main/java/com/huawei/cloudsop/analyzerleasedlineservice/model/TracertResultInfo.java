/*
 * Holds one tracert outcome as a JSON-bound bean: a test case identifier, a finish flag, optional
 * error details and a list of TracertInfo entries. Keys are matched through the annotated fields
 * and getters, and unknown keys are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
        )
public class TracertResultInfo   {
  
  @Valid
  @JsonProperty("testCaseOid")
  private String testCaseOid = null;
  /**
   * Starts false, so a document without "finish" reads as unfinished.
   */
  @Valid
  @JsonProperty("finish")
  private boolean finish = false;
  @Valid
  @JsonProperty("errorInfo")
  private ErrorInfo errorInfo = null;
  /**
   * Starts as an empty list, so an omitted "tracertList" reads as empty; an explicit JSON null
   * replaces it with null.
   */
  @Valid
  @JsonProperty("tracertList")
  private List<TracertInfo> tracertList = new ArrayList<TracertInfo>();


  @JsonProperty("testCaseOid")
  public String getTestCaseOid() {
    return testCaseOid;
  }
  public void setTestCaseOid(String testCaseOid) {
    this.testCaseOid = testCaseOid;
  }

  @JsonProperty("finish")
  public boolean getFinish() {
    return finish;
  }
  public void setFinish(boolean finish) {
    this.finish = finish;
  }

  @JsonProperty("errorInfo")
  public ErrorInfo getErrorInfo() {
    return errorInfo;
  }
  public void setErrorInfo(ErrorInfo errorInfo) {
    this.errorInfo = errorInfo;
  }

  /**
   * Returns the stored list itself, so the caller's changes show up in this object.
   */
  @JsonProperty("tracertList")
  public List<TracertInfo> getTracertList() {
    return tracertList;
  }
  public void setTracertList(List<TracertInfo> tracertList) {
    this.tracertList = tracertList;
  }
}
