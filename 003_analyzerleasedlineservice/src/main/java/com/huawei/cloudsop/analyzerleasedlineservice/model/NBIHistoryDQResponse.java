/*
 * Carries one page of history query results: a completeness flag, a token for the next page, a row
 * count, column headers, the rows, and lists of totals, minimums and maximums. Jackson writes the
 * fields directly, ignores unknown keys and serializes through the annotated getters.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NBIHistoryDQResponse {
    /**
     * The field name starts with "is", and getIsDataComplete is tagged with the same key. This
     * keeps the JSON key as isDataComplete instead of a name derived from the accessor.
     */
    @Valid
    @JsonProperty("isDataComplete")
    private boolean isDataComplete = false;

    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("nextPageToken")
    private String nextPageToken = null;

    /**
     * Bounded from 1 to Long.MAX_VALUE. The default 0 is below the minimum, so validation fails
     * unless a count of at least 1 is set.
     */
    @Min(1)
    @Max(9223372036854775807l)
    @Valid
    @JsonProperty("rowCount")
    private long rowCount = 0;

    @Valid
    @JsonProperty("headers")
    private DQHeader headers = null;

    /**
     * This list and the three below start empty, so an absent key yields an empty list. Their
     * getters return the live lists.
     */
    @Valid
    @JsonProperty("rows")
    private List<DataRow> rows = new ArrayList<DataRow>();

    @Valid
    @JsonProperty("totals")
    private List<Data> totals = new ArrayList<Data>();

    @Valid
    @JsonProperty("minimums")
    private List<Data> minimums = new ArrayList<Data>();

    @Valid
    @JsonProperty("maximums")
    private List<Data> maximums = new ArrayList<Data>();

    @JsonProperty("isDataComplete")
    public boolean getIsDataComplete() {
        return isDataComplete;
    }

    public void setIsDataComplete(boolean isDataComplete) {
        this.isDataComplete = isDataComplete;
    }

    @JsonProperty("nextPageToken")
    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    @JsonProperty("rowCount")
    public long getRowCount() {
        return rowCount;
    }

    public void setRowCount(long rowCount) {
        this.rowCount = rowCount;
    }

    @JsonProperty("headers")
    public DQHeader getHeaders() {
        return headers;
    }

    public void setHeaders(DQHeader headers) {
        this.headers = headers;
    }

    @JsonProperty("rows")
    public List<DataRow> getRows() {
        return rows;
    }

    public void setRows(List<DataRow> rows) {
        this.rows = rows;
    }

    @JsonProperty("totals")
    public List<Data> getTotals() {
        return totals;
    }

    public void setTotals(List<Data> totals) {
        this.totals = totals;
    }

    @JsonProperty("minimums")
    public List<Data> getMinimums() {
        return minimums;
    }

    public void setMinimums(List<Data> minimums) {
        this.minimums = minimums;
    }

    @JsonProperty("maximums")
    public List<Data> getMaximums() {
        return maximums;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's list show up in this
     * response.
     */
    public void setMaximums(List<Data> maximums) {
        this.maximums = maximums;
    }
}
