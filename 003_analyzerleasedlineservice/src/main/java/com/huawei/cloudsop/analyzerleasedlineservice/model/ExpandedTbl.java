/*
 * Describes one leased line row: tenant and line identity strings, a bottleneckTpNum count, and
 * two nested BwUtilizationBusyAvg objects for the transmit and receive directions. Jackson maps
 * the row through its fields and annotated getters and skips unknown keys. The string length
 * limits apply only when a validator runs, and null strings pass them.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class ExpandedTbl {
    /**
     * Ids are capped at 32 characters, and the name and type strings at 255. Lengths count chars,
     * and an empty string passes.
     */
    @JsonProperty("tenantId")
    @Size(max = 32,min = 0)
    @Valid
    private String tenantId = null;

    @JsonProperty("tenantName")
    @Size(max = 255,min = 0)
    @Valid
    private String tenantName = null;

    @JsonProperty("leasedLineId")
    @Size(max = 32,min = 0)
    @Valid
    private String leasedLineId = null;

    @JsonProperty("leasedLineName")
    @Size(max = 255,min = 0)
    @Valid
    private String leasedLineName = null;

    @JsonProperty("leasedLineType")
    @Size(max = 255,min = 0)
    @Valid
    private String leasedLineType = null;

    /**
     * A primitive int, so an absent key leaves 0. The upper bound equals Integer.MAX_VALUE, so
     * only a negative count fails validation.
     */
    @JsonProperty("bottleneckTpNum")
    @Min(0)
    @Max(2147483647L)
    @Valid
    private int bottleneckTpNum = 0;

    @JsonProperty("TxBwUtilizationBusyAvg")
    @Valid
    private BwUtilizationBusyAvg txBwUtilizationBusyAvg = null;

    /**
     * Follows the same capitalised-key rule as the transmit object and stays null when the key is
     * missing.
     */
    @JsonProperty("RxBwUtilizationBusyAvg")
    @Valid
    private BwUtilizationBusyAvg rxBwUtilizationBusyAvg = null;

    public ExpandedTbl() {
    }

    @JsonProperty("tenantId")
    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @JsonProperty("tenantName")
    public String getTenantName() {
        return this.tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    @JsonProperty("leasedLineId")
    public String getLeasedLineId() {
        return this.leasedLineId;
    }

    public void setLeasedLineId(String leasedLineId) {
        this.leasedLineId = leasedLineId;
    }

    @JsonProperty("leasedLineName")
    public String getLeasedLineName() {
        return this.leasedLineName;
    }

    public void setLeasedLineName(String leasedLineName) {
        this.leasedLineName = leasedLineName;
    }

    @JsonProperty("leasedLineType")
    public String getLeasedLineType() {
        return this.leasedLineType;
    }

    public void setLeasedLineType(String leasedLineType) {
        this.leasedLineType = leasedLineType;
    }

    @JsonProperty("bottleneckTpNum")
    public int getBottleneckTpNum() {
        return this.bottleneckTpNum;
    }

    public void setBottleneckTpNum(int bottleneckTpNum) {
        this.bottleneckTpNum = bottleneckTpNum;
    }

    @JsonProperty("TxBwUtilizationBusyAvg")
    public BwUtilizationBusyAvg getTxBwUtilizationBusyAvg() {
        return this.txBwUtilizationBusyAvg;
    }

    public void setTxBwUtilizationBusyAvg(BwUtilizationBusyAvg TxBwUtilizationBusyAvg) {
        this.txBwUtilizationBusyAvg = TxBwUtilizationBusyAvg;
    }

    @JsonProperty("RxBwUtilizationBusyAvg")
    public BwUtilizationBusyAvg getRxBwUtilizationBusyAvg() {
        return this.rxBwUtilizationBusyAvg;
    }

    public void setRxBwUtilizationBusyAvg(BwUtilizationBusyAvg RxBwUtilizationBusyAvg) {
        this.rxBwUtilizationBusyAvg = RxBwUtilizationBusyAvg;
    }
}
