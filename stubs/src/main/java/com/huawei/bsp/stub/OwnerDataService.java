// Stand-in for the systems outside the program that own the fronts' raw data (performance samples, flows, base stations, RM data, analyses made elsewhere).
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The records a run gives, per part (the service name, e.g. perfolapservice) and kind (e.g. perfdata), in memory.
 */
@Component
@Path("/ownerdata/v1")
public class OwnerDataService {
    private final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();

    /** Adds the records of the body, a JSON array, to those of the part and kind. */
    @POST
    @Path("{part}/{kind}")
    public void addRecords(@PathParam("part") String part, @PathParam("kind") String kind,
        List<Map<String, Object>> added) {
        records.computeIfAbsent(part + "/" + kind, key -> new CopyOnWriteArrayList<>())
            .addAll(added == null ? List.of() : added);
    }

    /** All records of the part and kind, in the order they were added; [] for none. */
    @GET
    @Path("{part}/{kind}")
    public List<Map<String, Object>> getRecords(@PathParam("part") String part, @PathParam("kind") String kind) {
        return new ArrayList<>(records.getOrDefault(part + "/" + kind, List.of()));
    }
}
