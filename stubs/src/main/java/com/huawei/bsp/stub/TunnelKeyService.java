// Stand-in for the platform's VPN fulfillment tunnel service (vpnrfsfulfillmentservice): keeps the tunnel services a
// run adds and answers those holding the asked tunnel keys.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;

import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

@Component
@Path("/vpnrfsfulfillmentservice/v1/tunnel")
public class TunnelKeyService {
    private final List<Map<String, Object>> services = new CopyOnWriteArrayList<>();

    /** Adds tunnel services {"serviceName", "tunnelInstances": [{"strFDN"}]}. */
    @POST
    @Path("services")
    public void addServices(List<Map<String, Object>> added) {
        services.addAll(added);
    }

    /** The services holding a tunnel instance of a key in {"teTunnelKeyInfoList": [{"neid", "strFDN"}]}. */
    @POST
    @Path("query-key-info")
    public List<Map<String, Object>> queryKeyInfo(Map<String, List<Map<String, Object>>> keys) {
        Set<Object> fdns = keys.getOrDefault("teTunnelKeyInfoList", List.of()).stream().map(key -> key.get("strFDN"))
            .collect(Collectors.toSet());
        return services.stream().filter(service -> ((List<?>) service.getOrDefault("tunnelInstances", List.of()))
            .stream().anyMatch(instance -> fdns.contains(((Map<?, ?>) instance).get("strFDN"))))
            .collect(Collectors.toList());
    }
}
