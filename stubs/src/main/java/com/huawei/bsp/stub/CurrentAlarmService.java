// Stand-in for the platform's fault service (current alarms): keeps the alarms a run raises and answers those matching
// a scroll query's filters.
package com.huawei.bsp.stub;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;

import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

@Component
@Path("/fault/v1/current-alarms")
public class CurrentAlarmService {
    private final List<Map<String, Object>> alarms = new CopyOnWriteArrayList<>();

    /** Raises alarms (their fields, e.g. nativeMoDn, cleared, merged, alarmName). */
    @POST
    public void raise(List<Map<String, Object>> raised) {
        alarms.addAll(raised);
    }

    /**
     * {"hits": [...], "iterator": ""}: at most size alarms matching every filter {"field", "operator": "=",
     * "values"} of {"query": {"filters": [...]}, "size"}.
     */
    @POST
    @Path("scroll")
    @SuppressWarnings("unchecked")
    public Map<String, Object> scroll(Map<String, Object> request) throws ServiceException {
        List<Map<String, Object>> filters = (List<Map<String, Object>>) ((Map<String, Object>) request
            .getOrDefault("query", Map.of())).getOrDefault("filters", List.of());
        for (Map<String, Object> filter : filters) {
            if (!"=".equals(filter.get("operator"))) {
                throw new ServiceException("unsupported operator " + filter.get("operator"), 400);
            }
        }
        List<Map<String, Object>> hits = alarms.stream().filter(alarm -> filters.stream().allMatch(filter ->
            ((List<?>) filter.get("values")).contains(String.valueOf(alarm.get(filter.get("field"))))))
            .limit(Long.parseLong(String.valueOf(request.getOrDefault("size", Integer.MAX_VALUE))))
            .collect(Collectors.toList());
        return Map.of("hits", hits, "iterator", "");
    }
}
