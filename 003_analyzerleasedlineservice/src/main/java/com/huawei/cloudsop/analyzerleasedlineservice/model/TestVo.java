/*
 * Carries the definition of a test task between JSON and Java. Jackson fills the fields directly
 * because setters are hidden, and it drops unknown JSON properties. The annotated getters give the
 * serialized view. None of the getters or setters check or copy anything, so a collection passed
 * in or handed out is shared with the caller. Bean Validation descends into the @Valid fields only
 * when a validator is run on the object.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * Setters are not visible to Jackson, so their bodies never run during deserialization; logic
 * added to a setter would be skipped for JSON input. ignoreUnknown lets senders include extra
 * properties without a failure.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=Visibility.ANY, getterVisibility=Visibility.NONE,setterVisibility=Visibility.NONE)
public class TestVo  {
  
@Valid

  /**
   * 测试任务别名
   */
  @JsonProperty("nickName")

  private String nickName = null;

@Valid

  /**
   * 测试flag，pm、ip
   */
  @JsonProperty("testFlag")

  private String testFlag = null;
  
  /**
   * Jackson binds these by exact constant name. A senderType such as "continual", or a name not
   * listed here, makes deserialization fail instead of being ignored, because ignoreUnknown covers
   * property names, not enum values.
   */
  public enum SenderTypeEnum {
    NA,
    CONTINUAL,
    ONDEMAND,
    THIRDPART
  }

 /**
   * 测试模式，三方：THIRDPART；
   */
  @JsonProperty("senderType")

  private SenderTypeEnum senderType = null;


/**
 * Starts empty rather than null, as do the other collection fields below. A JSON null or a setter
 * call with null still replaces the default with null, so readers must check before iterating.
 */
@Valid

  /**
   * 专有信息：pm测试用于存放测试；ip测试目前无专有信息
   */
  @JsonProperty("testExt")
  private Map<String, String> testExt = new HashMap<String, String>();

@Valid

  /**
   * 设备列表
   */
  @JsonProperty("srcDevices")

  private List<Map<String, String>> srcDevices = new ArrayList<Map<String, String>>();

@Valid

  /**
   * 主机列表
   */
  @JsonProperty("targetAdds")

  private List<Map<String, String>> targetAdds = new ArrayList<Map<String, String>>();

@Valid

  /**
   * RTT指标上下限开关
   */
  @JsonProperty("monitorParams")

  private Map<String, String> monitorParams = new HashMap<String, String>();

/**
 * Primitive long, so a missing cycTpId reads as 0, and with Jackson defaults so does a JSON null.
 * As a result, 0 cannot be told apart from "not given".
 */
@Valid

  /**
   * aranging检测拓扑的id（对网络进行周期式检测时，需要选择已创建的周期性拓扑）
   */
  @JsonProperty("cycTpId")

  private long cycTpId = 0;

@Valid

  /**
   * CV任务：config，指定业务转发组的组名
   */
  @JsonProperty("cycTpGroupList")

  private List<Integer> cycTpGroupList = new ArrayList<Integer>();

/**
 * A single string even when it carries several values, so splitting it into separate URLs is left
 * to whoever reads it.
 */
@Valid

  /**
   * CV任务：url，非必填，可以填多个，目前配置的是cv测试结果图访问路径
   */
  @JsonProperty("urls")

  private String urls = null;

@Valid

  /**
   * CV任务：id
   */
  @JsonProperty("idArray")

  private List<Long> idArray = new ArrayList<Long>();

@Valid

  /**
   * IP任务：不填内容
   */
  @JsonProperty("testFlows")

  private List<Map<String, String>> testFlows = new ArrayList<Map<String, String>>();

  /**
   * 测试任务别名
   * @return nickName
   **/
  @JsonProperty("nickName")
  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }


  /**
   * 测试flag，pm、ip
   * @return testFlag
   **/
  @JsonProperty("testFlag")
  public String getTestFlag() {
    return testFlag;
  }

  public void setTestFlag(String testFlag) {
    this.testFlag = testFlag;
  }


 /**
   * 测试模式，三方：THIRDPART；
   * @return senderType
   **/
  @JsonProperty("senderType")
  public SenderTypeEnum getSenderType() {
    return senderType;
  }

  public void setSenderType(SenderTypeEnum senderType) {
    this.senderType = senderType;
  }


  /**
   * 专有信息：pm测试用于存放测试；ip测试目前无专有信息
   * @return testExt
   **/
  @JsonProperty("testExt")
  public Map<String, String> getTestExt() {
    // Returns the held map itself, so a caller's put or clear changes this object.
    return testExt;
  }

  public void setTestExt(Map<String, String> testExt) {
    this.testExt = testExt;
  }


  /**
   * 设备列表
   * @return srcDevices
   **/
  @JsonProperty("srcDevices")
  public List<Map<String, String>> getSrcDevices() {
    return srcDevices;
  }

  public void setSrcDevices(List<Map<String, String>> srcDevices) {
    this.srcDevices = srcDevices;
  }


  /**
   * 主机列表
   * @return targetAdds
   **/
  @JsonProperty("targetAdds")
  public List<Map<String, String>> getTargetAdds() {
    return targetAdds;
  }

  public void setTargetAdds(List<Map<String, String>> targetAdds) {
    this.targetAdds = targetAdds;
  }


  /**
   * RTT指标上下限开关
   * @return monitorParams
   **/
  @JsonProperty("monitorParams")
  public Map<String, String> getMonitorParams() {
    return monitorParams;
  }

  public void setMonitorParams(Map<String, String> monitorParams) {
    this.monitorParams = monitorParams;
  }


  /**
   * aranging检测拓扑的id（对网络进行周期式检测时，需要选择已创建的周期性拓扑）
   * @return cycTpId
   **/
  @JsonProperty("cycTpId")
  public long getCycTpId() {
    return cycTpId;
  }

  public void setCycTpId(long cycTpId) {
    this.cycTpId = cycTpId;
  }


  /**
   * CV任务：config，指定业务转发组的组名
   * @return cycTpGroupList
   **/
  @JsonProperty("cycTpGroupList")
  public List<Integer> getCycTpGroupList() {
    return cycTpGroupList;
  }

  public void setCycTpGroupList(List<Integer> cycTpGroupList) {
    this.cycTpGroupList = cycTpGroupList;
  }


  /**
   * CV任务：url，非必填，可以填多个，目前配置的是cv测试结果图访问路径
   * @return urls
   **/
  @JsonProperty("urls")
  public String getUrls() {
    return urls;
  }

  public void setUrls(String urls) {
    this.urls = urls;
  }


  /**
   * CV任务：id
   * @return idArray
   **/
  @JsonProperty("idArray")
  public List<Long> getIdArray() {
    return idArray;
  }

  public void setIdArray(List<Long> idArray) {
    this.idArray = idArray;
  }


  /**
   * IP任务：不填内容
   * @return testFlows
   **/
  @JsonProperty("testFlows")
  public List<Map<String, String>> getTestFlows() {
    return testFlows;
  }

  public void setTestFlows(List<Map<String, String>> testFlows) {
    this.testFlows = testFlows;
  }


}
