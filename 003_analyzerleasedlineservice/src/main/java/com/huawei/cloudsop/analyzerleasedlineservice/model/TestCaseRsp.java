/*
 * Holds one test case as a flat JSON record, with each value in a private field tied to a fixed
 * key. On input, Jackson writes the fields directly and skips any key the class does not declare.
 * On output, it reads through the annotated getters, which return the fields unchanged, so a value
 * read from JSON or set from Java goes back out under the same key. A key left out of the input
 * keeps the initial value declared here. For the primitive fields, that means a missing key cannot
 * be told apart from an explicit 0 or false.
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
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TestCaseRsp {

    /**
     * Primitive long, so a record without an id reads as 0, exactly like one whose id is 0.
     */
    @Valid
    @JsonProperty("id")
    private long id = 0;

    @Valid
    @JsonProperty("monitorModel")
    private String monitorModel = null;

    @Valid
    @JsonProperty("tenantName")
    private String tenantName = null;

    @Valid
    @JsonProperty("leasedLineName")
    private String leasedLineName = null;

    @Valid
    @JsonProperty("testStatus")
    private String testStatus = null;

    @Valid
    @JsonProperty("srcDeviceName")
    private String srcDeviceName = null;

    /**
     * The key uses a capital IF, as do srcDeviceIFUuid, targetDeviceIFUuid and both IFId keys. A
     * client has to send each key in exactly the case written here.
     */
    @Valid
    @JsonProperty("srcDeviceIFName")
    private String srcDeviceIFName = null;

    @Valid
    @JsonProperty("targetName")
    private String targetName = null;

    /**
     * This key has a lower-case f, unlike srcDeviceIFName and the other IF keys. Renaming it to
     * match them would change the JSON key that producers and consumers of this record exchange.
     */
    @Valid
    @JsonProperty("targetDeviceIfName")
    private String targetDeviceIfName = null;

    @Valid
    @JsonProperty("srcDeviceOwnerId")
    private String srcDeviceOwnerId = null;

    @Valid
    @JsonProperty("srcTestId")
    private String srcTestId = null;

    /**
     * Unlike srcTestId, which is a nullable String, this is a primitive long. An absent
     * reflectorId therefore reads as 0 rather than null.
     */
    @Valid
    @JsonProperty("reflectorId")
    private long reflectorId = 0;

    @Valid
    @JsonProperty("targetDeviceOwnerId")
    private String targetDeviceOwnerId = null;

    @Valid
    @JsonProperty("targetDeviceUuid")
    private String targetDeviceUuid = null;

    @Valid
    @JsonProperty("targetDeviceIFUuid")
    private String targetDeviceIFUuid = null;

    @Valid
    @JsonProperty("srcDeviceUuid")
    private String srcDeviceUuid = null;

    @Valid
    @JsonProperty("srcDeviceIFUuid")
    private String srcDeviceIFUuid = null;

    @Valid
    @JsonProperty("connectionId")
    private String connectionId = null;

    @Valid
    @JsonProperty("srcSegmentId")
    private String srcSegmentId = null;

    @Valid
    @JsonProperty("tenantId")
    private String tenantId = null;

    @Valid
    @JsonProperty("leasedLineId")
    private String leasedLineId = null;

    @Valid
    @JsonProperty("targetAddress")
    private String targetAddress = null;

    @Valid
    @JsonProperty("sourceAddress")
    private String sourceAddress = null;

    /**
     * Defaults to 0, which is also what an explicit 0 in the input gives.
     */
    @Valid
    @JsonProperty("frequency")
    private int frequency = 0;

    /**
     * Starts at 5, so a record that leaves out timeout still carries 5. Only a timeout key in the
     * input or a setTimeout call changes it.
     */
    @Valid
    @JsonProperty("timeout")
    private int timeout = 5;

    /**
     * Held as free text rather than an enum, so any string in the input passes through unchanged.
     */
    @Valid
    @JsonProperty("twampPeriod")
    private String twampPeriod = null;

    /**
     * Starts at 32, so omitting dataSize gives 32 rather than 0, unlike the other int fields here.
     */
    @Valid
    @JsonProperty("dataSize")
    private int dataSize = 32;

    @Valid
    @JsonProperty("dsField")
    private int dsField = 0;

    /**
     * A String here, while Y1731NEParams types its period as Y1731PeriodEnum. Both a constant name
     * such as INTERVAL10S and any other text are kept as is.
     */
    @Valid
    @JsonProperty("y1731Period")
    private String y1731Period = null;

    @Valid
    @JsonProperty("priority8021")
    private int priority8021 = 0;

    @Valid
    @JsonProperty("srcEmsUuid")
    private String srcEmsUuid = null;

    /**
     * The JSON key keeps the "is" prefix because both this field and getIsSinglePointSrcDev name
     * it explicitly. It is false when the key is absent.
     */
    @Valid
    @JsonProperty("isSinglePointSrcDev")
    private boolean isSinglePointSrcDev = false;

    @Valid
    @JsonProperty("targetServiceType")
    private String targetServiceType = null;

    @Valid
    @JsonProperty("srcServiceType")
    private String srcServiceType = null;

    /**
     * srcIndis and sinkIndis start as empty strings rather than null, so a record that omits them
     * yields "" to callers. An explicit null in the input still replaces the default with null.
     */
    @Valid
    @JsonProperty("srcIndis")
    private String srcIndis = "";

    @Valid
    @JsonProperty("sinkIndis")
    private String sinkIndis = "";

    @Valid
    @JsonProperty("mdName")
    private String mdName = null;

    @Valid
    @JsonProperty("maName")
    private String maName = null;

    /**
     * Primitive int that defaults to 0, like srcMEPId and sinkMEPId below.
     */
    @Valid
    @JsonProperty("srcVcid")
    private int srcVcid = 0;

    @Valid
    @JsonProperty("srcServiceId")
    private String srcServiceId = null;

    @Valid
    @JsonProperty("targetServiceId")
    private String targetServiceId = null;

    @Valid
    @JsonProperty("srcMEPId")
    private int srcMEPId = 0;

    @Valid
    @JsonProperty("sinkMEPId")
    private int sinkMEPId = 0;

    @Valid
    @JsonProperty("domainSrcTestUuid")
    private String domainSrcTestUuid = null;

    @Valid
    @JsonProperty("srcDeviceIFId")
    private String srcDeviceIFId = null;

    @Valid
    @JsonProperty("targetDeviceIFId")
    private String targetDeviceIFId = null;

    /**
     * Null unless the input or a caller supplies it. Nothing in this class derives or fills it.
     */
    @Valid
    @JsonProperty("errorMessage")
    private String errorMessage = null;


    /**
     * The explicit key makes Jackson use this getter for output. Together with the annotated field
     * it forms one property named id.
     */
    @JsonProperty("id")
    public long getId() {
        return id;
    }

    /**
     * Plain Java setter that Jackson never calls under the class's visibility settings. Any checks
     * added here would not run when a record is deserialized, because input goes straight to the
     * field.
     */
    public void setId(long id) {
        this.id = id;
    }

    @JsonProperty("monitorModel")
    public String getMonitorModel() {
        return monitorModel;
    }

    public void setMonitorModel(String monitorModel) {
        this.monitorModel = monitorModel;
    }

    @JsonProperty("tenantName")
    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    @JsonProperty("leasedLineName")
    public String getLeasedLineName() {
        return leasedLineName;
    }

    public void setLeasedLineName(String leasedLineName) {
        this.leasedLineName = leasedLineName;
    }

    /**
     * 获取测试状态
     **/
    @JsonProperty("testStatus")
    public String getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(String testStatus) {
        this.testStatus = testStatus;
    }

    @JsonProperty("srcDeviceName")
    public String getSrcDeviceName() {
        return srcDeviceName;
    }

    public void setSrcDeviceName(String srcDeviceName) {
        this.srcDeviceName = srcDeviceName;
    }

    @JsonProperty("srcDeviceIFName")
    public String getSrcDeviceIFName() {
        return srcDeviceIFName;
    }

    public void setSrcDeviceIFName(String srcDeviceIFName) {
        this.srcDeviceIFName = srcDeviceIFName;
    }

    @JsonProperty("targetName")
    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @JsonProperty("targetDeviceIfName")
    public String getTargetDeviceIfName() {
        return targetDeviceIfName;
    }

    public void setTargetDeviceIfName(String targetDeviceIfName) {
        this.targetDeviceIfName = targetDeviceIfName;
    }

    @JsonProperty("srcDeviceOwnerId")
    public String getSrcDeviceOwnerId() {
        return srcDeviceOwnerId;
    }

    public void setSrcDeviceOwnerId(String srcDeviceOwnerId) {
        this.srcDeviceOwnerId = srcDeviceOwnerId;
    }

    @JsonProperty("srcTestId")
    public String getSrcTestId() {
        return srcTestId;
    }

    public void setSrcTestId(String srcTestId) {
        this.srcTestId = srcTestId;
    }

    @JsonProperty("reflectorId")
    public long getReflectorId() {
        return reflectorId;
    }

    public void setReflectorId(long reflectorId) {
        this.reflectorId = reflectorId;
    }

    @JsonProperty("targetDeviceOwnerId")
    public String getTargetDeviceOwnerId() {
        return targetDeviceOwnerId;
    }

    public void setTargetDeviceOwnerId(String targetDeviceOwnerId) {
        this.targetDeviceOwnerId = targetDeviceOwnerId;
    }

    @JsonProperty("targetDeviceUuid")
    public String getTargetDeviceUuid() {
        return targetDeviceUuid;
    }

    public void setTargetDeviceUuid(String targetDeviceUuid) {
        this.targetDeviceUuid = targetDeviceUuid;
    }

    @JsonProperty("targetDeviceIFUuid")
    public String getTargetDeviceIFUuid() {
        return targetDeviceIFUuid;
    }

    public void setTargetDeviceIFUuid(String targetDeviceIFUuid) {
        this.targetDeviceIFUuid = targetDeviceIFUuid;
    }

    @JsonProperty("srcDeviceUuid")
    public String getSrcDeviceUuid() {
        return srcDeviceUuid;
    }

    public void setSrcDeviceUuid(String srcDeviceUuid) {
        this.srcDeviceUuid = srcDeviceUuid;
    }

    @JsonProperty("srcDeviceIFUuid")
    public String getSrcDeviceIFUuid() {
        return srcDeviceIFUuid;
    }

    public void setSrcDeviceIFUuid(String srcDeviceIFUuid) {
        this.srcDeviceIFUuid = srcDeviceIFUuid;
    }

    @JsonProperty("connectionId")
    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    @JsonProperty("srcSegmentId")
    public String getSrcSegmentId() {
        return srcSegmentId;
    }

    public void setSrcSegmentId(String srcSegmentId) {
        this.srcSegmentId = srcSegmentId;
    }

    @JsonProperty("tenantId")
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @JsonProperty("leasedLineId")
    public String getLeasedLineId() {
        return leasedLineId;
    }

    public void setLeasedLineId(String leasedLineId) {
        this.leasedLineId = leasedLineId;
    }

    @JsonProperty("targetAddress")
    public String getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    @JsonProperty("sourceAddress")
    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    @JsonProperty("frequency")
    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * Returns 5 for a record whose input had no timeout key and was never passed to setTimeout.
     */
    @JsonProperty("timeout")
    public int getTimeout() {
        return timeout;
    }

    /**
     * Stores the value as given. No range is enforced, so 0 or a negative value is kept unchanged.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @JsonProperty("twampPeriod")
    public String getTwampPeriod() {
        return twampPeriod;
    }

    public void setTwampPeriod(String twampPeriod) {
        this.twampPeriod = twampPeriod;
    }

    @JsonProperty("dataSize")
    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    @JsonProperty("dsField")
    public int getDsField() {
        return dsField;
    }

    public void setDsField(int dsField) {
        this.dsField = dsField;
    }

    @JsonProperty("y1731Period")
    public String getY1731Period() {
        return y1731Period;
    }

    public void setY1731Period(String y1731Period) {
        this.y1731Period = y1731Period;
    }

    @JsonProperty("priority8021")
    public int getPriority8021() {
        return priority8021;
    }

    public void setPriority8021(int priority8021) {
        this.priority8021 = priority8021;
    }

    @JsonProperty("srcEmsUuid")
    public String getSrcEmsUuid() {
        return srcEmsUuid;
    }

    public void setSrcEmsUuid(String srcEmsUuid) {
        this.srcEmsUuid = srcEmsUuid;
    }

    @JsonProperty("isSinglePointSrcDev")
    public boolean getIsSinglePointSrcDev() {
        return isSinglePointSrcDev;
    }

    /**
     * Java-only setter, like every setter in this class. Deserialization writes the field without
     * calling it.
     */
    public void setIsSinglePointSrcDev(boolean isSinglePointSrcDev) {
        this.isSinglePointSrcDev = isSinglePointSrcDev;
    }

    @JsonProperty("targetServiceType")
    public String getTargetServiceType() {
        return targetServiceType;
    }

    public void setTargetServiceType(String targetServiceType) {
        this.targetServiceType = targetServiceType;
    }

    @JsonProperty("srcServiceType")
    public String getSrcServiceType() {
        return srcServiceType;
    }

    public void setSrcServiceType(String srcServiceType) {
        this.srcServiceType = srcServiceType;
    }

    /**
     * Returns "" rather than null when the value was never supplied.
     */
    @JsonProperty("srcIndis")
    public String getSrcIndis() {
        return srcIndis;
    }

    public void setSrcIndis(String srcIndis) {
        this.srcIndis = srcIndis;
    }

    @JsonProperty("sinkIndis")
    public String getSinkIndis() {
        return sinkIndis;
    }

    public void setSinkIndis(String sinkIndis) {
        this.sinkIndis = sinkIndis;
    }

    @JsonProperty("mdName")
    public String getMdName() {
        return mdName;
    }

    public void setMdName(String mdName) {
        this.mdName = mdName;
    }

    @JsonProperty("maName")
    public String getMaName() {
        return maName;
    }

    public void setMaName(String maName) {
        this.maName = maName;
    }

    @JsonProperty("srcVcid")
    public int getSrcVcid() {
        return srcVcid;
    }

    public void setSrcVcid(int srcVcid) {
        this.srcVcid = srcVcid;
    }

    @JsonProperty("srcServiceId")
    public String getSrcServiceId() {
        return srcServiceId;
    }

    public void setSrcServiceId(String srcServiceId) {
        this.srcServiceId = srcServiceId;
    }

    @JsonProperty("targetServiceId")
    public String getTargetServiceId() {
        return targetServiceId;
    }

    public void setTargetServiceId(String targetServiceId) {
        this.targetServiceId = targetServiceId;
    }

    /**
     * Returns 0 when no srcMEPId was supplied, the same as an explicit 0.
     */
    @JsonProperty("srcMEPId")
    public int getSrcMEPId() {
        return srcMEPId;
    }

    public void setSrcMEPId(int srcMEPId) {
        this.srcMEPId = srcMEPId;
    }

    @JsonProperty("sinkMEPId")
    public int getSinkMEPId() {
        return sinkMEPId;
    }

    public void setSinkMEPId(int sinkMEPId) {
        this.sinkMEPId = sinkMEPId;
    }

    @JsonProperty("domainSrcTestUuid")
    public String getDomainSrcTestUuid() {
        return domainSrcTestUuid;
    }

    public void setDomainSrcTestUuid(String domainSrcTestUuid) {
        this.domainSrcTestUuid = domainSrcTestUuid;
    }

    @JsonProperty("srcDeviceIFId")
    public String getSrcDeviceIFId() {
        return srcDeviceIFId;
    }

    public void setSrcDeviceIFId(String srcDeviceIFId) {
        this.srcDeviceIFId = srcDeviceIFId;
    }

    @JsonProperty("targetDeviceIFId")
    public String getTargetDeviceIFId() {
        return targetDeviceIFId;
    }

    public void setTargetDeviceIFId(String targetDeviceIFId) {
        this.targetDeviceIFId = targetDeviceIFId;
    }

    @JsonProperty("errorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Only Java callers reach this. Passing null clears any earlier message.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
