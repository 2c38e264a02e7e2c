/*
 * Holds integer and enum settings for one measurement session, each int bounded by @Min/@Max and
 * each enum given a default. Jackson reads and writes the fields directly and drops unknown keys.
 * The bounds are checked only when a validator runs, since every setter stores any int it is
 * given.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * TwampNEParams
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampNEParams 
{

    /**
     * The upper bound is Integer.MAX_VALUE, so in practice the check only rejects negative values;
     * 0 is the default and is valid.
     */
    @Min(0L)
    @Max(2147483647L)
    @JsonProperty("frequency")
    @Valid
    private int frequency = 0;

    /**
     * Gets or Sets senderType
     */
    public enum SenderTypeEnum {
        CONTINUAL, ONDEMAND
    }

    /**
     * Defaults to CONTINUAL, so a request without "senderType" gets that value rather than null.
     * The JSON uses the constant names CONTINUAL and ONDEMAND.
     */
    @JsonProperty("senderType")
    private SenderTypeEnum senderType = SenderTypeEnum.CONTINUAL;

    /**
     * Must lie in 1 to 65535 to pass validation, while the field starts at 0, so a payload that
     * leaves it out is rejected once validated. For example, 5000 passes, while 0 and 70000 fail.
     */
    @Min(1L)
    @Max(65535L)
    @JsonProperty("reflectorPort")
    @Valid
    private int reflectorPort = 0;

    /**
     * Bounded 1 to 10 and likewise starts at 0, so it has to be supplied for validation to pass.
     */
    @Min(1L)
    @Max(10L)
    @JsonProperty("timeout")
    @Valid
    private int timeout = 0;

    /**
     * Gets or Sets twampPeriod
     */
    public enum TwampPeriodEnum {
        INTERVAL10MS, INTERVAL100MS, INTERVAL1S, INTERVAL30S
    }

    /**
     * Defaults to the first constant, INTERVAL10MS, when the JSON omits it.
     */
    @JsonProperty("twampPeriod")
    private TwampPeriodEnum twampPeriod = TwampPeriodEnum.INTERVAL10MS;

    /**
     * Accepts 32 to 8500, and the default 0 lies below that range, so a value must be sent; e.g.
     * 64 passes and 16 fails.
     */
    @Min(32L)
    @Max(8500L)
    @JsonProperty("dataSize")
    @Valid
    private int dataSize = 0;

    /**
     * Accepts 0 to 63 inclusive; the default 0 is valid, so omitting it passes, while 64 fails.
     */
    @Min(0L)
    @Max(63L)
    @JsonProperty("dsField")
    @Valid
    private int  dsField = 0;

    /**
     * getFrequency
     *
     * @return frequency
     */
    @JsonProperty("frequency")
    public int getFrequency() {
        return frequency;
    }

    /**
     * setFrequency
     *
     * @param frequency frequency
     */
    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
    
    /**
     * getSenderType
     *
     * @return senderType
     */
    @JsonProperty("senderType")
    public SenderTypeEnum getSenderType() {
        return senderType;
    }

    /**
     *  setSenderType
     *
     * @param senderType senderType
     */
    public void setSenderType(SenderTypeEnum senderType) {
        this.senderType = senderType;
    }
    
    /**
     * getReflectorPort
     *
     * @return reflectorPort
     */
    @JsonProperty("reflectorPort")
    public int getReflectorPort() {
        return reflectorPort;
    }

    /**
     * setReflectorPort
     *
     * @param reflectorPort reflectorPort
     */
    public void setReflectorPort(int reflectorPort) {
        this.reflectorPort = reflectorPort;
    }
    
    /**
     * getTimeout
     *
     * @return timeout
     */
    @JsonProperty("timeout")
    public int getTimeout() {
        return timeout;
    }

    /**
     * setTimeout
     *
     * @param timeout timeout
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
    
    /**
     * getTwampPeriod
     *
     * @return twampPeriod
     */
    @JsonProperty("twampPeriod")
    public TwampPeriodEnum getTwampPeriod() {
        return twampPeriod;
    }

    /**
     * setTwampPeriod
     *
     * @param twampPeriod twampPeriod
     */
    public void setTwampPeriod(TwampPeriodEnum twampPeriod) {
        this.twampPeriod = twampPeriod;
    }
    
    /**
     * getDataSize
     *
     * @return dataSize
     */
    @JsonProperty("dataSize")
    public int getDataSize() {
        return dataSize;
    }

    /**
     *  setDataSize
     *
     * @param dataSize dataSize
     */
    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }
    
    /**
     * getDsField
     *
     * @return dsField
     */
    @JsonProperty("dsField")
    public int getDsField() {
        return dsField;
    }

    /**
     *  setDsField
     *
     * @param dsField dsField
     */
    public void setDsField(int dsField) {
        this.dsField = dsField;
    }
}
