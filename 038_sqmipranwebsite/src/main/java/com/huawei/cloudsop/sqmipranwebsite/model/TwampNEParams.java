/*
 * Carries the measurement settings for a TWAMP test: VPN and owner labels, sending mode, timing,
 * packet shape, acquisition method and a threshold template reference. Jackson fills fields
 * straight from their annotated JSON keys and drops unknown keys, so an absent key keeps the
 * default shown here. Bean Validation bounds decide what is accepted. Because timeout and dataSize
 * default to 0, below their minimums of 1 and 32, a validated instance needs both set, while null
 * strings and the enum defaults pass.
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
 * TWAMP NE参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampNEParams {
    // L3VPN业务名称
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("l3VpnServiceName")
    private String l3VpnServiceName = null;
    // L3VPN业务ID
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("l3VpnServiceID")
    private String l3VpnServiceID = null;
    // 名称，中文、英文（大小写）、数字、中划线、斜杠、点、下划线、#、《》、λ、+、空格、中括号，最多32个字符
    @Size(min = 0, max = 255)
    @Pattern(regexp = "[\\u4e00-\\u9fa5a-zA-Z0-9\\-\\/\\.\\_\\[\\]\\#\\《\\》\\λ\\+\\ ]{0,32}$")
    @Valid
    @JsonProperty("nickName")
    private String nickName = null;
    /**
     * TWAMP发送类型，取值如下。 ["CONTINUAL","ONDEMAND"]
     */
    public enum SenderTypeEnum {
        /**
         * Sent and read by constant name; an absent key keeps CONTINUAL, and a string other than
         * CONTINUAL or ONDEMAND fails deserialization.
         */
        CONTINUAL,
        ONDEMAND
    }

    @JsonProperty("senderType")
    private SenderTypeEnum senderType = SenderTypeEnum.CONTINUAL;
    // 测量频率
    @Min(0)
    @Max(3600)
    @Valid
    @JsonProperty("frequency")
    private int frequency = 0;
    // CycTp ID
    @Min(0)
    @Max(65535)
    @Valid
    @JsonProperty("cycTpId")
    private long cycTpId = 0L;
    // CycTp组列表
    @Valid
    @JsonProperty("cycTpGroupList")
    private List<Integer> cycTpGroupList = new ArrayList<Integer>();
    // 源端的UDP端口，范围是：0 to 65535
    @Min(0)
    @Max(65535)
    @Valid
    @JsonProperty("srcUdpPort")
    private int srcUdpPort = 0;
    // 超时时间
    @Min(1)
    @Max(10)
    @Valid
    @JsonProperty("timeout")
    private int timeout = 0;
    /**
     * TWAMP的发包频率，取值如下。 ["INTERVAL1S","INTERVAL100MS","INTERVAL30S","INTERVAL10MS"]
     */
    public enum TwampPeriodEnum {
        /**
         * An absent key keeps INTERVAL10MS, the shortest interval declared.
         */
        INTERVAL10MS,
        INTERVAL100MS,
        INTERVAL1S,
        INTERVAL30S
    }

    @JsonProperty("twampPeriod")
    private TwampPeriodEnum twampPeriod = TwampPeriodEnum.INTERVAL10MS;
    /**
     * Telemetry采集周期，取值如下。 ["TELEMETRYACQUISITIONCYCLE10S","TELEMETRYACQUISITIONCYCLE5S",
     * "TELEMETRYACQUISITIONCYCLE30S"]
     */
    public enum TelemetryAcquisitionCycleEnum {
        /**
         * An absent key keeps TELEMETRYACQUISITIONCYCLE5S; nothing in this class ties the cycle to
         * acquisitionType, so it is kept even when SNMP is chosen.
         */
        TELEMETRYACQUISITIONCYCLE5S,
        TELEMETRYACQUISITIONCYCLE10S,
        TELEMETRYACQUISITIONCYCLE30S
    }

    @JsonProperty("telemetryAcquisitionCycle")
    private TelemetryAcquisitionCycleEnum telemetryAcquisitionCycle =
            TelemetryAcquisitionCycleEnum.TELEMETRYACQUISITIONCYCLE5S;
    /**
     * 采集方式.取值如下。 ["TELEMETRY","SNMP"]
     */
    public enum AcquisitionTypeEnum {
        /**
         * Defaults to SNMP when the key is absent.
         */
        SNMP,
        TELEMETRY
    }

    @JsonProperty("acquisitionType")
    private AcquisitionTypeEnum acquisitionType = AcquisitionTypeEnum.SNMP;
    // 包大小
    @Min(32)
    @Max(8500)
    @Valid
    @JsonProperty("dataSize")
    private int dataSize = 0;
    // DS域优先级,0-63为DSCP优先级
    @Min(0)
    @Max(63)
    @Valid
    @JsonProperty("dsField")
    private int dsField = 0;
    // 阈值模板ID
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("thresholdTemplateId")
    private String thresholdTemplateId = null;
    /**
     * 网元是否上报时延，取值如下。 ["ISFALSE","ISTRUE"]
     */
    public enum NeReportDelayEnum {
        /**
         * This is a two-value enum rather than a boolean, so JSON must carry the strings ISTRUE or
         * ISFALSE; an absent key keeps ISFALSE.
         */
        ISFALSE,
        ISTRUE
    }

    @JsonProperty("neReportDelay")
    private NeReportDelayEnum neReportDelay = NeReportDelayEnum.ISFALSE;
    // VPN类型
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("vpnType")
    private String vpnType = null;
    // ownerApp
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("ownerApp")
    private String ownerApp = null;
    // ownerDomain
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("ownerDomain")
    private String ownerDomain = null;

    /**
     * Get l3VpnServiceName.
     */
    @JsonProperty("l3VpnServiceName")
    public String getL3VpnServiceName() {
        return l3VpnServiceName;
    }

    public void setL3VpnServiceName(String l3VpnServiceName) {
        this.l3VpnServiceName = l3VpnServiceName;
    }

    /**
     * Get l3VpnServiceID.
     */
    @JsonProperty("l3VpnServiceID")
    public String getL3VpnServiceID() {
        return l3VpnServiceID;
    }

    public void setL3VpnServiceID(String l3VpnServiceID) {
        this.l3VpnServiceID = l3VpnServiceID;
    }

    /**
     * Get nickName.
     */
    @JsonProperty("nickName")
    public String getNickName() {
        // Bean Validation matches the whole value, so the {0,32} quantifier, not the 255 size
        // bound, caps the length. For example, Core-Link_01 passes and a 40-character name fails.
        // A comma or colon anywhere also fails, since neither is in the character class.
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Get senderType.
     */
    @JsonProperty("senderType")
    public SenderTypeEnum getSenderType() {
        return senderType;
    }

    public void setSenderType(SenderTypeEnum senderType) {
        this.senderType = senderType;
    }

    /**
     * Get frequency.
     */
    @JsonProperty("frequency")
    public int getFrequency() {
        // Validated to 0 through 3600, so the default 0 passes.
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * Get cycTpId.
     */
    @JsonProperty("cycTpId")
    public long getCycTpId() {
        // Held as a long but bounded to 0 through 65535 by validation, so any accepted value also
        // fits in an int; the Integer elements of cycTpGroupList carry no such range constraint.
        return cycTpId;
    }

    public void setCycTpId(long cycTpId) {
        this.cycTpId = cycTpId;
    }

    /**
     * Get cycTpGroupList.
     */
    @JsonProperty("cycTpGroupList")
    public List<Integer> getCycTpGroupList() {
        // Returns the live list; an absent key leaves it empty, while a JSON null sets it to null.
        return cycTpGroupList;
    }

    /**
     * Stores the caller's list without copying, so later edits by the caller show up here.
     */
    public void setCycTpGroupList(List<Integer> cycTpGroupList) {
        this.cycTpGroupList = cycTpGroupList;
    }

    /**
     * Get srcUdpPort.
     */
    @JsonProperty("srcUdpPort")
    public int getSrcUdpPort() {
        // Unlike reflectorPort in TwampDestRTN, 0 is accepted here, so the default passes
        // validation.
        return srcUdpPort;
    }

    public void setSrcUdpPort(int srcUdpPort) {
        this.srcUdpPort = srcUdpPort;
    }

    /**
     * Get timeout.
     */
    @JsonProperty("timeout")
    public int getTimeout() {
        // Must be 1 to 10 when validated, so the default 0 is rejected and callers have to set it.
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Get twampPeriod.
     */
    @JsonProperty("twampPeriod")
    public TwampPeriodEnum getTwampPeriod() {
        return twampPeriod;
    }

    public void setTwampPeriod(TwampPeriodEnum twampPeriod) {
        this.twampPeriod = twampPeriod;
    }

    /**
     * Get telemetryAcquisitionCycle.
     */
    @JsonProperty("telemetryAcquisitionCycle")
    public TelemetryAcquisitionCycleEnum getTelemetryAcquisitionCycle() {
        return telemetryAcquisitionCycle;
    }

    public void setTelemetryAcquisitionCycle(
            TelemetryAcquisitionCycleEnum telemetryAcquisitionCycle) {
        this.telemetryAcquisitionCycle = telemetryAcquisitionCycle;
    }

    /**
     * Get acquisitionType.
     */
    @JsonProperty("acquisitionType")
    public AcquisitionTypeEnum getAcquisitionType() {
        return acquisitionType;
    }

    public void setAcquisitionType(AcquisitionTypeEnum acquisitionType) {
        this.acquisitionType = acquisitionType;
    }

    /**
     * Get dataSize.
     */
    @JsonProperty("dataSize")
    public int getDataSize() {
        // Validated to 32 through 8500, and the default 0 is below that, so the value is
        // effectively required; for example 64 passes and 16 fails.
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    /**
     * Get dsField.
     */
    @JsonProperty("dsField")
    public int getDsField() {
        // The range 0 to 63 covers the six bits of a DSCP codepoint, 2 to the 6th giving 64
        // values; for example 46 passes and 64 fails.
        return dsField;
    }

    public void setDsField(int dsField) {
        this.dsField = dsField;
    }

    /**
     * Get thresholdTemplateId.
     */
    @JsonProperty("thresholdTemplateId")
    public String getThresholdTemplateId() {
        // A plain string reference of up to 255 characters; nothing here checks that the template
        // exists.
        return thresholdTemplateId;
    }

    public void setThresholdTemplateId(String thresholdTemplateId) {
        this.thresholdTemplateId = thresholdTemplateId;
    }

    /**
     * Get neReportDelay.
     */
    @JsonProperty("neReportDelay")
    public NeReportDelayEnum getNeReportDelay() {
        return neReportDelay;
    }

    public void setNeReportDelay(NeReportDelayEnum neReportDelay) {
        this.neReportDelay = neReportDelay;
    }

    /**
     * Get vpnType.
     */
    @JsonProperty("vpnType")
    public String getVpnType() {
        // Free text rather than an enum, limited only to 255 characters.
        return vpnType;
    }

    public void setVpnType(String vpnType) {
        this.vpnType = vpnType;
    }

    /**
     * Get ownerApp.
     */
    @JsonProperty("ownerApp")
    public String getOwnerApp() {
        return ownerApp;
    }

    public void setOwnerApp(String ownerApp) {
        this.ownerApp = ownerApp;
    }

    /**
     * Get ownerDomain.
     */
    @JsonProperty("ownerDomain")
    public String getOwnerDomain() {
        return ownerDomain;
    }

    public void setOwnerDomain(String ownerDomain) {
        this.ownerDomain = ownerDomain;
    }
}
