/*
 * Describes one TWAMP reflector entry for JSON exchange: numeric identifiers, local and remote IP
 * addresses and ports, a VPN name, interface index, an antiLoop value, device and service labels,
 * deployment status and session times. Keys map through the annotated fields and getters, and
 * unknown keys are skipped. Each accessor reads or replaces a single field with no checks.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
        )
public class TwampTestReflector   {
  
  /**
   * A missing or null id reads as 0, as do responderId, localPort, remotePort, ifIndex and
   * antiLoop, so 0 cannot be told apart from an absent value.
   */
  @Valid
  @JsonProperty("id")
  private long id = 0L;
  @Valid
  @JsonProperty("responderId")
  private int responderId = 0;
  /**
   * Both addresses are plain strings that nothing parses or checks.
   */
  @Valid
  @JsonProperty("localIp")
  private String localIp = null;
  @Valid
  @JsonProperty("remoteIp")
  private String remoteIp = null;
  /**
   * No range bounds apply here, unlike reflectorPort in TwampNEParams, so values outside 1 to
   * 65535 are stored as given.
   */
  @Valid
  @JsonProperty("localPort")
  private int localPort = 0;
  @Valid
  @JsonProperty("remotePort")
  private int remotePort = 0;
  @Valid
  @JsonProperty("vpn")
  private String vpn = null;
  @Valid
  @JsonProperty("ifIndex")
  private int ifIndex = 0;
  /**
   * Has no bounds, so any int passes through unchanged.
   */
  @Valid
  @JsonProperty("antiLoop")
  private int antiLoop = 0;
  @Valid
  @JsonProperty("localId")
  private String localId = null;
  @Valid
  @JsonProperty("localName")
  private String localName = null;
  @Valid
  @JsonProperty("infName")
  private String infName = null;
  @Valid
  @JsonProperty("serviceName")
  private String serviceName = null;
  @Valid
  @JsonProperty("targetDeviceType")
  private String targetDeviceType = null;
  /**
   * deployStatus is free text with no enum behind it.
   */
  @Valid
  @JsonProperty("deployStatus")
  private String deployStatus = null;
  /**
   * twampInstanceId is a string while id is a long. They are separate keys, and neither is
   * computed from the other.
   */
  @Valid
  @JsonProperty("twampInstanceId")
  private String twampInstanceId = null;
  /**
   * The session times are strings rather than numbers or date types, so the class does no unit
   * conversion or parsing and writes them back out exactly as read.
   */
  @Valid
  @JsonProperty("controlSessionTime")
  private String controlSessionTime = null;
  @Valid
  @JsonProperty("testSessionTime")
  private String testSessionTime = null;

  @JsonProperty("id")
  public long getId() {
    return id;
  }
  /**
   * Setters are plain assignments; the id is not checked for sign or uniqueness.
   */
  public void setId(long id) {
    this.id = id;
  }

  @JsonProperty("responderId")
  public int getResponderId() {
    return responderId;
  }
  public void setResponderId(int responderId) {
    this.responderId = responderId;
  }

  @JsonProperty("localIp")
  public String getLocalIp() {
    return localIp;
  }
  public void setLocalIp(String localIp) {
    this.localIp = localIp;
  }

  @JsonProperty("remoteIp")
  public String getRemoteIp() {
    return remoteIp;
  }
  public void setRemoteIp(String remoteIp) {
    this.remoteIp = remoteIp;
  }

  @JsonProperty("localPort")
  public int getLocalPort() {
    return localPort;
  }
  public void setLocalPort(int localPort) {
    this.localPort = localPort;
  }

  @JsonProperty("remotePort")
  public int getRemotePort() {
    return remotePort;
  }
  public void setRemotePort(int remotePort) {
    this.remotePort = remotePort;
  }

  @JsonProperty("vpn")
  public String getVpn() {
    return vpn;
  }
  public void setVpn(String vpn) {
    this.vpn = vpn;
  }

  @JsonProperty("ifIndex")
  public int getIfIndex() {
    return ifIndex;
  }
  /**
   * Stores the index as given; 0 is also the value seen when the key was absent.
   */
  public void setIfIndex(int ifIndex) {
    this.ifIndex = ifIndex;
  }

  @JsonProperty("antiLoop")
  public int getAntiLoop() {
    return antiLoop;
  }
  public void setAntiLoop(int antiLoop) {
    this.antiLoop = antiLoop;
  }

  /**
   * reflector local device id
   **/
  @JsonProperty("localId")
  public String getLocalId() {
    return localId;
  }
  public void setLocalId(String localId) {
    this.localId = localId;
  }

  /**
   * reflector local device name
   **/
  @JsonProperty("localName")
  public String getLocalName() {
    return localName;
  }
  public void setLocalName(String localName) {
    this.localName = localName;
  }

  /**
   * reflector local Interface name
   **/
  @JsonProperty("infName")
  public String getInfName() {
    return infName;
  }
  public void setInfName(String infName) {
    this.infName = infName;
  }

  /**
   * reflector service name
   **/
  @JsonProperty("serviceName")
  public String getServiceName() {
    return serviceName;
  }
  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  /**
   * reflector target device type
   **/
  @JsonProperty("targetDeviceType")
  public String getTargetDeviceType() {
    return targetDeviceType;
  }
  public void setTargetDeviceType(String targetDeviceType) {
    this.targetDeviceType = targetDeviceType;
  }

  /**
   * reflector deploy status
   **/
  @JsonProperty("deployStatus")
  public String getDeployStatus() {
    return deployStatus;
  }
  public void setDeployStatus(String deployStatus) {
    this.deployStatus = deployStatus;
  }

  /**
   * TWAMP Instance Id
   **/
  @JsonProperty("twampInstanceId")
  public String getTwampInstanceId() {
    return twampInstanceId;
  }
  public void setTwampInstanceId(String twampInstanceId) {
    this.twampInstanceId = twampInstanceId;
  }

  /**
   * TWAMP Control Session Time
   **/
  @JsonProperty("controlSessionTime")
  public String getControlSessionTime() {
    return controlSessionTime;
  }
  public void setControlSessionTime(String controlSessionTime) {
    this.controlSessionTime = controlSessionTime;
  }

  /**
   * TWAMP Test Session Time
   **/
  @JsonProperty("testSessionTime")
  public String getTestSessionTime() {
    return testSessionTime;
  }
  /**
   * Like the other setters, accepts null, which clears the stored time.
   */
  public void setTestSessionTime(String testSessionTime) {
    this.testSessionTime = testSessionTime;
  }
}
