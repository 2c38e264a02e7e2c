/*
 * Request for a page of operation history starting from a relative time window; Jackson binds the
 * fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class OperationHistoryRequest {
    /**
     * Start of the queried history window, serialized as LAST_DAY, LAST_WEEK and so on.
     */
    public enum BeginTimeEnum {
        /**
         * Java names differ from JSON names: JSON must send LAST_DAY, and plain DAY is rejected by
         * default; renaming a constant leaves the wire value unchanged.
         */
        @JsonProperty("LAST_DAY")
        DAY,
        @JsonProperty("LAST_WEEK")
        WEEK,
        @JsonProperty("LAST_MONTH")
        MONTH,
        @JsonProperty("LAST_YEAR")
        YEAR,
    }

    @JsonProperty("beginTime")
    private BeginTimeEnum beginTime = null;

    @JsonProperty("pageInfo")
    @Valid
    private Pageable pageInfo = null;
}
