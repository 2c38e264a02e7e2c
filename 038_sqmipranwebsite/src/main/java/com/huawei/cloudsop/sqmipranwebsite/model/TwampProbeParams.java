/*
 * Carries the parameters of a device-side TWAMP probe test: naming and flags, scheduling, the
 * shape of the test packets, and a threshold template reference. It is a Jackson-bound bean with
 * validation annotations and no logic, and TwampOnProbe holds one as its param member and cascades
 * validation into it. Ranges are enforced only when a javax.validation validator runs, never by
 * the setters. Several integer fields default to 0 below their minimum, so they must be supplied
 * before validation can pass.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * Unknown keys are ignored, and Jackson binds the fields directly while the annotated getters
 * serve output. nickName below uses the same 32-character pattern as TwampPTNParams.
 */
@JsonIgnoreProperties(
  ignoreUnknown = true
)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampProbeParams {
    /*公用的参数*/
    @Size(min = 0, max = 32)
    @Pattern(regexp = "[\\u4e00-\\u9fa5a-zA-Z0-9\\-\\/\\.\\_\\[\\]\\#\\《\\》\\λ\\+\\ ]{0,32}$")
    @JsonProperty("nickName")
    @Valid
    private String nickName = null;

    /**
     * Only the length, 0..32 characters, is limited; any characters pass.
     */
    @Size(min = 0, max = 32)
    @JsonProperty("testFlag")
    @Valid
    private String testFlag = null;


    /**
     * Has only two constants, so a BIGFLOW value that is valid for TwampPTNParams does not bind to
     * this enum.
     */
    public enum SenderTypeEnum {
        CONTINUAL,
        ONDEMAND
    }

    @JsonProperty("senderType")
    private TwampProbeParams.SenderTypeEnum senderType = TwampProbeParams.SenderTypeEnum.CONTINUAL;

    /**
     * Both flags here are primitives defaulting to false, so an absent key and an explicit false
     * cannot be told apart.
     */
    @JsonProperty("clientSDLFlag")
    @Valid
    private boolean clientSDLFlag = false;

    @JsonProperty("continueTest")
    @Valid
    private boolean continueTest = false;

    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("frequency")
    private int frequency = 0;

    /**
     * Stored as a long but limited to 0..65535, so 70000 passes JSON binding and fails only at
     * validation.
     */
    @Min(0)
    @Max(65535)
    @Valid
    @JsonProperty("cycTpId")
    private long cycTpId = 0;

    /**
     * Starts as an empty list, and no element is range-checked.
     */
    @Valid
    @JsonProperty("cycTpGroupList")
    private List<Integer> cycTpGroupList = new ArrayList<Integer>();

    /**
     * Defaults to 0, below its minimum of 1. The same holds for packetCount below, whose range is
     * 1..1000000, so both must be set before validation passes.
     */
    @Min(1)
    @Max(2147483647)
    @Valid
    @JsonProperty("duration")
    private int duration = 0;

    /*报文*/
    @Min(1)
    @Max(1000000)
    @Valid
    @JsonProperty("packetCount")
    private int packetCount = 0;

    /**
     * Allows 1..60, wider than the 1..10 allowed for the PTN timeout, and the default 0 fails.
     */
    @Min(1)
    @Max(60)
    @Valid
    @JsonProperty("timeout")
    private int timeout = 0;

    /**
     * Allows 44..1418, against 32..8500 in TwampPTNParams. The default 0 fails either way.
     */
    @Min(44)
    @Max(1418)
    @Valid
    @JsonProperty("dataSize")
    private int dataSize = 0;

    @Size(min = 1, max = 230)
    @Valid
    @JsonProperty("dataFill")
    private String dataFill = null;

    public enum TimeModeEnum {
        TIMESTAMP_STANDARD,
        TIMESTAMP_US
    }

    /**
     * Unlike the other enums, this one defaults to Java null, so an omitted key leaves no mode
     * set.
     */
    @JsonProperty("timeMode")
    private TwampProbeParams.TimeModeEnum timeMode = null;

    public enum CodeTypeEnum {
        NQAC_RTPACTIVE_FORMAT_A_AMR_122,
        NQAC_RTPACTIVE_FORMAT_A_G711,
        NULL
    }

    /**
     * NULL is an ordinary constant, written as the string "NULL" in JSON. It is the default here
     * and is not the same as a JSON null, which leaves the field null.
     */
    @JsonProperty("codeType")
    private TwampProbeParams.CodeTypeEnum codeType = TwampProbeParams.CodeTypeEnum.NULL;

    /**
     * 0..63 is a 6-bit range: 46 passes and 64 fails.
     */
    @Min(0)
    @Max(63)
    @Valid
    @JsonProperty("dsField")
    private int dsField = 0;

    @JsonProperty("negotiate")
    @Valid
    private boolean negotiate = false;

    /**
     * Both checks apply only to non-null values. The value may have at most 255 characters, each
     * an ASCII letter or digit, a CJK ideograph from U+4E00 to U+9FA5, or a code point in one
     * further fixed range. An empty string matches because the group repeats zero or more times.
     * For example, "tpl01" passes and "tpl-01" fails on the hyphen.
     */
    @Size(min = 0, max = 255)
    @Pattern(regexp = "([a-z]|[A-Z]|[0-9]|[\u4e00-\u9fa5]|[\ue7c7-\ue7f3]){0,255}")
    @Valid
    @JsonProperty("thresholdTemplateId")
    private String thresholdTemplateId = null;

    /**
     * Get nickName
     *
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
     * Get testFlag
     *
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
     * Get senderType
     *
     * @return senderType
     **/
    @JsonProperty("senderType")
    public TwampProbeParams.SenderTypeEnum getSenderType() {
        return senderType;
    }

    public void setSenderType(TwampProbeParams.SenderTypeEnum senderType) {
        this.senderType = senderType;
    }

    /**
     * Get clientSDLFlag
     *
     * @return clientSDLFlag
     **/
    @JsonProperty("clientSDLFlag")
    public boolean getClientSDLFlag() {
        return clientSDLFlag;
    }

    public void setClientSDLFlag(boolean clientSDLFlag) {
        this.clientSDLFlag = clientSDLFlag;
    }

    /**
     * Get continueTest
     *
     * @return continueTest
     **/
    @JsonProperty("continueTest")
    public boolean getContinueTest() {
        return continueTest;
    }

    public void setContinueTest(boolean continueTest) {
        this.continueTest = continueTest;
    }

    /**
     * Get frequency
     * minimum: 0
     * maximum: 2147483647
     *
     * @return frequency
     **/
    @JsonProperty("frequency")
    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * Get cycTpId
     * minimum: 0
     * maximum: 65535
     *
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
     * Get cycTpGroupList
     *
     * @return cycTpGroupList
     **/
    @JsonProperty("cycTpGroupList")
    public List<Integer> getCycTpGroupList() {
        // Returns the stored list itself, not a copy.
        return cycTpGroupList;
    }

    public void setCycTpGroupList(List<Integer> cycTpGroupList) {
        this.cycTpGroupList = cycTpGroupList;
    }

    /**
     * Get duration
     * minimum: 1
     * maximum: 2147483647
     *
     * @return duration
     **/
    @JsonProperty("duration")
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Get packetCount
     * 发包数目
     * minimum: 1
     * maximum: 1000000
     *
     * @return packetCount
     **/
    @JsonProperty("packetCount")
    public int getPacketCount() {
        return packetCount;
    }

    public void setPacketCount(int packetCount) {
        this.packetCount = packetCount;
    }

    /**
     * Get timeout
     * 报文超时时间
     * minimum: 1
     * maximum: 60
     *
     * @return timeout
     **/
    @JsonProperty("timeout")
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Get dataSize
     *
     * @return dataSize
     **/
    @JsonProperty("dataSize")
    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    /**
     * Get dataFill
     *
     * @return dataFill
     **/
    @JsonProperty("dataFill")
    public String getDataFill() {
        return dataFill;
    }

    public void setDataFill(String dataFill) {
        this.dataFill = dataFill;
    }

    /**
     * Get timeMode
     *
     * @return timeMode
     **/
    @JsonProperty("timeMode")
    public TwampProbeParams.TimeModeEnum getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(TwampProbeParams.TimeModeEnum timeMode) {
        this.timeMode = timeMode;
    }

    /**
     * Get codeType
     *
     * @return codeType
     **/
    @JsonProperty("codeType")
    public TwampProbeParams.CodeTypeEnum getCodeType() {
        return codeType;
    }

    public void setCodeType(TwampProbeParams.CodeTypeEnum codeType) {
        this.codeType = codeType;
    }

    /**
     * Get dsField
     * minimum: 0
     * maximum: 63
     *
     * @return dsField
     **/
    @JsonProperty("dsField")
    public int getDsField() {
        return dsField;
    }

    public void setDsField(int dsField) {
        this.dsField = dsField;
    }

    /**
     * Get negotiate
     *
     * @return negotiate
     **/
    @JsonProperty("negotiate")
    public boolean getNegotiate() {
        return negotiate;
    }

    public void setNegotiate(boolean negotiate) {
        this.negotiate = negotiate;
    }

    /**
     * Get thresholdTemplateId
     *
     * @return thresholdTemplateId
     **/
    @JsonProperty("thresholdTemplateId")
    public String getThresholdTemplateId() {
        return thresholdTemplateId;
    }

    public void setThresholdTemplateId(String thresholdTemplateId) {
        this.thresholdTemplateId = thresholdTemplateId;
    }


}
