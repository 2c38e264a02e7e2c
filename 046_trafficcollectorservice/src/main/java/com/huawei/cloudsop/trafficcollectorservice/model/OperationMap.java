/*
 * Wraps a single map from an operation-type String key to a list of AutoMonitorOprMsg entries,
 * bound to JSON under the key operationMap.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OperationMap   {
    /**
     * Backed by a HashMap, so keys come back in no fixed order. The map starts empty, and
     * getOperationMap hands out this live map, so entries put into the result land in this object.
     */
    @JsonProperty("operationMap")
	@Valid
    private Map<String, List<AutoMonitorOprMsg>> operationMap  = new HashMap<String, List<AutoMonitorOprMsg>>();


    /**
     * 自动监控最小的操作实例数据：Map<操作实例类型,操作实例数据>
     * @return operationMap
    */
    @JsonProperty("operationMap")
    public Map<String, List<AutoMonitorOprMsg>> getOperationMap() {
        return operationMap;
    }

    public void setOperationMap(Map<String, List<AutoMonitorOprMsg>> operationMap) {
        this.operationMap = operationMap;
    }


}
