/*
 * Carries the paging and device-name filter of an interrupt time query, read from JSON through the
 * fields. Field detection is open while plain getters and setters are ignored. The getters still
 * serialize under the same names because each one carries its own JsonProperty. Unknown JSON
 * properties are dropped rather than failing the read.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * A page (from 1, 10 records unless said otherwise) of the interrupt time records whose device name
 * holds neName.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InterruptTimeQueryRequest {

    /**
     * Stays null when the body omits it.
     */
    @JsonProperty("neName")
    private String neName = null;

    /**
     * An omitted pageNum keeps the default 1; an explicit 0 fails Min(1) once a validator runs.
     */
    @Min(1)
    @JsonProperty("pageNum")
    private int pageNum = 1;

    /**
     * An omitted pageSize keeps 10; a validator rejects 0 and 1001 and lets 1 and 1000 pass.
     */
    @Min(1)
    @Max(1000)
    @JsonProperty("pageSize")
    private int pageSize = 10;

    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    @JsonProperty("pageNum")
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @JsonProperty("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
