// Stand-in for the platform's inventory graph store (invstore): keeps the vertices and edges a run adds to each graph
// and answers gremlin traversals of the steps V(ids), hasLabel(labels) and in(edge labels).
package com.huawei.bsp.stub;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@Component
@Path("/invstore/v3/{graph}/instances/objects")
public class InvStoreService {
    private static final Pattern STEP = Pattern.compile("\\.(\\w+)\\(([^)]*)\\)");

    private final Map<String, List<Map<String, Object>>> vertices = new ConcurrentHashMap<>();

    private final Map<String, List<Map<String, Object>>> edges = new ConcurrentHashMap<>();

    /** Adds {"vertices": [{"id", "label", properties...}], "edges": [{"outV", "label", "inV"}]} to the graph. */
    @POST
    public void addGraph(@PathParam("graph") String graph, Map<String, List<Map<String, Object>>> added) {
        vertices.computeIfAbsent(graph, name -> new CopyOnWriteArrayList<>())
            .addAll(added.getOrDefault("vertices", List.of()));
        edges.computeIfAbsent(graph, name -> new CopyOnWriteArrayList<>()).addAll(added.getOrDefault("edges", List.of()));
    }

    /** {"isTruncated": false, "objList": [vertices]}: the vertices the traversal (in quotes or not) ends at. */
    @GET
    public Map<String, Object> query(@PathParam("graph") String graph, @QueryParam("query-text") String queryText)
        throws ServiceException {
        List<Map<String, Object>> current = vertices.getOrDefault(graph, List.of());
        Matcher step = STEP.matcher(String.valueOf(queryText).replace("\"", ""));
        while (step.find()) {
            List<String> args = Arrays.stream(step.group(2).split(",")).map(arg -> arg.trim().replace("'", ""))
                .filter(arg -> !arg.isEmpty()).collect(Collectors.toList());
            current = step(graph, current, step.group(1), args);
        }
        return Map.of("isTruncated", false, "objList", current);
    }

    private List<Map<String, Object>> step(String graph, List<Map<String, Object>> current, String name,
        List<String> args) throws ServiceException {
        switch (name) {
            // Unlike a mid-traversal V() in Gremlin, which starts again from every vertex of the
            // graph, V(ids) here only narrows the vertices the traversal has reached so far.
            case "V":
                return current.stream().filter(v -> args.isEmpty() || args.contains(String.valueOf(v.get("id"))))
                    .collect(Collectors.toList());
            case "hasLabel":
                return current.stream().filter(v -> args.contains(String.valueOf(v.get("label"))))
                    .collect(Collectors.toList());
            case "in":
                List<Object> ids = current.stream().map(v -> v.get("id")).collect(Collectors.toList());
                List<Object> sources = edges.getOrDefault(graph, List.of()).stream()
                    .filter(e -> ids.contains(e.get("inV")) && (args.isEmpty() || args.contains(e.get("label"))))
                    .map(e -> e.get("outV")).collect(Collectors.toList());
                // Unlike Gremlin's in(), which yields a source vertex once for each matching edge,
                // this gives each source vertex at most once, in the order the vertices were added
                // to the graph.
                return vertices.getOrDefault(graph, List.of()).stream().filter(v -> sources.contains(v.get("id")))
                    .collect(Collectors.toCollection(ArrayList::new));
            default:
                throw new ServiceException("unsupported gremlin step " + name, 400);
        }
    }
}
