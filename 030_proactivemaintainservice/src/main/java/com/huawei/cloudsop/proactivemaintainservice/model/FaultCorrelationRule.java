/*
 * Describes one correlation rule for JSON exchange. The rule links a root fault code to a derived
 * fault code, tags each with a type, and carries an on/off flag. Jackson binds the fields
 * directly, and the annotated getters reuse the same keys. When the object is validated, both
 * codes must lie between 0 and 9999. Both types stay null until they are set.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class FaultCorrelationRule {
    /**
     * 0 is both the default and a valid value, so a rule without rootFault still validates;
     * derivedFault behaves the same way.
     */
    @Min(0L)
    @Max(9999L)
    @Valid
    @JsonProperty("rootFault")
    private int rootFault = 0;
    @Min(0L)
    @Max(9999L)
    @Valid
    @JsonProperty("derivedFault")
    private int derivedFault = 0;

    public enum RootFaultTypeEnum {
        @JsonProperty("OLT")
        OLT,
        @JsonProperty("PON")
        PON,
        @JsonProperty("ONT")
        ONT,
        @JsonProperty("CABLE")
        CABLE
    }

    @JsonProperty("rootFaultType")
    private FaultCorrelationRule.RootFaultTypeEnum rootFaultType = null;


    /**
     * Has the same constants as RootFaultTypeEnum but is a separate type, so a root type cannot be
     * assigned here directly. Convert it by name, e.g. DerivedFaultTypeEnum.valueOf(root.name()).
     */
    public enum DerivedFaultTypeEnum {
        @JsonProperty("OLT")
        OLT,
        @JsonProperty("PON")
        PON,
        @JsonProperty("ONT")
        ONT,
        @JsonProperty("CABLE")
        CABLE
    }

    @JsonProperty("derivedFaultType")
    private FaultCorrelationRule.DerivedFaultTypeEnum derivedFaultType = null;
    /**
     * Defaults to false, so a rule read from JSON without isOn is off.
     */
    @Valid
    @JsonProperty("isOn")
    private boolean isOn = false;

    @JsonProperty("rootFault")
    public int getRootFault() {
        return this.rootFault;
    }

    public void setRootFault(int rootFault) {
        this.rootFault = rootFault;
    }

    @JsonProperty("derivedFault")
    public int getDerivedFault() {
        return this.derivedFault;
    }

    public void setDerivedFault(int derivedFault) {
        this.derivedFault = derivedFault;
    }

    @JsonProperty("rootFaultType")
    public FaultCorrelationRule.RootFaultTypeEnum getRootFaultType() {
        return this.rootFaultType;
    }

    public void setRootFaultType(FaultCorrelationRule.RootFaultTypeEnum rootFaultType) {
        this.rootFaultType = rootFaultType;
    }

    @JsonProperty("derivedFaultType")
    public FaultCorrelationRule.DerivedFaultTypeEnum getDerivedFaultType() {
        return this.derivedFaultType;
    }

    public void setDerivedFaultType(FaultCorrelationRule.DerivedFaultTypeEnum derivedFaultType) {
        this.derivedFaultType = derivedFaultType;
    }

    @JsonProperty("isOn")
    public boolean getIsOn() {
        return this.isOn;
    }

    public void setIsOn(boolean isOn) {
        this.isOn = isOn;
    }
}
