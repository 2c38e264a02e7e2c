/*
 * Answers the proxy tests from an in-memory map of items. add stores an item under its id and
 * reports how many ids are held. get returns a copy with the prefix put before the name, or a 404
 * for an unknown id. slow sleeps for the requested time before answering.
 */
package com.huawei.cloudsop.servicecommunication;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;

import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A REST front served by the program in the tests, for the proxies to call.
 */
@Component
@Path("/servicecommunication/v1")
public class ItemResource {
    private final Map<String, Item> items = new ConcurrentHashMap<>();

    @POST
    @Path("/items")
    public Item add(Item item) {
        items.put(item.id, item);
        // Counts distinct ids, so adding an id again replaces its entry without raising the count.
        item.count = items.size();
        return item;
    }

    @GET
    @Path("/items/{id}")
    public Item get(@PathParam("id") String id, @QueryParam("prefix") String prefix) throws ServiceException {
        Item item = items.get(id);
        if (item == null) {
            throw new ServiceException("item " + id + " not found", 404);
        }
        // A fresh Item, so the stored one keeps its name unchanged; the count of the answer stays
        // 0.
        Item answer = new Item();
        answer.id = id;
        answer.name = prefix + item.name;
        return answer;
    }

    @GET
    @Path("/slow")
    public String slow(@QueryParam("millis") long millis) throws InterruptedException {
        Thread.sleep(millis);
        return "done";
    }

    public static class Item {
        public String id;

        public String name;

        public int count;
    }
}
