// Stand-in for the platform's resource (inventory) service: keeps the objects of each class that a run adds and answers
// those that match a query condition's simple filters.
package com.huawei.bsp.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;

import org.springframework.stereotype.Component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@Component
@Path("/resource/v3/instances/objects")
public class ResourceService {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, List<Map<String, Object>>> objects = new ConcurrentHashMap<>();

    /** Adds objects (their attributes, e.g. nativeId, name) of the class. */
    @POST
    @Path("{className}")
    public void addObjects(@PathParam("className") String className, List<Map<String, Object>> added) {
        objects.computeIfAbsent(className, name -> new CopyOnWriteArrayList<>()).addAll(added);
    }

    /**
     * {"isTruncated": false, "objList": [...]}: the objects of the class that match condition
     * {"filter": {"logOp": "and"|"or", "simple": [{"name", "operator": "equal"|"notequal"|"in", "value"}]}} (the value
     * of "in" is a list); all without one.
     */
    @GET
    @Path("{className}")
    public Map<String, Object> getObjects(@PathParam("className") String className,
        @QueryParam("condition") String condition) throws ServiceException {
        Predicate<Map<String, Object>> filter = object -> true;
        if (condition != null && !condition.isBlank()) {
            JsonNode node;
            try {
                node = MAPPER.readTree(condition).path("filter");
            } catch (IOException e) {
                throw new ServiceException("bad condition: " + condition, 400);
            }
            List<Predicate<Map<String, Object>>> simple = new ArrayList<>();
            node.path("simple").forEach(each -> simple.add(simple(each)));
            boolean or = "or".equalsIgnoreCase(node.path("logOp").asText());
            filter = object -> or ? simple.stream().anyMatch(p -> p.test(object))
                : simple.stream().allMatch(p -> p.test(object));
        }
        List<Map<String, Object>> found = objects.getOrDefault(className, List.of()).stream().filter(filter)
            .collect(Collectors.toList());
        return Map.of("isTruncated", false, "objList", found);
    }

    private static Predicate<Map<String, Object>> simple(JsonNode condition) {
        String name = condition.path("name").asText();
        List<String> values = new ArrayList<>();
        JsonNode value = condition.path("value");
        (value.isArray() ? value : List.of(value)).forEach(each -> values.add(each.asText()));
        boolean equal = !"notequal".equalsIgnoreCase(condition.path("operator").asText());
        return object -> values.contains(String.valueOf(object.get(name))) == equal;
    }
}
