// Stand-in for the platform's managed-object service (manageso): iterates over the objects a run lets each user manage.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@Component
@Path("/plat/manageso/msg")
public class ManageSoService {
    private final Map<String, List<String>> userObjects = new ConcurrentHashMap<>();

    private final Map<Integer, Iterator<String>> iterators = new ConcurrentHashMap<>();

    private final AtomicInteger nextIteratorId = new AtomicInteger();

    /** Sets the ids of the objects the user manages ("*" = all). */
    @PUT
    @Path("users/{userId}")
    public void setUserObjects(@PathParam("userId") String userId, List<String> objectIds) {
        userObjects.put(userId, new ArrayList<>(objectIds));
    }

    /** Opens an iterator over the objects of the user in the body: {"iteID": n}, or {} for a user with none set. */
    @POST
    @Path("getManageSO/user")
    public Map<String, Object> openIterator(Map<String, Object> request) {
        List<String> objects = userObjects.get(String.valueOf(request.get("userId")));
        if (objects == null) {
            return Collections.emptyMap();
        }
        int id = nextIteratorId.incrementAndGet();
        iterators.put(id, new ArrayList<>(objects).iterator());
        return Collections.singletonMap("iteID", id);
    }

    /** The next nLen object ids of iterator iteID; the iterator is closed once it has given all. */
    @POST
    @Path("getIterNextSOIDs")
    public List<String> next(Map<String, Object> request) {
        int id = Integer.parseInt(String.valueOf(request.get("iteID")));
        int length = Integer.parseInt(String.valueOf(request.get("nLen")));
        Iterator<String> iterator = iterators.getOrDefault(id, Collections.emptyIterator());
        List<String> result = new ArrayList<>();
        while (result.size() < length && iterator.hasNext()) {
            result.add(iterator.next());
        }
        if (!iterator.hasNext()) {
            iterators.remove(id);
        }
        return result;
    }
}
