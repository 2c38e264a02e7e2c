/*
 * Holds the ports of a topology in four string-keyed maps, split by pos or opp and by work or
 * protect, each serialized under its own field name.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoPorts {
    /**
     * Each map is created empty, so an unset object or JSON missing the key still offers an empty
     * map; a JSON null or the setter can replace it with null.
     */
    @JsonProperty("posWorkPorts")
    @Valid
    private Map<String, TopoPort> posWorkPorts = new HashMap<String, TopoPort>();

    /**
     * The four maps are independent, and nothing stops one port from being listed in more than one
     * of them.
     */
    @JsonProperty("oppWorkPorts")
    @Valid
    private Map<String, TopoPort> oppWorkPorts = new HashMap<String, TopoPort>();

    @JsonProperty("posProtectPorts")
    @Valid
    private Map<String, TopoPort> posProtectPorts = new HashMap<String, TopoPort>();

    @JsonProperty("oppProtectPorts")
    @Valid
    private Map<String, TopoPort> oppProtectPorts = new HashMap<String, TopoPort>();


    /**
     * get posWorkPorts
     *
     * @return posWorkPorts
     */
    @JsonProperty("posWorkPorts")
    public Map<String, TopoPort> getPosWorkPorts() {
        // Hands back the stored map, so edits made by a caller change this object.
        return posWorkPorts;
    }

    /**
     * Stores the reference passed in without a copy; the default HashMap has no defined iteration
     * order.
     */
    public void setPosWorkPorts(Map<String, TopoPort> posWorkPorts) {
        this.posWorkPorts = posWorkPorts;
    }

    /**
     * get oppWorkPorts
     *
     * @return oppWorkPorts
     */
    @JsonProperty("oppWorkPorts")
    public Map<String, TopoPort> getOppWorkPorts() {
        return oppWorkPorts;
    }

    public void setOppWorkPorts(Map<String, TopoPort> oppWorkPorts) {
        this.oppWorkPorts = oppWorkPorts;
    }

    /**
     * get posProtectPorts
     *
     * @return posProtectPorts
     */
    @JsonProperty("posProtectPorts")
    public Map<String, TopoPort> getPosProtectPorts() {
        return posProtectPorts;
    }

    public void setPosProtectPorts(Map<String, TopoPort> posProtectPorts) {
        this.posProtectPorts = posProtectPorts;
    }

    /**
     * get oppProtectPorts
     *
     * @return oppProtectPorts
     */
    @JsonProperty("oppProtectPorts")
    public Map<String, TopoPort> getOppProtectPorts() {
        return oppProtectPorts;
    }

    public void setOppProtectPorts(Map<String, TopoPort> oppProtectPorts) {
        this.oppProtectPorts = oppProtectPorts;
    }
}
