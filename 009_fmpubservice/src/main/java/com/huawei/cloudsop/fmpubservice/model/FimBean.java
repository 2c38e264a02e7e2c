/*
 * Carries the attributes of one alarm from a fim file as a bean mapped to and from JSON. It holds
 * an id, a numeric event type and report cycle, several text attributes, and three nested objects
 * for parameters and for English and Chinese causes. Jackson binds it through its fields and
 * ignores unknown keys. When a key is missing, the field keeps its initial value. ContentBean
 * holds one of these as its fimBean member.
 */
package com.huawei.cloudsop.fmpubservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 *
 * Class function: alarm属性
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FimBean{
  /**
   * Defaults to 0, so callers cannot tell an absent fimId from an explicit 0.
   */
  @Valid
  @JsonProperty("fimId")
  private long fimId = 0;
  @Valid
  @JsonProperty("memonic")
  private String memonic = null;
  @Valid
  @JsonProperty("eventType")
  private int eventType = 0;
  @Valid
  @JsonProperty("clearedType")
  private String clearedType = null;
  @Valid
  @JsonProperty("alarmObjectType")
  private String alarmObjectType = null;
  /**
   * This is also a primitive that defaults to 0, and no range check is done here, so any int
   * value, negative ones included, passes through unchanged.
   */
  @Valid
  @JsonProperty("reportCycle")
  private int reportCycle = 0;
  @Valid
  @JsonProperty("alarmParaInfoBeans")
  private ParaInfoBeans alarmParaInfoBeans = null;
  /**
   * English and Chinese cause data sit in separate objects, so each may be present or null
   * independently of the other.
   */
  @Valid
  @JsonProperty("probCausesEnBeans")
  private ProbCausesEnBeans probCausesEnBeans = null;
  @Valid
  @JsonProperty("probCausesCnBeans")
  private ProbCausesCnBeans probCausesCnBeans = null;
  /**
   * Trap parameters for causes and fixes are stored as unparsed strings, and any inner format is
   * left to the code that reads them.
   */
  @Valid
  @JsonProperty("probCauseTraps")
  private String probCauseTraps = null;
  @Valid
  @JsonProperty("probFixTraps")
  private String probFixTraps = null;
  @Valid
  @JsonProperty("carrierObjects")
  private String carrierObjects = null;
  @Valid
  @JsonProperty("module")
  private String module = null;
  @Valid
  @JsonProperty("feature")
  private String feature = null;
  /**
   * The fom mapping is kept as plain text. ContentBean carries the related FomsBean separately,
   * and nothing here links the two.
   */
  @Valid
  @JsonProperty("fomMappings")
  private String fomMappings = null;
  @Valid
  @JsonProperty("alarmObjectTypeName")
  private String alarmObjectTypeName = null;

  /**
   * fim的id号<br /> 
   **/
  @JsonProperty("fimId")
  public long getFimId() {
    // The getter's own @JsonProperty overrides the NONE getter visibility. Because it names the
    // same key as the field, Jackson treats both as one property.
    return fimId;
  }
  
  /**
   * Jackson does not call this setter when reading JSON, since setter visibility is NONE and the
   * setter has no annotation. It writes the field directly, so logic added here would be skipped
   * during deserialization.
   */
  public void setFimId(long fimId) {
    this.fimId = fimId;
  }

  /**
   * fim文件中的alarm的名字<br /> 
   **/
  @JsonProperty("memonic")
  public String getMemonic() {
    return memonic;
  }
  
  public void setMemonic(String memonic) {
    this.memonic = memonic;
  }

  /**
   * fim文件中的alarm的类型<br /> 
   **/
  @JsonProperty("eventType")
  public int getEventType() {
    return eventType;
  }
  
  public void setEventType(int eventType) {
    this.eventType = eventType;
  }

  /**
   * fim文件中的alarm的恢复方式<br /> 
   **/
  @JsonProperty("clearedType")
  public String getClearedType() {
    return clearedType;
  }
  
  public void setClearedType(String clearedType) {
    this.clearedType = clearedType;
  }

  /**
   * fim文件中的alarm的告警对象类型<br /> 
   **/
  @JsonProperty("alarmObjectType")
  public String getAlarmObjectType() {
    return alarmObjectType;
  }
  
  public void setAlarmObjectType(String alarmObjectType) {
    this.alarmObjectType = alarmObjectType;
  }

  /**
   * fim文件中的alarm的上报方式<br /> 
   **/
  @JsonProperty("reportCycle")
  public int getReportCycle() {
    return reportCycle;
  }
  
  public void setReportCycle(int reportCycle) {
    this.reportCycle = reportCycle;
  }

  /**
   * fim文件中的alarm的告警参数<br /> 
   **/
  @JsonProperty("alarmParaInfoBeans")
  public ParaInfoBeans getAlarmParaInfoBeans() {
    return alarmParaInfoBeans;
  }
  
  public void setAlarmParaInfoBeans(ParaInfoBeans alarmParaInfoBeans) {
    this.alarmParaInfoBeans = alarmParaInfoBeans;
  }

  /**
   * fim文件中的alarm的英文原因和修复建议<br /> 
   **/
  @JsonProperty("probCausesEnBeans")
  public ProbCausesEnBeans getProbCausesEnBeans() {
    return probCausesEnBeans;
  }
  
  public void setProbCausesEnBeans(ProbCausesEnBeans probCausesEnBeans) {
    this.probCausesEnBeans = probCausesEnBeans;
  }

  /**
   * fim文件中的alarm的中文原因和修复建议<br /> 
   **/
  @JsonProperty("probCausesCnBeans")
  public ProbCausesCnBeans getProbCausesCnBeans() {
    return probCausesCnBeans;
  }
  
  public void setProbCausesCnBeans(ProbCausesCnBeans probCausesCnBeans) {
    this.probCausesCnBeans = probCausesCnBeans;
  }

  /**
   * fim文件中的alarm的告警原因的自定义参数信息<br /> 
   **/
  @JsonProperty("probCauseTraps")
  public String getProbCauseTraps() {
    return probCauseTraps;
  }
  
  public void setProbCauseTraps(String probCauseTraps) {
    this.probCauseTraps = probCauseTraps;
  }

  /**
   * fim文件中的alarm的告警修复的自定义参数信息<br /> 
   **/
  @JsonProperty("probFixTraps")
  public String getProbFixTraps() {
    return probFixTraps;
  }
  
  public void setProbFixTraps(String probFixTraps) {
    this.probFixTraps = probFixTraps;
  }

  /**
   * fim文件中的alarm的告警级别为重要一次告警时的附带自定义参数之一<br /> 
   **/
  @JsonProperty("carrierObjects")
  public String getCarrierObjects() {
    return carrierObjects;
  }
  
  public void setCarrierObjects(String carrierObjects) {
    this.carrierObjects = carrierObjects;
  }

  /**
   * fim文件中的alarm所属的模块<br /> 
   **/
  @JsonProperty("module")
  public String getModule() {
    return module;
  }
  
  public void setModule(String module) {
    this.module = module;
  }

  /**
   * fim文件中的alarm所属的功能<br /> 
   **/
  @JsonProperty("feature")
  public String getFeature() {
    return feature;
  }
  
  public void setFeature(String feature) {
    this.feature = feature;
  }

  /**
   * fim文件中的alarm的fom映射关系<br /> 
   **/
  @JsonProperty("fomMappings")
  public String getFomMappings() {
    return fomMappings;
  }
  
  public void setFomMappings(String fomMappings) {
    this.fomMappings = fomMappings;
  }

  /**
   * fim文件中的alarm的告警对象类型名称<br /> 
   **/
  @JsonProperty("alarmObjectTypeName")
  public String getAlarmObjectTypeName() {
    return alarmObjectTypeName;
  }

  /**
   * Like every setter in this class, it only assigns the value. Null is accepted and is written
   * out as a JSON null unless the mapper is configured to skip nulls.
   */
  public void setAlarmObjectTypeName(String alarmObjectTypeName) {
    this.alarmObjectTypeName = alarmObjectTypeName;
  }
}
