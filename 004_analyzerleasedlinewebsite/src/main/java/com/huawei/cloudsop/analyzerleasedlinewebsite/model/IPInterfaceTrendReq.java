/*
 * Requests trend data for one IP port. It names the port and its network element through ID
 * strings, gives a time range and period, and lists the inventory items and indicators to trend.
 * Each identifier is limited to a character pattern that also admits the empty string. Both times
 * default to the lowest allowed value, so an omitted time still passes validation. Fields are
 * filled directly from JSON and written through the annotated getters.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

/**
 * 查询指定IP端口指定指标
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

public class IPInterfaceTrendReq {
    /**
     * IP的ne_native_id
     **/
    @JsonProperty("ctlId")
    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,64}")
    @Valid
    private String ctlId = null;

    /**
     * 资源类型号
     **/
    @JsonProperty("resTypeId")
    @Pattern(regexp="[0-9]{0,6}")
    @Valid
    private String resTypeId = null;

    /**
     * ip的port_native_id
     **/
    @JsonProperty("portNativeId")
    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,64}")
    @Valid
    private String portNativeId = null;

    /**
     * ip的端口名称
     **/
    @JsonProperty("portName")
    @Pattern(regexp="[a-zA-Z0-9.\\|\\-\\_/\\\\]{0,64}")
    @Valid
    private String portName = null;

    /**
     * 关联端口的ne的ne_native_id
     **/
    @JsonProperty("neNativeId")
    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,64}")
    @Valid
    private String neNativeId = null;

    /**
     * 起始时间
     **/
    @JsonProperty("startTime")
    @Min(1262275200000L)
    @Max(4765104000000L)
    @Valid
    private long startTime = 1262275200000L;

    /**
     * 结束时间
     **/
    @JsonProperty("endTime")
    @Min(1262275200000L)
    @Max(4765104000000L)
    @Valid
    private long endTime = 1262275200000L;

    /**
     * 查询粒度
     **/
    @JsonProperty("period")
    @Pattern(regexp="[0-9a-zA-Z]{0,10}")
    @Valid
    private String period = null;

    /**
     * 要做趋势清单列表
     **/
    @JsonProperty("inventorys")
    @Valid
    private List<String> inventorys = new ArrayList<>();

    /**
     * 要做趋势指标列表
     **/
    @JsonProperty("indicators")
    @Valid
    private List<String> indicators = new ArrayList<>();

    /**
     * ctlId, portNativeId and neNativeId take 0 to 64 ASCII letters, digits, hyphens or
     * underscores. "ne-01_a" passes, a value with a space or a dot fails, and empty or null
     * passes.
     */
    @JsonProperty("ctlId")
    public String getCtlId() {
        return ctlId;
    }

    public void setCtlId(String ctlId) {
        this.ctlId = ctlId;
    }

    /**
     * resTypeId is at most six digits. "123456" passes and "1234567" fails, while the empty string
     * and null both pass.
     */
    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    @JsonProperty("portNativeId")
    public String getPortNativeId() {
        return portNativeId;
    }

    public void setPortNativeId(String portNativeId) {
        this.portNativeId = portNativeId;
    }

    /**
     * Besides letters, digits, hyphens and underscores, portName also allows dots, '|', '/' and
     * backslashes, up to 64 characters. "Eth0/0/1.100" passes, while a name containing a space
     * fails.
     */
    @JsonProperty("portName")
    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    @JsonProperty("neNativeId")
    public String getNeNativeId() {
        return neNativeId;
    }

    public void setNeNativeId(String neNativeId) {
        this.neNativeId = neNativeId;
    }

    /**
     * startTime and endTime each range from 1262275200000 to 4765104000000 and default to that
     * minimum. No constraint orders the two.
     */
    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * period allows at most ten ASCII letters or digits, and an empty string or null passes.
     */
    @JsonProperty("period")
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * inventorys and indicators start empty and are returned as stored. Their entries are not
     * checked by any constraint here.
     */
    @JsonProperty("inventorys")
    public List<String> getInventorys() {
        return inventorys;
    }

    public void setInventorys(List<String> inventorys) {
        this.inventorys = inventorys;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }
}
