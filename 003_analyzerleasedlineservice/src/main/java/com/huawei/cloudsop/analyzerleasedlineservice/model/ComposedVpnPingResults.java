/*
 * Holds the ping results for one composed VPN: its id plus a list of AssemblePingResults entries.
 * Jackson binds the fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 复合VPN 的 ping 结果
 **/
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class ComposedVpnPingResults {

    /**
     * When validated, the id may be at most 36 characters; a null id passes because size checks
     * skip null.
     */
    @Size(max=36,min=0)
    @Valid
    @JsonProperty("composedVpnId")
    private String composedVpnId = null;

    @Valid
    @JsonProperty("allAssemblePingResults")
    private List<AssemblePingResults> allAssemblePingResults = new ArrayList<AssemblePingResults>();

    @JsonProperty("composedVpnId")
    public String getComposedVpnId() {
        return composedVpnId;
    }

    public void setComposedVpnId(String composedVpnId) {
        this.composedVpnId = composedVpnId;
    }

    @JsonProperty("allAssemblePingResults")
    public List<AssemblePingResults> getAllAssemblePingResults() {
        return allAssemblePingResults;
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show up here,
     * and passing null replaces the empty default.
     */
    public void setAllAssemblePingResults(List<AssemblePingResults> allAssemblePingResults) {
        this.allAssemblePingResults = allAssemblePingResults;
    }

}
