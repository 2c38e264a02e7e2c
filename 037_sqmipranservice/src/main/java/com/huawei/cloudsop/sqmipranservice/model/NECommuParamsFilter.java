/*
 * Holds a JSON filter made of a list of element resource ids plus a parameter type and remark,
 * using the same commuParamType and commuParamRemark keys as NECommuParamsDTO, with a list in
 * place of its single neResId.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NECommuParamsFilter {
    @Valid
    @JsonProperty("neResIds")
    private List<String> neResIds = new ArrayList<>();
    /**
     * This is a primitive int, so an absent key and an explicit 0 both read back as 0 and cannot
     * be told apart; a JSON null also lands as 0 under Jackson's default settings.
     */
    @Valid
    @JsonProperty("commuParamType")
    private int commuParamType = 0;
    @Valid
    @JsonProperty("commuParamRemark")
    private String commuParamRemark = null;

    /**
     * @return the neResIds
     */
    @JsonProperty("neResIds")
    public List<String> getNeResIds() {
        // This returns the live list, not a copy, and the list is empty when the key was omitted.
        return neResIds;
    }

    /**
     * @param neResIds the neResIds to set
     */
    public void setNeResIds(List<String> neResIds) {
        this.neResIds = neResIds;
    }

    /**
     * @return the commuParamType
     */
    @JsonProperty("commuParamType")
    public int getCommuParamType() {
        return commuParamType;
    }

    /**
     * @param commuParamType the commuParamType to set
     */
    public void setCommuParamType(int commuParamType) {
        this.commuParamType = commuParamType;
    }

    /**
     * @return the commuParamRemark
     */
    @JsonProperty("commuParamRemark")
    public String getCommuParamRemark() {
        return commuParamRemark;
    }

    /**
     * @param commuParamRemark the commuParamRemark to set
     */
    public void setCommuParamRemark(String commuParamRemark) {
        this.commuParamRemark = commuParamRemark;
    }

}
