/*
 * Holds an automatic-monitoring request: a flag string, two positive trigger counts and a
 * domain-type string, each checked by Bean Validation constraints once a validator runs on the
 * bean. Jackson fills the fields directly and ignores unknown keys. The bounds are applied only on
 * validation, so values outside them are stored first and rejected only at that step.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMoinitorRequest {
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("autoMonitor")
    private String autoMonitor = null;

    /**
     * The upper bound equals Integer.MAX_VALUE, so the effective rule is value >= 1; because the
     * default is 0, a request without this key fails validation, e.g. {} gives 0 < 1 while 3
     * passes.
     */
    @Min(1L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("overLimitCount")
    private int overLimitCount = 0;

    /**
     * Same bounds as overLimitCount, so an omitted key fails validation through its 0 default.
     */
    @Min(1L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("clearLimitCount")
    private int clearLimitCount = 0;

    /**
     * Same length rule as autoMonitor; null passes.
     */
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("domainType")
    private String domainType = null;

    /**
     * 自动监控的标识
     *
     * @return autoMonitor
     **/
    @JsonProperty("autoMonitor")
    public String getAutoMonitor() {
        return autoMonitor;
    }

    public void setAutoMonitor(String autoMonitor) {
        this.autoMonitor = autoMonitor;
    }

    /**
     * 性能指标超阈值后的次数。BETWEEN 1 and 2147483647
     *
     * @return overLimitCount
     **/
    @JsonProperty("overLimitCount")
    public int getOverLimitCount() {
        return overLimitCount;
    }

    public void setOverLimitCount(int overLimitCount) {
        this.overLimitCount = overLimitCount;
    }

    /**
     * 性能指标恢复正常后的次数。BETWEEN 1 and 2147483647
     *
     * @return clearLimitCount
     **/
    @JsonProperty("clearLimitCount")
    public int getClearLimitCount() {
        return clearLimitCount;
    }

    public void setClearLimitCount(int clearLimitCount) {
        this.clearLimitCount = clearLimitCount;
    }

    /**
     * 需要出自动监控的基站域
     *
     * @return domainType
     **/
    @JsonProperty("domainType")
    public String getDomainType() {
        return domainType;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }
}
