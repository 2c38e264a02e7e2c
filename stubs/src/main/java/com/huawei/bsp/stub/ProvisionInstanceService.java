// Stand-in for the platform's provision service (instance configuration): devices, collection instances and the
// indicator support of a resource, as a run gives them.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

@Component
@Path("/provisionservice/instanceconf")
public class ProvisionInstanceService {
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();

    private final Map<String, Map<String, Object>> instances = new ConcurrentHashMap<>();

    private final Map<String, Map<String, Object>> indicators = new ConcurrentHashMap<>();

    /** Adds or replaces devices {devID, devName, devFDN}. */
    @PUT
    @Path("devices")
    public void putDevices(List<Map<String, Object>> body) {
        body.forEach(device -> devices.put(String.valueOf(device.get("devID")), device));
    }

    /** Adds or replaces instances by resourceID {resourceID, resName, resourceTypeID, resourceTypeName, deviceUUID ...}. */
    @PUT
    @Path("instances")
    public void putInstances(List<Map<String, Object>> body) {
        body.forEach(instance -> instances.put(String.valueOf(instance.get("resourceID")), instance));
    }

    /** Sets the indicators of a resource {resID, resTypeID, supportedIndicators, unSupportedIndicators}. */
    @PUT
    @Path("static-indicator")
    public void putIndicators(Map<String, Object> body) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("supportedIndicators", body.getOrDefault("supportedIndicators", List.of()));
        status.put("unSupportedIndicators", body.getOrDefault("unSupportedIndicators", List.of()));
        indicators.put(body.get("resID") + "/" + body.get("resTypeID"), status);
    }

    /** Per known device of the ids given: its instance count per resource type, or one count 0 without a type. */
    @POST
    @Path("instance/count")
    public List<Map<String, Object>> count(List<Object> devIds) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Object devId : devIds) {
            Map<String, Object> device = devices.get(String.valueOf(devId));
            if (device == null) {
                continue;
            }
            Map<String, Long> counts = instances.values().stream()
                .filter(instance -> String.valueOf(devId).equals(String.valueOf(instance.get("deviceUUID"))))
                .collect(Collectors.groupingBy(instance -> String.valueOf(instance.get("resourceTypeID")), TreeMap::new,
                    Collectors.counting()));
            if (counts.isEmpty()) {
                result.add(countRow(device, null, 0L));
            }
            counts.forEach((resTypeId, count) -> result.add(countRow(device, resTypeId, count)));
        }
        return result;
    }

    private static Map<String, Object> countRow(Map<String, Object> device, String resTypeId, long count) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("devID", device.get("devID"));
        row.put("devName", device.get("devName"));
        row.put("devFDN", device.get("devFDN"));
        row.put("resTypeID", resTypeId);
        row.put("count", count);
        return row;
    }

    /** The indicators set for the resource; none set gives empty lists. */
    @POST
    @Path("static-indicator")
    public Map<String, Object> indicators(Map<String, Object> param) {
        return indicators.getOrDefault(param.get("resID") + "/" + param.get("resTypeID"),
            Map.of("supportedIndicators", List.of(), "unSupportedIndicators", List.of()));
    }

    /** The instances of the filter's resource type (all without one), at most limit of them. */
    @POST
    @Path("instance/details")
    public List<Map<String, Object>> details(Map<String, Object> filter) {
        Object resTypeId = filter.get("resTypeID");
        Object limit = filter.get("limit");
        return instances.values().stream()
            .filter(instance -> resTypeId == null
                || Objects.equals(String.valueOf(resTypeId), String.valueOf(instance.get("resourceTypeID"))))
            .limit(limit == null ? Long.MAX_VALUE : Long.parseLong(String.valueOf(limit)))
            .collect(Collectors.toList());
    }
}
