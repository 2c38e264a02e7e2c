/*
 * Holds the parameters of a PTN TWAMP measurement request as a Jackson and Bean Validation bean
 * with no logic beyond accessors. Each JSON key binds to the like-named field. The
 * javax.validation annotations state each field's allowed range, but they are checked only when a
 * validator runs over the object, never by the setters. Several numeric fields start at 0 below
 * their minimum, so callers must set them before validating.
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

@JsonIgnoreProperties(
  ignoreUnknown = true
)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampPTNParams {
    /**
     * PTN上发测量请求参数中测量类型独有的参数
     */

    @Size(min = 0, max = 32)

    @Pattern(regexp = "[\\u4e00-\\u9fa5a-zA-Z0-9\\-\\/\\.\\_\\[\\]\\#\\《\\》\\λ\\+\\ ]{0,32}$")
    @JsonProperty("nickName")
    @Valid
    /**
     * 任务名称.
     */

    private String nickName = null;

    /**
     * Bound from JSON by constant name. This enum is a separate type from the one in
     * TwampProbeParams, and only this one has BIGFLOW.
     */
    public enum SenderTypeEnum {
        CONTINUAL,
        ONDEMAND,
        BIGFLOW
    }

    /**
     * Defaults to CONTINUAL when the key is absent.
     */
    @JsonProperty("senderType")
    /**
     * 测量类型
     */

    private TwampPTNParams.SenderTypeEnum senderType = TwampPTNParams.SenderTypeEnum.CONTINUAL;

    @Min(0)
    @Max(2147483647)
    @Valid
    /**
     * 单向、双向丢包时延测量统计间隔
     */
    @JsonProperty("frequency")

    private int frequency = 0;

    /**
     * Stored as a long but limited to 0..65535, so 70000 binds from JSON and fails only at
     * validation.
     */
    @Min(0)
    @Max(65535)
    @Valid
    /**
     * 通道ID
     */
    @JsonProperty("cycTpId")

    private long cycTpId = 0;

    /**
     * Starts empty rather than null, and its elements carry no constraints.
     */
    @Valid
    /**
     * CCTP通道列表
     */
    @JsonProperty("cycTpGroupList")

    private List<Integer> cycTpGroupList = new ArrayList<Integer>();

    @Min(1)
    @Max(10)
    @Valid
    /**
     * 报文超时时间
     */
    @JsonProperty("timeout")

    private int timeout = 0;

    /**
     * The constant name, e.g. INTERVAL1S, is the JSON value. The default is INTERVAL10MS.
     */
    public enum TwampPeriodEnum {
        INTERVAL10MS,
        INTERVAL100MS,
        INTERVAL1S,
        INTERVAL30S,
        ZERO_POINT_ONE
    }

    @JsonProperty("twampPeriod")
    /**
     * 报文发送间隔(s)
     */

    private TwampPTNParams.TwampPeriodEnum twampPeriod = TwampPTNParams.TwampPeriodEnum.INTERVAL10MS;

    /**
     * As with timeout, the default 0 is below the minimum of 32, so a request that omits dataSize
     * fails validation.
     */
    @Min(32)
    @Max(8500)
    @Valid
    /**
     * 报文长度
     */

    @JsonProperty("dataSize")

    private int dataSize = 0;

    /**
     * 0..65535 covers every UDP port number. 0 is allowed and is the default.
     */
    @Min(0)
    @Max(65535)
    @Valid
    /**
     * 源UDP端口号
     */

    @JsonProperty("srcUdpPort")

    private int srcUdpPort = 0;

    /**
     * 0..63 is the range of a 6-bit value: 46 passes and 64 fails.
     */
    @Min(0)
    @Max(63)
    @Valid
    @JsonProperty("dsField")

    private int dsField = 0;

    @Min(0)
    @Max(65535)
    @Valid

    @JsonProperty("paddingType")

    private long paddingType = 0;

    /**
     * A primitive, so an absent key leaves false. With default mapper settings, a JSON null also
     * becomes false.
     */
    @Valid
    @JsonProperty("multiFlow")

    private boolean multiFlow = false;

    /**
     * Only the length is checked, 0..255 characters. Unlike TwampProbeParams, there is no
     * character pattern here.
     */
    @Size(min = 0, max = 255)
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
     * Get senderType
     *
     * @return senderType
     **/
    @JsonProperty("senderType")
    public TwampPTNParams.SenderTypeEnum getSenderType() {
        return senderType;
    }

    public void setSenderType(TwampPTNParams.SenderTypeEnum senderType) {
        this.senderType = senderType;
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
        // Returns the stored list itself, so a caller's changes alter this object.
        return cycTpGroupList;
    }

    public void setCycTpGroupList(List<Integer> cycTpGroupList) {
        this.cycTpGroupList = cycTpGroupList;
    }

    /**
     * Get timeout
     * minimum: 1
     * maximum: 10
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
     * Get twampPeriod
     *
     * @return twampPeriod
     **/
    @JsonProperty("twampPeriod")
    public TwampPTNParams.TwampPeriodEnum getTwampPeriod() {
        return twampPeriod;
    }

    public void setTwampPeriod(TwampPTNParams.TwampPeriodEnum twampPeriod) {
        this.twampPeriod = twampPeriod;
    }

    /**
     * Get dataSize
     * minimum: 32
     * maximum: 8500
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
     * Get srcUdpPort
     *
     * @return srcUdpPort
     **/
    @JsonProperty("srcUdpPort")
    public int getSrcUdpPort() {
        return srcUdpPort;
    }

    public void setSrcUdpPort(int srcUdpPort) {
        this.srcUdpPort = srcUdpPort;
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
     * Get paddingType
     * minimum: 0
     * maximum: 65535
     *
     * @return paddingType
     **/
    @JsonProperty("paddingType")
    public long getPaddingType() {
        return paddingType;
    }

    public void setPaddingType(long paddingType) {
        this.paddingType = paddingType;
    }

    /**
     * Get multiFlow
     *
     * @return multiFlow
     **/
    @JsonProperty("multiFlow")
    public boolean getMultiFlow() {
        return multiFlow;
    }

    public void setMultiFlow(boolean multiFlow) {
        this.multiFlow = multiFlow;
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
