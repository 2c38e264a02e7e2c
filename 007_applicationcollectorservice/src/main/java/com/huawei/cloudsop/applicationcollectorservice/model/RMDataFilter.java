/*
 * Filters RM data by one band account, null until set; Jackson binds the field directly and
 * ignores unknown properties.
 */
package com.huawei.cloudsop.applicationcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <调制解调器故障码查询条件>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RMDataFilter {
    /**
     * 上网账号
     */
    @Valid
    @JsonProperty(value = "bandAccount")
    private String bandAccount = null;

    /**
     * @return bandAccount
     */
    @JsonProperty(value = "bandAccount")
    public String getBandAccount() {
        // Returned exactly as given, null included.
        return bandAccount;
    }

    /**
     * @param bandAccount 上网账号
     */
    public void setBandAccount(String bandAccount) {
        this.bandAccount = bandAccount;
    }
}
