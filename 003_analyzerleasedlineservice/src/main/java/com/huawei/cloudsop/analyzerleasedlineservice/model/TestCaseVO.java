/*
 * Holds a test-case request read from JSON: a list of leased line ids, a monitor mode and two
 * optional parameter objects. Jackson fills the fields directly, emits them through the annotated
 * getters and ignores unknown keys. The @Valid marks make Bean Validation check inside a nested
 * parameter object, including the priority8021 range in Y1731NEParams.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TestCaseVO   {


    /**
     * Starts as an empty list, so a request without this key gives an empty list. An explicit null
     * in the input sets null.
     */
    @Valid
    @JsonProperty("leasedLineIds")
    private List<Long> leasedLineIds = new ArrayList<>();


    /**
     * Jackson matches constants by name, so renaming one changes the input it accepts.
     */
    public enum MonitorModeEnum{
        E2E,
        SEGMENT;
    }
    /**
     * Stays E2E when the key is absent.
     */
    @JsonProperty("monitorMode")
    private MonitorModeEnum monitorMode = MonitorModeEnum.E2E;

    @Valid
    @JsonProperty("twampNEParams")
    private TwampNEParams twampNEParams = null;

    /**
     * Null until supplied. Validation goes into the object when it is present and skips it when it
     * is null.
     */
    @Valid
    @JsonProperty("y1731NEParams")
    private Y1731NEParams y1731NEParams = null;


    /**
     * monitored leased lines Ids
     **/
    @JsonProperty("leasedLineIds")
    public List<Long> getLeasedLineIds() {
        // Returns the list held in the field, not a copy.
        return leasedLineIds;
    }
    public void setLeasedLineIds(List<Long> leasedLineIds) {
        this.leasedLineIds = leasedLineIds;
    }

    /**
     * monitor mode - e2e or segment
     **/
    @JsonProperty("monitorMode")
    public MonitorModeEnum getMonitorMode() {
        return monitorMode;
    }
    public void setMonitorMode(MonitorModeEnum monitorMode) {
        this.monitorMode = monitorMode;
    }

    /**
     * ne params of twamp test case
     **/
    @JsonProperty("twampNEParams")
    public TwampNEParams getTwampNEParams() {
        return twampNEParams;
    }
    public void setTwampNEParams(TwampNEParams twampNEParams) {
        this.twampNEParams = twampNEParams;
    }

    /**
     * ne params of y1731 test case
     **/
    @JsonProperty("y1731NEParams")
    public Y1731NEParams getY1731NEParams() {
        return y1731NEParams;
    }
    public void setY1731NEParams(Y1731NEParams y1731NEParams) {
        this.y1731NEParams = y1731NEParams;
    }



}
