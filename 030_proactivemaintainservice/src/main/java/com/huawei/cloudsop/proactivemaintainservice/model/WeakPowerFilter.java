/*
 * Holds the query conditions for weak-power records: a time window, optional OLT name, OLT IP and
 * PON name filters, and offset/limit paging. Jackson fills the fields directly from JSON and
 * writes them out through the annotated getters, and the constraint annotations define numeric
 * ranges and text patterns for validation. The class only stores values: it does not check that
 * the start precedes the end or turn offset and limit into pages.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class WeakPowerFilter {
    @Min(1262275200000L)
    @Max(4102415999000L)
    @Valid
    @JsonProperty("eventStartTime")
    private long eventStartTime = 0L;

    /**
     * Follows the same bounds and default as the start time, and nothing here requires it to be
     * later than the start time.
     */
    @Min(1262275200000L)
    @Max(4102415999000L)
    @Valid
    @JsonProperty("eventEndTime")
    private long eventEndTime = 0L;

    /**
     * A present name must be 1 to 255 characters drawn from the listed punctuation, digits, ASCII
     * letters, space and hyphen; null skips the pattern check.
     */
    @Pattern(regexp = "^[~!@#$%^&()_\\+=\\-|{}\":;,./0-9A-Za-z\u4e00 -]{1,255}$")
    @Valid
    @JsonProperty("oltName")
    private String oltName = null;

    @Pattern(regexp = "^[0-9.]{7,15}$")
    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;

    /**
     * Requires exactly three digit groups joined by slashes, so "0/1/2" matches and "0/1" or
     * "0/1/2/3" do not.
     */
    @Pattern(regexp = "^\\d+(/\\d+){2}$")
    @Valid
    @JsonProperty("ponName")
    private String ponName = null;

    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("offset")
    private int offset = 0;

    /**
     * The default 0 is below the minimum of 1, so the caller must supply a limit; for example 2001
     * fails the maximum, while 2000 passes.
     */
    @Min(1)
    @Max(2000)
    @Valid
    @JsonProperty("limit")
    private int limit = 0;

    /**
     * @return eventStartTime
     */
    @JsonProperty("eventStartTime")
    public long getEventStartTime() {
        return eventStartTime;
    }

    /**
     * @param eventStartTime
     *            eventStartTime
     */
    public void setEventStartTime(long eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    /**
     * @return eventEndTime
     */
    @JsonProperty("eventEndTime")
    public long getEventEndTime() {
        return eventEndTime;
    }

    /**
     * @param eventEndTime
     *            eventEndTime
     */
    public void setEventEndTime(long eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    /**
     * @return oltName
     */
    @JsonProperty("oltName")
    public String getOltName() {
        return oltName;
    }

    /**
     * @param oltName
     *            oltName
     */
    public void setOltName(String oltName) {
        this.oltName = oltName;
    }

    /**
     * @return oltIp
     */
    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    /**
     * @param oltIp
     *            oltIp
     */
    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    /**
     * @return ponName
     */
    @JsonProperty("ponName")
    public String getPonName() {
        return ponName;
    }

    /**
     * @param ponName
     *            ponName
     */
    public void setPonName(String ponName) {
        this.ponName = ponName;
    }

    /**
     * @return offset
     */
    @JsonProperty("offset")
    public int getOffset() {
        return offset;
    }

    /**
     * @param offset
     *            offset
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * @return limit
     */
    @JsonProperty("limit")
    public int getLimit() {
        return limit;
    }

    /**
     * @param limit
     *            limit
     */
    public void setLimit(int limit) {
        // Sets the value with no range check, so 0 or 5000 is stored as is and only rejected if
        // validation runs afterwards.
        this.limit = limit;
    }

}
