/*
 * Holds one leased-line test record as a plain Jackson data object: the owning tenant, the leased
 * line and connection, the source and target ends with their device, interface, segment and
 * service ids, several status enums, and three string maps of extra parameters. JSON maps straight
 * onto the private fields, because auto-detection sees fields of any visibility while getters and
 * setters are hidden unless annotated. Each getter carries its own @JsonProperty, so serialization
 * reads the same property names through the getters. No method checks or links values with each
 * other: every setter just stores its argument and every getter returns the stored field, so any
 * rule between fields is left to the callers.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * Unknown JSON properties are skipped instead of failing the read, so a payload with extra keys
 * still maps. Setters are hidden from auto-detection and none is annotated, so reading JSON writes
 * the fields directly and the setters run only when code calls them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
         fieldVisibility = JsonAutoDetect.Visibility.ANY,
         getterVisibility= JsonAutoDetect.Visibility.NONE,
         setterVisibility= JsonAutoDetect.Visibility.NONE
         )
public class LeasedLineTestVO   {
  
  /**
   * Primitive ids and flags read as 0 or false when the key is absent, and with Jackson's default
   * settings an explicit JSON null also ends up as 0 because nulls for primitives are not
   * rejected.
   */
  @Valid
  @JsonProperty("id")
  private long id = 0;

  @Valid
  @JsonProperty("tenantId")
  private long tenantId = 0;

  @Valid
  @JsonProperty("tenantName")
  private String tenantName = null;

  @Valid
  @JsonProperty("leasedLineId")
  private String leasedLineId = null;

  @Valid
  @JsonProperty("leasedLineName")
  private String leasedLineName = null;

  @Valid
  @JsonProperty("connectionId")
  private String connectionId = null;

  @Valid
  @JsonProperty("connectionName")
  private String connectionName = null;


  @Valid
  @JsonProperty("srcSegmentId")
  private String srcSegmentId = null;

  @Valid
  @JsonProperty("srcServiceId")
  private String srcServiceId = null;

  @Valid
  @JsonProperty("srcServiceType")
  private String srcServiceType = null;

  
  /**
   * Enum values travel in JSON as their constant names, so a status string must match EFFECTIVE or
   * INVALID exactly, including case; with default mapper settings any other text makes the whole
   * read fail.
   */
  public enum StatusEnum {
    EFFECTIVE,
    INVALID,
  };
  /**
   * Starts as EFFECTIVE, and because Jackson only writes fields present in the input, a payload
   * without status keeps this value rather than null.
   */
  @JsonProperty("status")
  private StatusEnum status = StatusEnum.EFFECTIVE;

  public enum SenderTypeEnum {
    CONTINUE,
    ONDEMAND,
  };
  /**
   * Defaults to CONTINUE when the payload omits senderType, so this field is never null unless set
   * to null on purpose.
   */
  @JsonProperty("senderType")
  private SenderTypeEnum senderType = SenderTypeEnum.CONTINUE;

  @Valid
  @JsonProperty("sourceAddress")
  private String sourceAddress = null;

  @Valid
  @JsonProperty("srcDeviceIFName")
  private String srcDeviceIFName = null;

  @Valid
  @JsonProperty("srcDeviceIFUuid")
  private String srcDeviceIFUuid = null;

  @Valid
  @JsonProperty("srcDeviceOwnerId")
  private String srcDeviceOwnerId = null;

  @Valid
  @JsonProperty("srcDeviceId")
  private String srcDeviceId = null;

  @Valid
  @JsonProperty("srcDeviceUuid")
  private String srcDeviceUuid = null;

  public enum SrcTestStatusEnum {
    UNDEPLOYED,  /*not deployed*/
    DEPLOY_FAILED,
    STOPPED,
    RUNNING
  };
  /**
   * A freshly built or parsed object reports the source test as RUNNING until told otherwise, even
   * if nothing was deployed; only explicit input or setSrcTestStatus changes it.
   */
  @JsonProperty("srcTestStatus")
  private SrcTestStatusEnum srcTestStatus = SrcTestStatusEnum.RUNNING;

  @Valid
  @JsonProperty("srcDeviceName")
  private String srcDeviceName = null;

  public enum SrcDeviceTypeEnum {
    NE,
    RAWIP
  };
  /**
   * Unlike the status fields this has no default, so it stays null when the key is absent and
   * callers must check for null before switching on it.
   */
  @JsonProperty("srcDeviceType")
  private SrcDeviceTypeEnum srcDeviceType = null;

  @Valid
  @JsonProperty("targetAddress")
  private String targetAddress = null;

  @Valid
  @JsonProperty("targetName")
  private String targetName = null;

  /**
   * Has the same four constants as SrcTestStatusEnum but is a separate type, so copying a source
   * status here needs a name mapping such as TestStatusEnum.valueOf(srcTestStatus.name()).
   */
  public enum TestStatusEnum {
    UNDEPLOYED,
    DEPLOY_FAILED,
    STOPPED,
    RUNNING
  };
  /**
   * Defaults to RUNNING, like the source test status, when the payload omits testStatus.
   */
  @JsonProperty("testStatus")
  private TestStatusEnum testStatus = TestStatusEnum.RUNNING;

  @Valid
  @JsonProperty("nickName")
  private String nickName = null;

  @Valid
  @JsonProperty("vrfName")
  private String vrfName = null;

  /**
   * Same constants as SrcDeviceTypeEnum but a separate type, so source and target device types
   * can't be compared with == or assigned across; matching has to go through name().
   */
  public enum TargetDeviceTypeEnum {
    NE,
    RAWIP
  };
  /**
   * No default, so it is null until set, the same as the source device type.
   */
  @JsonProperty("targetDeviceType")
  private TargetDeviceTypeEnum targetDeviceType = null;

  @Valid
  @JsonProperty("targetDeviceOwnerId")
  private String targetDeviceOwnerId = null;

  @Valid
  @JsonProperty("targetDeviceId")
  private String targetDeviceId = null;

  @Valid
  @JsonProperty("targetDeviceIFUuid")
  private String targetDeviceIFUuid = null;

  @Valid
  @JsonProperty("targetDeviceUuid")
  private String targetDeviceUuid = null;

  /**
   * Has no STOPPED constant, unlike the two test status enums, so a STOPPED value can't be held
   * here and ReflectorStatusEnum.valueOf on a test status name throws IllegalArgumentException in
   * that case.
   */
  public enum ReflectorStatusEnum {
    UNDEPLOYED,
    DEPLOY_FAILED,
    RUNNING
  };
  /**
   * Defaults to RUNNING when reflectorStatus is absent from the payload.
   */
  @JsonProperty("reflectorStatus")
  private ReflectorStatusEnum reflectorStatus = ReflectorStatusEnum.RUNNING;

  /**
   * A primitive long, so 0 stands both for a missing reflector id and for a real id of 0; the
   * field alone can't tell the two apart.
   */
  @Valid
  @JsonProperty("reflectorId")
  private long reflectorId = 0;

  @Valid
  @JsonProperty("ext")
  private LeasedLineTestExt ext = null;

  @Valid
  @JsonProperty("domainSrcTestUuid")
  private String domainSrcTestUuid = null;

  /**
   * Both single-point flags default to false and are read from JSON keys with exactly these names,
   * even though their getters use the get prefix rather than is.
   */
  @Valid
  @JsonProperty("srcDevSinglePointFlag")
  private boolean srcDevSinglePointFlag = false;

  @Valid
  @JsonProperty("targetSegmentId")
  private String targetSegmentId = null;

  @Valid
  @JsonProperty("targetServiceId")
  private String targetServiceId = null;

  @Valid
  @JsonProperty("targetServiceType")
  private String targetServiceType = null;

  @Valid
  @JsonProperty("targetDevSinglePointFlag")
  private boolean targetDevSinglePointFlag = false;

  /**
   * Gets or Sets monitorModel
   */
  public enum MonitorModelEnum {
    E2E,
    SEGMENT
  };
  /**
   * monitorModel, leasedLineTestType and segmentVpnType have no defaults and stay null unless the
   * input supplies them.
   */
  @JsonProperty("monitorModel")
  private MonitorModelEnum monitorModel = null;

  /**
   * Gets or Sets leasedLineTestType
   */
  public enum LeasedLineTestTypeEnum {
    /**
     * These constants use mixed case, so the JSON text must be exactly TwampTest or Y1731Test; an
     * upper-case spelling such as TWAMPTEST does not match under default settings.
     */
    TwampTest,
    Y1731Test
  };
  @JsonProperty("leasedLineTestType")
  private LeasedLineTestTypeEnum leasedLineTestType = null;

  /**
   * Gets or Sets segmentVpnType
   */
  public enum SegmentVpnTypeEnum {
    L3VPN,
    VXLAN,
    L2VPN,
    EVPN
  };
  @JsonProperty("segmentVpnType")
  private SegmentVpnTypeEnum segmentVpnType = null;

  /**
   * Each parameter map starts empty rather than null, so a fresh object can be filled with put
   * straight away; a JSON null for the key still replaces it with null because the field is
   * written directly.
   */
  @Valid
  @JsonProperty("sourceDevParams")
  private Map<String, String> sourceDevParams = new HashMap<String, String>();

  @Valid
  @JsonProperty("sinkDevParams")
  private Map<String, String> sinkDevParams = new HashMap<String, String>();

  @Valid
  @JsonProperty("advancedParams")
  private Map<String, String> advancedParams = new HashMap<String, String>();

      
/**
   * Get id
   * @return id
  **/
  @JsonProperty("id")
  public long getId() {
    return id;
  }

  /**
   * Setters are plain assignments with no checks or conversions, and JSON reading bypasses them,
   * so logic added here would not run for parsed objects.
   */
  public void setId(long id) {
    this.id = id;
  }

/**
   * Get tenantId
   * @return tenantId
  **/
  @JsonProperty("tenantId")
  public long getTenantId() {
    return tenantId;
  }

  public void setTenantId(long tenantId) {
    this.tenantId = tenantId;
  }

/**
   * Get tenantName
   * @return tenantName
  **/
  @JsonProperty("tenantName")
  public String getTenantName() {
    return tenantName;
  }

  public void setTenantName(String tenantName) {
    this.tenantName = tenantName;
  }

/**
   * Get leasedLineId
   * @return leasedLineId
  **/
  @JsonProperty("leasedLineId")
  public String getLeasedLineId() {
    return leasedLineId;
  }

  public void setLeasedLineId(String leasedLineId) {
    this.leasedLineId = leasedLineId;
  }

/**
   * Get leasedLineName
   * @return leasedLineName
  **/
  @JsonProperty("leasedLineName")
  public String getLeasedLineName() {
    return leasedLineName;
  }

  public void setLeasedLineName(String leasedLineName) {
    this.leasedLineName = leasedLineName;
  }

/**
   * Get connectionId
   * @return connectionId
  **/
  @JsonProperty("connectionId")
  public String getConnectionId() {
    return connectionId;
  }

  public void setConnectionId(String connectionId) {
    this.connectionId = connectionId;
  }

/**
   * Get connectionName
   * @return connectionName
  **/
  @JsonProperty("connectionName")
  public String getConnectionName() {
    return connectionName;
  }

  public void setConnectionName(String connectionName) {
    this.connectionName = connectionName;
  }

/**
   * Get srcSegmentId
   * @return srcSegmentId
  **/
  @JsonProperty("srcSegmentId")
  public String getSrcSegmentId() {
    return srcSegmentId;
  }

  public void setSrcSegmentId(String srcSegmentId) {
    this.srcSegmentId = srcSegmentId;
  }

/**
   * Get srcServiceId
   * @return srcServiceId
  **/
  @JsonProperty("srcServiceId")
  public String getSrcServiceId() {
    return srcServiceId;
  }

  public void setSrcServiceId(String srcServiceId) {
    this.srcServiceId = srcServiceId;
  }

/**
   * Get srcServiceType
   * @return srcServiceType
  **/
  @JsonProperty("srcServiceType")
  public String getSrcServiceType() {
    return srcServiceType;
  }

  public void setSrcServiceType(String srcServiceType) {
    this.srcServiceType = srcServiceType;
  }

/**
   * Get status
   * @return status
  **/
  @JsonProperty("status")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

/**
   * Get senderType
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
   * Get sourceAddress
   * @return sourceAddress
  **/
  @JsonProperty("sourceAddress")
  public String getSourceAddress() {
    return sourceAddress;
  }

  public void setSourceAddress(String sourceAddress) {
    this.sourceAddress = sourceAddress;
  }

/**
   * Get srcDeviceIFName
   * @return srcDeviceIFName
  **/
  @JsonProperty("srcDeviceIFName")
  public String getSrcDeviceIFName() {
    return srcDeviceIFName;
  }

  public void setSrcDeviceIFName(String srcDeviceIFName) {
    this.srcDeviceIFName = srcDeviceIFName;
  }

/**
   * Get srcDeviceIFUuid
   * @return srcDeviceIFUuid
  **/
  @JsonProperty("srcDeviceIFUuid")
  public String getSrcDeviceIFUuid() {
    return srcDeviceIFUuid;
  }

  public void setSrcDeviceIFUuid(String srcDeviceIFUuid) {
    this.srcDeviceIFUuid = srcDeviceIFUuid;
  }

/**
   * Get srcDeviceOwnerId
   * @return srcDeviceOwnerId
  **/
  @JsonProperty("srcDeviceOwnerId")
  public String getSrcDeviceOwnerId() {
    return srcDeviceOwnerId;
  }

  public void setSrcDeviceOwnerId(String srcDeviceOwnerId) {
    this.srcDeviceOwnerId = srcDeviceOwnerId;
  }

/**
   * Get srcDeviceId
   * @return srcDeviceId
  **/
  @JsonProperty("srcDeviceId")
  public String getSrcDeviceId() {
    return srcDeviceId;
  }

  public void setSrcDeviceId(String srcDeviceId) {
    this.srcDeviceId = srcDeviceId;
  }

/**
   * Get srcDeviceUuid
   * @return srcDeviceUuid
  **/
  @JsonProperty("srcDeviceUuid")
  public String getSrcDeviceUuid() {
    return srcDeviceUuid;
  }

  public void setSrcDeviceUuid(String srcDeviceUuid) {
    this.srcDeviceUuid = srcDeviceUuid;
  }

/**
   * Get srcTestStatus
   * @return srcTestStatus
  **/
  @JsonProperty("srcTestStatus")
  public SrcTestStatusEnum getSrcTestStatus() {
    return srcTestStatus;
  }

  public void setSrcTestStatus(SrcTestStatusEnum srcTestStatus) {
    this.srcTestStatus = srcTestStatus;
  }

/**
   * Get srcDeviceName
   * @return srcDeviceName
  **/
  @JsonProperty("srcDeviceName")
  public String getSrcDeviceName() {
    return srcDeviceName;
  }

  public void setSrcDeviceName(String srcDeviceName) {
    this.srcDeviceName = srcDeviceName;
  }

/**
   * Get srcDeviceType
   * @return srcDeviceType
  **/
  @JsonProperty("srcDeviceType")
  public SrcDeviceTypeEnum getSrcDeviceType() {
    return srcDeviceType;
  }

  public void setSrcDeviceType(SrcDeviceTypeEnum srcDeviceType) {
    this.srcDeviceType = srcDeviceType;
  }

/**
   * Get targetAddress
   * @return targetAddress
  **/
  @JsonProperty("targetAddress")
  public String getTargetAddress() {
    return targetAddress;
  }

  public void setTargetAddress(String targetAddress) {
    this.targetAddress = targetAddress;
  }

/**
   * Get targetName
   * @return targetName
  **/
  @JsonProperty("targetName")
  public String getTargetName() {
    return targetName;
  }

  public void setTargetName(String targetName) {
    this.targetName = targetName;
  }

/**
   * Get testStatus
   * @return testStatus
  **/
  @JsonProperty("testStatus")
  public TestStatusEnum getTestStatus() {
    return testStatus;
  }

  public void setTestStatus(TestStatusEnum testStatus) {
    this.testStatus = testStatus;
  }

/**
   * Get nickName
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
   * Get vrfName
   * @return vrfName
  **/
  @JsonProperty("vrfName")
  public String getVrfName() {
    return vrfName;
  }

  public void setVrfName(String vrfName) {
    this.vrfName = vrfName;
  }

/**
   * Get targetDeviceType
   * @return targetDeviceType
  **/
  @JsonProperty("targetDeviceType")
  public TargetDeviceTypeEnum getTargetDeviceType() {
    return targetDeviceType;
  }

  public void setTargetDeviceType(TargetDeviceTypeEnum targetDeviceType) {
    this.targetDeviceType = targetDeviceType;
  }

/**
   * Get targetDeviceOwnerId
   * @return targetDeviceOwnerId
  **/
  @JsonProperty("targetDeviceOwnerId")
  public String getTargetDeviceOwnerId() {
    return targetDeviceOwnerId;
  }

  public void setTargetDeviceOwnerId(String targetDeviceOwnerId) {
    this.targetDeviceOwnerId = targetDeviceOwnerId;
  }

/**
   * Get targetDeviceId
   * @return targetDeviceId
  **/
  @JsonProperty("targetDeviceId")
  public String getTargetDeviceId() {
    return targetDeviceId;
  }

  public void setTargetDeviceId(String targetDeviceId) {
    this.targetDeviceId = targetDeviceId;
  }

/**
   * Get targetDeviceIFUuid
   * @return targetDeviceIFUuid
  **/
  @JsonProperty("targetDeviceIFUuid")
  public String getTargetDeviceIFUuid() {
    return targetDeviceIFUuid;
  }

  public void setTargetDeviceIFUuid(String targetDeviceIFUuid) {
    this.targetDeviceIFUuid = targetDeviceIFUuid;
  }

/**
   * Get targetDeviceUuid
   * @return targetDeviceUuid
  **/
  @JsonProperty("targetDeviceUuid")
  public String getTargetDeviceUuid() {
    return targetDeviceUuid;
  }

  public void setTargetDeviceUuid(String targetDeviceUuid) {
    this.targetDeviceUuid = targetDeviceUuid;
  }

/**
   * Get reflectorStatus
   * @return reflectorStatus
  **/
  @JsonProperty("reflectorStatus")
  public ReflectorStatusEnum getReflectorStatus() {
    return reflectorStatus;
  }

  public void setReflectorStatus(ReflectorStatusEnum reflectorStatus) {
    this.reflectorStatus = reflectorStatus;
  }

/**
   * Get reflectorId
   * @return reflectorId
  **/
  @JsonProperty("reflectorId")
  public long getReflectorId() {
    return reflectorId;
  }

  public void setReflectorId(long reflectorId) {
    this.reflectorId = reflectorId;
  }

/**
   * Get ext
   * @return ext
  **/
  @JsonProperty("ext")
  public LeasedLineTestExt getExt() {
    return ext;
  }

  public void setExt(LeasedLineTestExt ext) {
    this.ext = ext;
  }

/**
   * Get domainSrcTestUuid
   * @return domainSrcTestUuid
  **/
  @JsonProperty("domainSrcTestUuid")
  public String getDomainSrcTestUuid() {
    return domainSrcTestUuid;
  }

  public void setDomainSrcTestUuid(String domainSrcTestUuid) {
    this.domainSrcTestUuid = domainSrcTestUuid;
  }

/**
   * Get srcDevSinglePointFlag
   * @return srcDevSinglePointFlag
  **/
  @JsonProperty("srcDevSinglePointFlag")
  public boolean getSrcDevSinglePointFlag() {
    return srcDevSinglePointFlag;
  }

  public void setSrcDevSinglePointFlag(boolean srcDevSinglePointFlag) {
    this.srcDevSinglePointFlag = srcDevSinglePointFlag;
  }

/**
   * Get targetSegmentId
   * @return targetSegmentId
  **/
  @JsonProperty("targetSegmentId")
  public String getTargetSegmentId() {
    return targetSegmentId;
  }

  public void setTargetSegmentId(String targetSegmentId) {
    this.targetSegmentId = targetSegmentId;
  }

/**
   * Get targetServiceId
   * @return targetServiceId
  **/
  @JsonProperty("targetServiceId")
  public String getTargetServiceId() {
    return targetServiceId;
  }

  public void setTargetServiceId(String targetServiceId) {
    this.targetServiceId = targetServiceId;
  }

/**
   * Get targetServiceType
   * @return targetServiceType
  **/
  @JsonProperty("targetServiceType")
  public String getTargetServiceType() {
    return targetServiceType;
  }

  public void setTargetServiceType(String targetServiceType) {
    this.targetServiceType = targetServiceType;
  }

/**
   * Get targetDevSinglePointFlag
   * @return targetDevSinglePointFlag
  **/
  @JsonProperty("targetDevSinglePointFlag")
  public boolean getTargetDevSinglePointFlag() {
    return targetDevSinglePointFlag;
  }

  public void setTargetDevSinglePointFlag(boolean targetDevSinglePointFlag) {
    this.targetDevSinglePointFlag = targetDevSinglePointFlag;
  }

/**
   * Get monitorModel
   * @return monitorModel
  **/
  @JsonProperty("monitorModel")
  public MonitorModelEnum getMonitorModel() {
    return monitorModel;
  }

  public void setMonitorModel(MonitorModelEnum monitorModel) {
    this.monitorModel = monitorModel;
  }

/**
   * Get leasedLineTestType
   * @return leasedLineTestType
  **/
  @JsonProperty("leasedLineTestType")
  public LeasedLineTestTypeEnum getLeasedLineTestType() {
    return leasedLineTestType;
  }

  public void setLeasedLineTestType(LeasedLineTestTypeEnum leasedLineTestType) {
    this.leasedLineTestType = leasedLineTestType;
  }

/**
   * Get segmentVpnType
   * @return segmentVpnType
  **/
  @JsonProperty("segmentVpnType")
  public SegmentVpnTypeEnum getSegmentVpnType() {
    return segmentVpnType;
  }

  public void setSegmentVpnType(SegmentVpnTypeEnum segmentVpnType) {
    this.segmentVpnType = segmentVpnType;
  }

/**
   * Get sourceDevParams
   * @return sourceDevParams
  **/
  @JsonProperty("sourceDevParams")
  public Map<String, String> getSourceDevParams() {
    // Returns the stored map itself, not a copy, so puts by the caller change this object's
    // parameters and show up when it is serialized.
    return sourceDevParams;
  }

  /**
   * Keeps the caller's map by reference; passing null makes later getSourceDevParams calls return
   * null, and later changes to the passed map show through here.
   */
  public void setSourceDevParams(Map<String, String> sourceDevParams) {
    this.sourceDevParams = sourceDevParams;
  }

/**
   * Get sinkDevParams
   * @return sinkDevParams
  **/
  @JsonProperty("sinkDevParams")
  public Map<String, String> getSinkDevParams() {
    return sinkDevParams;
  }

  public void setSinkDevParams(Map<String, String> sinkDevParams) {
    this.sinkDevParams = sinkDevParams;
  }

/**
   * Get advancedParams
   * @return advancedParams
  **/
  @JsonProperty("advancedParams")
  public Map<String, String> getAdvancedParams() {
    // Like the other two maps, callers get the live instance, so a change made through one
    // reference is seen by every holder of this object.
    return advancedParams;
  }

  public void setAdvancedParams(Map<String, String> advancedParams) {
    this.advancedParams = advancedParams;
  }

  
}
