/*
 * Describes one correlation rule between a root fault and a fault derived from it: both fault IDs,
 * the kind of element each sits on, and a switch for whether the rule is active. The element kinds
 * are two separate enums with the same constants, so a value of one cannot be assigned to the
 * other without converting by name.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FaultCorrelationRule {

    /**
     * Both fault IDs are limited to 0 through 9999 only when a bean validator runs; a missing key
     * leaves 0, which lies inside the range.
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

    /**
     * Gets or Sets rootFaultType
     */
    public enum RootFaultTypeEnum {

        OLT,

        PON,

        ONT,

        CABLE
    }

    /**
     * Jackson maps this field from the constant's name, so the JSON string "PON" gives PON. By
     * default a string that matches no constant makes deserialization fail, because ignoreUnknown
     * covers only unknown keys. The field stays null when the key is absent.
     */
    @JsonProperty("rootFaultType")

    private RootFaultTypeEnum rootFaultType = null;

    /**
     * Gets or Sets derivedFaultType
     */
    public enum DerivedFaultTypeEnum {

        OLT,

        PON,

        ONT,

        CABLE
    }

    /**
     * Uses its own enum type even though its constants match RootFaultTypeEnum, so comparing the
     * root and derived kinds needs name() or ordinal().
     */
    @JsonProperty("derivedFaultType")

    private DerivedFaultTypeEnum derivedFaultType = null;

    /**
     * Starts false, so a rule that arrives without isOn is off.
     */
    @Valid
    @JsonProperty("isOn")

    private boolean isOn = false;

    /**
     * 根故障ID
     **/
    @JsonProperty("rootFault")
    public int getRootFault() {
        return rootFault;
    }

    /**
     * 根故障ID
     **/
    public void setRootFault(int rootFault) {
        this.rootFault = rootFault;
    }


    /**
     * 衍生故障ID
     **/
    @JsonProperty("derivedFault")
    public int getDerivedFault() {
        return derivedFault;
    }

    /**
     * 衍生故障ID
     **/
    public void setDerivedFault(int derivedFault) {
        this.derivedFault = derivedFault;
    }


    /**
     * Get rootFaultType
     *
     **/
    @JsonProperty("rootFaultType")

    public RootFaultTypeEnum getRootFaultType() {
        return rootFaultType;
    }

    /**
     * Set rootFaultType
     *
     **/
    public void setRootFaultType(RootFaultTypeEnum rootFaultType) {
        this.rootFaultType = rootFaultType;
    }


    /**
     * Get derivedFaultType
     *
     **/
    @JsonProperty("derivedFaultType")

    public DerivedFaultTypeEnum getDerivedFaultType() {
        return derivedFaultType;
    }

    /**
     * Set derivedFaultType
     *
     **/
    public void setDerivedFaultType(DerivedFaultTypeEnum derivedFaultType) {
        this.derivedFaultType = derivedFaultType;
    }

    /**
     * Get isOn
     *
     **/
    @JsonProperty("isOn")

    public boolean getIsOn() {
        return isOn;
    }

    /**
     * Set isOn
     *
     **/
    public void setIsOn(boolean isOn) {
        this.isOn = isOn;
    }

}
