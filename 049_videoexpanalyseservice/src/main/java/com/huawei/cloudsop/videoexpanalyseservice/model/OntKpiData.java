/*
 * Carries one KPI sample for an ONT as JSON. It holds a timeId, the ontId and resInsId, averaged
 * readings such as rx and tx power, attenuation, temperature and several error counts, and an
 * onlineState. Every value, numeric-looking ones included, is a String defaulting to null, so
 * nothing here parses or range-checks them, and absent keys stay null. Jackson binds JSON to the
 * private fields directly, writes output through the annotated getters whose names match the
 * fields, and drops unknown keys.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntKpiData {
    /**
     * Kept as the raw text received; its format is not checked here.
     */
    @Valid
    @JsonProperty(value = "timeId")
    private String timeId = null;
    @Valid
    @JsonProperty(value = "ontId")
    private String ontId = null;
    @Valid
    @JsonProperty(value = "resInsId")
    private String resInsId = null;
    /**
     * Kept as text, while OntThreshold holds its rx and tx limits as BigDecimal. Any comparison
     * between the two needs a conversion that handles null and non-numeric text.
     */
    @Valid
    @JsonProperty(value = "rxPowerAverage")
    private String rxPowerAverage = null;
    @Valid
    @JsonProperty(value = "txPowerAverage")
    private String txPowerAverage = null;
    @Valid
    @JsonProperty(value = "upstreamAttenuationAverage")
    private String upstreamAttenuationAverage = null;
    @Valid
    @JsonProperty(value = "downstreamAttenuationAverage")
    private String downstreamAttenuationAverage = null;
    @Valid
    @JsonProperty(value = "temperatureAverage")
    private String temperatureAverage = null;
    @Valid
    @JsonProperty(value = "upBIPErrorFramesAverage")
    private String upBIPErrorFramesAverage = null;
    @Valid
    @JsonProperty(value = "downBIPErrorFramesAverage")
    private String downBIPErrorFramesAverage = null;
    @Valid
    @JsonProperty(value = "upFECUncrectedAverage")
    private String upFECUncrectedAverage = null;
    @Valid
    @JsonProperty(value = "upHECCheckErrorAverage")
    private String upHECCheckErrorAverage = null;
    /**
     * Also plain text; no set of allowed states is enforced here.
     */
    @Valid
    @JsonProperty(value = "onlineState")
    private String onlineState = null;

    @JsonProperty(value = "timeId")
    public String getTimeId() {
        return timeId;
    }

    /**
     * Jackson does not call this setter when deserializing, since setterVisibility is NONE and it
     * has no annotation. It only serves code that builds instances by hand.
     */
    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    @JsonProperty(value = "ontId")
    public String getOntId() {
        return ontId;
    }

    public void setOntId(String ontId) {
        this.ontId = ontId;
    }

    @JsonProperty(value = "resInsId")
    public String getResInsId() {
        return resInsId;
    }

    public void setResInsId(String resInsId) {
        this.resInsId = resInsId;
    }

    @JsonProperty(value = "rxPowerAverage")
    public String getRxPowerAverage() {
        return rxPowerAverage;
    }

    public void setRxPowerAverage(String rxPowerAverage) {
        this.rxPowerAverage = rxPowerAverage;
    }

    @JsonProperty(value = "txPowerAverage")
    public String getTxPowerAverage() {
        return txPowerAverage;
    }

    public void setTxPowerAverage(String txPowerAverage) {
        this.txPowerAverage = txPowerAverage;
    }

    @JsonProperty(value = "upstreamAttenuationAverage")
    public String getUpstreamAttenuationAverage() {
        return upstreamAttenuationAverage;
    }

    public void setUpstreamAttenuationAverage(String upstreamAttenuationAverage) {
        this.upstreamAttenuationAverage = upstreamAttenuationAverage;
    }

    @JsonProperty(value = "downstreamAttenuationAverage")
    public String getDownstreamAttenuationAverage() {
        return downstreamAttenuationAverage;
    }

    public void setDownstreamAttenuationAverage(String downstreamAttenuationAverage) {
        this.downstreamAttenuationAverage = downstreamAttenuationAverage;
    }

    @JsonProperty(value = "temperatureAverage")
    public String getTemperatureAverage() {
        return temperatureAverage;
    }

    public void setTemperatureAverage(String temperatureAverage) {
        this.temperatureAverage = temperatureAverage;
    }

    @JsonProperty(value = "upBIPErrorFramesAverage")
    public String getUpBIPErrorFramesAverage() {
        return upBIPErrorFramesAverage;
    }

    public void setUpBIPErrorFramesAverage(String upBIPErrorFramesAverage) {
        this.upBIPErrorFramesAverage = upBIPErrorFramesAverage;
    }

    @JsonProperty(value = "downBIPErrorFramesAverage")
    public String getDownBIPErrorFramesAverage() {
        return downBIPErrorFramesAverage;
    }

    public void setDownBIPErrorFramesAverage(String downBIPErrorFramesAverage) {
        this.downBIPErrorFramesAverage = downBIPErrorFramesAverage;
    }

    @JsonProperty(value = "upFECUncrectedAverage")
    public String getUpFECUncrectedAverage() {
        return upFECUncrectedAverage;
    }

    public void setUpFECUncrectedAverage(String upFECUncrectedAverage) {
        this.upFECUncrectedAverage = upFECUncrectedAverage;
    }

    @JsonProperty(value = "upHECCheckErrorAverage")
    public String getUpHECCheckErrorAverage() {
        return upHECCheckErrorAverage;
    }

    public void setUpHECCheckErrorAverage(String upHECCheckErrorAverage) {
        this.upHECCheckErrorAverage = upHECCheckErrorAverage;
    }

    @JsonProperty(value = "onlineState")
    public String getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }


}
