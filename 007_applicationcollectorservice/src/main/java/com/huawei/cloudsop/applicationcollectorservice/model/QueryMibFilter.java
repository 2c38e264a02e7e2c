/*
 * Holds the criteria for a MIB lookup: an OLT UUID, an ONU ID, an ONU interface index and a list
 * of MIB values. Jackson fills the fields straight from JSON, and Bean Validation constraints
 * limit the three identifiers to short digit strings. The constraints take effect only when a
 * validator is run on an instance, for example through a @Valid parameter. The class itself never
 * checks them.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class QueryMibFilter {

    /**
     * This field must be 1 to 32 characters, and only digits 0-9 are allowed. "12345" passes,
     * while "12a" and "" fail. A null value passes both constraints, so a filter with this field
     * left unset is still valid.
     */
    @Size(max = 32, min = 1)

    @Pattern(regexp = "^[0-9]{1,32}$")

    @JsonProperty("oltUuid")

    @Valid
    /**
     * OLT UUID
     */
    private String oltUuid = null;


    @Size(max = 32, min = 1)

    @Pattern(regexp = "^[0-9]{1,32}$")

    @JsonProperty("onuId")

    @Valid
    /**
     * ONU ID
     */
    private String onuId = null;


    /**
     * Dots are allowed here as well as digits, so a dotted index such as "0.1.3" passes. "0/1/3"
     * fails.
     */
    @Size(max = 32, min = 1)

    @Pattern(regexp = "^[0-9.]{1,32}$")

    @JsonProperty("onuIfIndex")

    @Valid
    /**
     * ONU接口索引
     */
    private String onuIfIndex = null;


    /**
     * This list starts empty rather than null. Its elements carry no constraints, so any strings,
     * including empty ones, are accepted.
     */
    @JsonProperty("mibValue")

    @Valid
    /**
     * MIB值
     */
    private List<String> mibValue = new ArrayList<>();


    /**
     * **[OLT UUID]** 
     * @return oltUuid
     */
    @JsonProperty("oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    
    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
    }

    /**
     * **[ONU ID]** 
     * @return onuId
     */
    @JsonProperty("onuId")
    public String getOnuId() {
        return onuId;
    }

    
    public void setOnuId(String onuId) {
        this.onuId = onuId;
    }

    /**
     * **[ONU接口索引]** 
     * @return onuIfIndex
     */
    @JsonProperty("onuIfIndex")
    public String getOnuIfIndex() {
        return onuIfIndex;
    }

    
    public void setOnuIfIndex(String onuIfIndex) {
        this.onuIfIndex = onuIfIndex;
    }

    /**
     * **[MIB值]** 
     * @return mibValue
     */
    @JsonProperty("mibValue")
    public List<String> getMibValue() {
        // This returns the stored list itself, so a caller that adds to it changes this filter.
        return mibValue;
    }

    
    public void setMibValue(List<String> mibValue) {
        // A null argument is stored as given, which replaces the empty default list.
        this.mibValue = mibValue;
    }

}
