/*
 * Holds the settings of a test template: an id, status flags, a name, two period enums and numeric
 * test parameters, each bounded by Min and Max. Jackson binds JSON keys straight into the fields
 * and ignores unknown keys. The range and name rules take effect only when a Bean Validation
 * validator checks the object. Binding itself accepts any int.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TestTemplate   {

    /**
     * Max(2147483647) equals Integer.MAX_VALUE, so for id, status and isModified only the lower
     * bound of 0 can reject a value, and any negative int fails.
     */
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("id")
    private int id = 0;

    /**
     * 模版系统当前可用状态
     **/
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("status")
    private int status = 0;

    /**
     * 该模版是否修改过
     **/
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("isModified")
    private int isModified = 0;

    /**
     * Size and Pattern both cap the length at 128. The anchored pattern allows ASCII letters,
     * digits, underscore, a range of CJK ideographs and three further code points given as
     * escapes, so a space or hyphen anywhere fails the whole name. Null passes both rules, since
     * neither is NotNull.
     */
    @Size(max = 128, min = 1)
    @Pattern(regexp = "^[\u4e00-\u9fa5a-zA-Z0-9_\u300a\u300b\u03bb]{1,128}$")
    @Valid
    @JsonProperty("templateName")
    private String templateName = null;

    /**
     * Bound by exact constant name. An unknown name fails the whole template, while an absent key
     * keeps INTERVAL10MS.
     */
    public enum TwampPeriodEnum{
        INTERVAL10MS,
        INTERVAL100MS,
        INTERVAL1S,
        INTERVAL30S;
    }
    /**
     * An explicit JSON null stores null here, and no rule rejects it because the field has no
     * NotNull.
     */
    @JsonProperty("twampPeriod")
    private TwampPeriodEnum twampPeriod = TwampPeriodEnum.INTERVAL10MS;

    /**
     * frequency accepts any non-negative int, 0 included, so a template that never sets it still
     * meets this rule.
     */
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("frequency")
    private int frequency = 0;

    /**
     * timeout starts at 0, below its Min of 1, so a template built without a timeout fails
     * validation. Valid values run from 1 to 10.
     */
    @Min(1)
    @Max(10)
    @Valid
    @JsonProperty("timeout")
    private int timeout = 0;

    /**
     * dataSize must lie between 32 and 1454. The initial 0 fails, so it has to be set before the
     * template is validated.
     */
    @Min(32)
    @Max(1454)
    @Valid
    @JsonProperty("dataSize")
    private int dataSize = 0;

    /**
     * 65535 is the largest TCP/UDP port number.
     */
    @Min(862)
    @Max(65535)
    @Valid
    @JsonProperty("reflectorPort")
    private int reflectorPort = 0;

    /**
     * 0 to 63 is the range of a 6-bit DSCP value.
     */
    @Min(0)
    @Max(63)
    @Valid
    @JsonProperty("dsField")
    private int dsField = 0;

    /**
     * priority8021 allows 0 to 7, the eight values of the 3-bit 802.1p priority field.
     */
    @Min(0)
    @Max(7)
    @Valid
    @JsonProperty("priority8021")
    private int priority8021 = 0;

    /**
     * This type shares the names INTERVAL1S and INTERVAL30S with TwampPeriodEnum, but the two are
     * separate enum types. Values must be converted by name, not assigned across.
     */
    public enum Y1731PeriodEnum{
        INTERVAL1S,
        INTERVAL10S,
        INTERVAL30S;
    }
    /**
     * Defaults to INTERVAL30S, whereas twampPeriod defaults to INTERVAL10MS.
     */
    @JsonProperty("y1731Period")
    private Y1731PeriodEnum y1731Period = Y1731PeriodEnum.INTERVAL30S;


    /**
     * 模版ID
     **/
    @JsonProperty("id")
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 模版系统当前可用状态
     **/
    @JsonProperty("status")
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 该模版是否修改过
     **/
    @JsonProperty("isModified")
    public int getIsModified() {
        return isModified;
    }
    public void setIsModified(int isModified) {
        this.isModified = isModified;
    }

    @JsonProperty("templateName")
    public String getTemplateName() {
        return templateName;
    }
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     *  TWAMP 测试周期
     **/
    @JsonProperty("twampPeriod")
    public TwampPeriodEnum getTwampPeriod() {
        return twampPeriod;
    }
    public void setTwampPeriod(TwampPeriodEnum twampPeriod) {
        this.twampPeriod = twampPeriod;
    }

    /**
     * 拨测频率
     **/
    @JsonProperty("frequency")
    public int getFrequency() {
        return frequency;
    }
    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * 拨测超时时间
     **/
    @JsonProperty("timeout")
    public int getTimeout() {
        return timeout;
    }
    public void setTimeout(int timeout) {
         this.timeout = timeout;
    }

    /**
     * 拨测报文大小
     **/
    @JsonProperty("dataSize")
    public int getDataSize() {
        return dataSize;
    }
    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    /**
     *  reflector端口号
     **/
    @JsonProperty("reflectorPort")
    public int getReflectorPort() {
        return reflectorPort;
    }
    public void setReflectorPort(int reflectorPort) {
        this.reflectorPort = reflectorPort;
    }

    /**
     * ds field field标识
     **/
    @JsonProperty("dsField")
    public int getDsField() {
        return dsField;
    }
    public void setDsField(int dsField) {
        this.dsField = dsField;
    }

    /**
     *  802.1p priority
     **/
    @JsonProperty("priority8021")
    public int getPriority8021() {
        return priority8021;
    }
    public void setPriority8021(int priority8021) {
        this.priority8021 = priority8021;
    }

    /**
     * y1731周期
     **/
    @JsonProperty("y1731Period")
    public Y1731PeriodEnum getY1731Period() {
        return y1731Period;
    }
    /**
     * Setters store values unchecked, so setY1731Period(null) or setDataSize(0) are kept as given.
     * Binding writes the fields without calling any setter.
     */
    public void setY1731Period(Y1731PeriodEnum y1731Period) {
         this.y1731Period = y1731Period;
    }

}
