// Stand-in for the platform's tunnel trail RESTCONF service: keeps the tunnel trails (with their interfaces' LSP hops)
// a run adds and answers the LSPs of the asked trails.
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
@Path("/restconf")
public class TunnelTrailLspService {
    private final List<Map<String, Object>> trails = new CopyOnWriteArrayList<>();

    /** Adds trails [{"id", "tunnel-interfaces": {"tunnel-interface": [{"id", "lsp-infos": {"lsp-info": [{"hops":
     * {"hop": [{"hop-index", "ltp-id"}]}}]}}]}}]. */
    @POST
    @Path("data/huawei-nce-tunnel-trail:tunnel-trails")
    public void addTrails(List<Map<String, Object>> added) {
        trails.addAll(added);
    }

    /** {"output": {"tunnel-trails": {"tunnel-trail": [...]}}}: the trails of {"input": {"tunnel-trail": [{"id"}]}}. */
    @POST
    @Path("operations/huawei-nce-tunnel-trail:query-tetunnel-trail-lsp")
    public Map<String, Object> queryLsp(Map<String, Map<String, List<Map<String, Object>>>> request) {
        Set<Object> ids = request.get("input").getOrDefault("tunnel-trail", List.of()).stream()
            .map(trail -> trail.get("id")).collect(Collectors.toSet());
        List<Map<String, Object>> found = trails.stream().filter(trail -> ids.contains(trail.get("id")))
            .collect(Collectors.toList());
        return Map.of("output", Map.of("tunnel-trails", Map.of("tunnel-trail", found)));
    }
}
