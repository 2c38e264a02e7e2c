/*
 * Runs a client proxy built from the ItemClient interface against ItemResource on the shared test
 * server. It checks that each call is sent with its own annotations and arguments, and that
 * answers, HTTP errors and timeouts come back as the caller expects. start brings the server up
 * once and creates the one proxy that every test uses, so all tests share the server's item map.
 * The async test hands each result, good or failed, to a CompletableFuture through into and waits
 * on it. The timeout test changes the factory's shared option and removes it in a finally block.
 */
package com.huawei.cloudsop.servicecommunication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.servicecommunication.ItemResource.Item;
import com.huawei.cloudsop.servicecommunication.api.InnerServiceFactory;
import com.huawei.cloudsop.servicecommunication.api.InnerServiceManagerOption;
import com.huawei.cloudsop.servicecommunication.model.InnerCallback;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import javax.ws.rs.GET;
import javax.ws.rs.PATCH;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

class InnerServiceProxyTest {
    @Path("/rest/servicecommunication/v1")
    public interface ItemClient {
        @POST
        @Path("/items")
        Item add(Item item) throws ServiceException;

        /**
         * Has no HTTP annotation of its own; the async test expects it to post the item like add
         * and hand the answer to the callback.
         */
        void asyncAdd(Item item, ExecutorService executor, InnerCallback<Item> callback);

        @PATCH
        @Path("/items")
        Item patch(Item item) throws ServiceException;

        void asyncPatch(Item item, ExecutorService executor, InnerCallback<Item> callback);

        @GET
        @Path("/items/{id}")
        Item get(@PathParam("id") String id, @QueryParam("prefix") String prefix) throws ServiceException;

        @GET
        @Path("/items/{id}")
        Item get(@PathParam("id") String id) throws ServiceException;

        @GET
        @Path("/slow")
        String slow(@QueryParam("millis") long millis) throws ServiceException;
    }

    private static ItemClient client;

    @BeforeAll
    static void start() throws Exception {
        // The server must be running before the proxy makes its first call.
        TestServer.get();
        client = InnerServiceFactory.getInstance().create(ItemClient.class);
    }

    private static Item item(String id, String name) {
        Item item = new Item();
        item.id = id;
        item.name = name;
        return item;
    }

    @Test
    void postSendsTheBodyAndMapsTheAnswer() throws Exception {
        client.add(item("p1", "pump"));
        // Other tests add to the same map, so after these two distinct ids the count is checked as
        // at least 2 rather than exactly 2.
        Item answer = client.add(item("p 2", "valve"));
        assertEquals("valve", answer.name);
        assertTrue(answer.count >= 2);
    }

    @Test
    void getSendsPathAndQueryParameters() throws Exception {
        client.add(item("g/1", "gauge"));
        // The id holds a slash, so the item is found only if "g/1" reaches the resource as the one
        // {id} segment; the resource puts the prefix "my " before "gauge", giving "my gauge".
        assertEquals("my gauge", client.get("g/1", "my ").name);
        // an overload is sent with its own annotations and arguments
        assertEquals("g/1", client.get("g/1").id);
    }

    /** A callback handing the payload, or the failure, to the future. */
    private static InnerCallback<Item> into(CompletableFuture<Object> future) {
        return new InnerCallback<Item>() {
            @Override
            public void callback(Item payload) {
                future.complete(payload);
            }

            @Override
            public void handleExcepion(Throwable throwable) {
                // A failure completes the same future with the Throwable itself, so the test tells
                // the outcomes apart only by casting the value it gets.
                future.complete(throwable);
            }
        };
    }

    @Test
    void asyncCallReachesTheCallback() throws Exception {
        CompletableFuture<Object> added = new CompletableFuture<>();
        client.asyncAdd(item("a1", "anchor"), ForkJoinPool.commonPool(), into(added));
        // Waits at most 5 seconds; a failure delivered here would make the cast to Item throw
        // ClassCastException.
        assertEquals("anchor", ((Item) added.get(5, TimeUnit.SECONDS)).name);

        CompletableFuture<Object> patched = new CompletableFuture<>();
        client.asyncPatch(item("a1", "anchor"), ForkJoinPool.commonPool(), into(patched));
        // the REST host serves no PATCH: its 405 reaches the callback as a ServiceException
        assertEquals(405, ((ServiceException) patched.get(5, TimeUnit.SECONDS)).getHttpCode());
    }

    @Test
    void errorStatusBecomesServiceException() {
        // An id that was never added makes ItemResource throw its 404, which the proxy raises
        // again on the caller's side.
        ServiceException e = assertThrows(ServiceException.class, () -> client.get("none", ""));
        assertEquals(404, e.getHttpCode());
        // The detail text carries the message built by the resource for the missing id.
        assertTrue(e.getExceptionArgs().getDetailArgs()[0].contains("item none not found"));
    }

    @Test
    void threadTimeoutsBoundTheCall() throws Exception {
        InnerServiceManagerOption option = InnerServiceFactory.getInstance().getInnerServiceManagerOption();
        try {
            // With 2000 as the second value, a 500 ms call succeeds even though it takes longer
            // than 200.
            option.setTimeoutAttribute(200, 2000);
            assertEquals("done", client.slow(500));
            option.setTimeoutAttribute(200, 100);
            // With the second value lowered to 100, a 1000 ms call fails with ServiceException.
            assertThrows(ServiceException.class, () -> client.slow(1000));
        } finally {
            // The option belongs to the factory and is shared, so the custom values are dropped
            // even when an assertion fails, and later tests do not run with these limits.
            option.removeCustomerHttpOption();
        }
    }
}
