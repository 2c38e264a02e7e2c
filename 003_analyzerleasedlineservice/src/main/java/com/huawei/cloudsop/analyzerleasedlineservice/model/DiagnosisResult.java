/*
 * Summarizes a diagnosis run as JSON: a status string, a long diagnosisTime, routes as TopoData
 * keyed by string and per-route results as SingleRouteDiagnoseResult keyed by string. Jackson
 * binds the fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class DiagnosisResult {
  /**
   * Status here is free text of up to 255 characters when validated, unlike the enum status in
   * DiagnosisDetail; null passes.
   */
  @Size(max=255,min=0)
  @Valid
  @JsonProperty("status")
  private String status = null;

  @Valid
  @JsonProperty("diagnosisTime")
  private long diagnosisTime = 0;

  /**
   * Both maps start as empty HashMaps; nothing here requires diagnosisDetail to share keys with
   * diagnosisRoutes, and the setters store the given map without copying.
   */
  @Valid
  @JsonProperty("diagnosisRoutes")
  private Map<String, TopoData> diagnosisRoutes = new HashMap<String, TopoData>();

  @Valid
  @JsonProperty("diagnosisDetail")
  private Map<String, SingleRouteDiagnoseResult> diagnosisDetail = new HashMap<String, SingleRouteDiagnoseResult>();

  @JsonProperty("status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @JsonProperty("diagnosisTime")
  public long getDiagnosisTime() {
    return diagnosisTime;
  }

  public void setDiagnosisTime(long diagnosisTime) {
    this.diagnosisTime = diagnosisTime;
  }

  @JsonProperty("diagnosisRoutes")
  public Map<String, TopoData> getDiagnosisRoutes() {
    return diagnosisRoutes;
  }

  public void setDiagnosisRoutes(Map<String, TopoData> diagnosisRoutes) {
    this.diagnosisRoutes = diagnosisRoutes;
  }

  @JsonProperty("diagnosisDetail")
  public Map<String, SingleRouteDiagnoseResult> getDiagnosisDetail() {
    return diagnosisDetail;
  }

  public void setDiagnosisDetail(Map<String, SingleRouteDiagnoseResult> diagnosisDetail) {
    this.diagnosisDetail = diagnosisDetail;
  }

}
