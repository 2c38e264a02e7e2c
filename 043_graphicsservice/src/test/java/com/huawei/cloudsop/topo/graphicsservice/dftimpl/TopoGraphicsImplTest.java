/*
 * Runs the engine end to end over HTTP through GraphicsTestFront, with every test sharing one
 * static data copy and one session, so the @Order numbers, not the declaration order, set the
 * sequence. Order 1 must come first: it hands the data directory to the engine and waits out the
 * 503 answers. Orders 2 to 4 only read. Orders 5 and 7 rewrite events.json, and 5 and 6 publish on
 * message topics. Order 6 ends with role 70 back on group 11 alone, the state that 7 relies on.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.sys.mq.api.factory.ProducerFactory;
import com.huawei.cloudsop.sys.mq.api.factory.SerializerFactory;
import com.huawei.cloudsop.sys.mq.api.producer.IProducer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The engine as the program starts it, over the data of src/test/data given to the topology, resource and fault
 * stand-ins, asked through a caller front by user 7, whose role 70 holds the group of subnet North only.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TopoGraphicsImplTest {
    /**
     * One client shared by all calls.
     */
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    /**
     * A temporary copy of the test data; orders 5 and 7 rewrite events.json here, so src/test/data
     * itself is never changed.
     */
    private static Path data;

    /**
     * Set once in signIn and sent as the bspSession header on every call.
     */
    private static String session;

    @BeforeAll
    static void signIn() throws Exception {
        TestServer.get();
        // The files are copied before the directory is handed to the engine in order 1.
        data = Files.createTempDirectory("topodata");
        // The relative path resolves against the working directory, so the tests must run from the
        // directory that holds 043_graphicsservice.
        try (Stream<Path> files = Files.list(Paths.get("043_graphicsservice/src/test/data"))) {
            for (Path file : files.collect(Collectors.toList())) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        session = JSON.parseObject(TestServer.call("POST", "/i/unisess/v1/sessions",
            "{\"userId\": \"7\", \"roleIds\": [70]}").body()).getString("id");
        // Binds role 70 to group 11 alone, which limits every later view to what that group
        // covers.
        TestServer.call("PUT", "/rest/plat/priv/v1/role-resource-groups", "{\"70\": [11]}");
    }

    @Test
    @Order(1)
    void answers503UntilItsDataIsGivenThenBecomesReady() throws Exception {
        // Until topostub.data.dir is set, the engine has no data and answers 503.
        assertEquals(503, call("right-view?id=100").statusCode());
        System.setProperty("topostub.data.dir", data.toString());
        // Polls up to 120 more times at 500 ms intervals, about a minute, until the answer is no
        // longer 503.
        assertEquals(200, until("right-view?id=100", r -> r.statusCode() != 503).statusCode());
    }

    @Test
    @Order(7)
    void aLinkDeletionMissedOnTheTopicIsPolledAndShowsOnlyWithTheLinksTheUserSees() throws Exception {
        // Reading from seq -1 gives the current maxSeqNo, used as the start so that only later
        // events are checked.
        long position = JSON.parseObject(call("web-event?root=100&seq=-1").body()).getLongValue("maxSeqNo");
        // Appends a deletion of links 301 and 302 with seqId 2 to events.json without sending it
        // on a topic, so the engine can learn of it only by polling.
        JSONArray events = JSON.parseArray(Files.readString(data.resolve("events.json")));
        events.add(JSON.parseObject("{\"seqId\": 2, \"topoObjType\": \"Link\", \"updateType\": \"delete\","
            + " \"changeData\": [{\"objId\": 301}, {\"objId\": 302}]}"));
        Files.writeString(data.resolve("events.json"), events.toJSONString());
        String deleted = "";
        // Checks every 2 s, up to 100 times, until a dnList shows up.
        for (int i = 0; i < 100 && deleted.isEmpty(); i++) {
            Thread.sleep(2000);
            // Captures the first dnList array as raw text, for example ["301"]; the pattern ends
            // at the first closing bracket.
            Matcher dnList = Pattern.compile("\"dnList\":(\\[[^\\]]*\\])")
                .matcher(call("web-event?root=100&seq=" + position).body());
            deleted = dnList.find() ? dnList.group(1) : "";
        }
        // Only 301 is listed, because 302 is a link this user does not see.
        assertEquals("[\"301\"]", deleted);
    }

    @Test
    @Order(2)
    void rightViewAndLeftTreeShowOnlyWhatTheUserManages() throws Exception {
        // At root 100 only subnet 101 shows, since role 70 holds group 11 alone at this point.
        assertEquals(List.of(101), ids(call("right-view?id=100").body(), "nodeIds"));
        JSONObject north = JSON.parseObject(call("right-view?id=101").body());
        assertEquals(List.of(201, 202), ids(north.toJSONString(), "nodeIds"));
        assertEquals(List.of(301), ids(north.toJSONString(), "linkIds"));
        // The left tree from 100 holds 100 itself and 101.
        assertEquals(List.of(100, 101), ids(call("left-tree?id=100").body(), "nodeIds"));
    }

    @Test
    @Order(3)
    void nodesAndLinksAnswerTheVisibleOfTheGivenIdsWithTheirAlarmsAndStates() throws Exception {
        // Polls until node 201 carries an uauc list starting with 1; of the asked ids, only 201
        // comes back.
        JSONArray nodes = JSON.parseArray(until("nodes?root=100&ids=201,203,999", r -> r.body().contains("\"uauc\":[1"))
            .body());
        assertEquals(List.of(201), nodes.stream().map(n -> ((JSONObject) n).getInteger("objId")).collect(Collectors.toList()));
        assertEquals(1, nodes.getJSONObject(0).getJSONObject("alarms").getJSONArray("uauc").getIntValue(0));
        JSONObject root = JSON.parseArray(call("nodes?root=100&ids=100").body()).getJSONObject(0);
        // CommStatus comes back as JSON text and is compared as text.
        assertEquals("{\"2\":1}", root.getJSONObject("status").getString("CommStatus"));
        JSONArray links = JSON.parseArray(call("links?root=100&ids=301,302,999").body());
        // Of 301, 302 and 999, only 301 is returned.
        assertEquals(1, links.size());
        assertEquals("a-b", links.getJSONObject(0).getString("label"));
    }

    @Test
    @Order(4)
    void locateAndResIdQueriesGivePathsOrTellWhatIsMissing() throws Exception {
        // A located element comes back as a list of objects from the root down, here 100, 101,
        // then 202; a link takes the same form.
        assertEquals(List.of(100, 101, 202), path(call("locate?root=100&id=202").body()));
        assertEquals(List.of(100, 101, 301), path(call("locate?root=100&id=301").body()));
        // 203 gives the JSON text null, while 999 gives the text device.not.exists.
        assertEquals("null", call("locate?root=100&id=203").body());
        assertEquals("device.not.exists", call("locate?root=100&id=999").body());
        JSONObject found = JSON.parseObject(call("res-ids?root=100&ids=ne-b,ne-c,nothing").body());
        // ne-c and nothing both land in fail in the given order; ne-b is found, and its data holds
        // the same path as JSON text.
        assertEquals(List.of("ne-c", "nothing"), found.getJSONArray("fail").toJavaList(String.class));
        assertEquals("ne-b", found.getJSONArray("success").getJSONObject(0).getString("id"));
        assertEquals(List.of(100, 101, 202), path(found.getJSONArray("success").getJSONObject(0).getString("data")));
    }

    @Test
    @Order(5)
    void topologyChangeOnItsTopicShowsInTheWebEventsOfTheUser() throws Exception {
        call("right-view?id=101");
        long position = JSON.parseObject(call("web-event?root=100&seq=-1").body()).getLongValue("maxSeqNo");
        // Adds node 204 under subnet 101 and node 205 under 102, so only 204 belongs to a subnet
        // this user sees.
        String event = "{\"seqId\": 1, \"topoObjType\": \"Node\", \"updateType\": \"add\", \"changeData\": ["
            + "{\"objId\": 204, \"resId\": \"ne-d\", \"label\": \"ne-d\", \"nodeClass\": \"ne\", \"typeId\": \"1001\","
            + " \"parentId\": 101, \"topoId\": 1, \"origin\": 1},"
            + "{\"objId\": 205, \"resId\": \"ne-e\", \"label\": \"ne-e\", \"nodeClass\": \"ne\", \"typeId\": \"1001\","
            + " \"parentId\": 102, \"topoId\": 1, \"origin\": 1}]}";
        // Overwrites events.json with just this event, dropping the copied events.
        Files.writeString(data.resolve("events.json"), "[" + event + "]");
        IProducer<String, String> producer = ProducerFactory.getInstance().getProducer("MessagingBrokeService",
            new HashMap<>(), SerializerFactory.stringSerializer(), SerializerFactory.stringSerializer());
        JSONObject message = new JSONObject();
        message.put("body", event);
        String events = "";
        // Sends the message in each of up to 45 rounds, 2 s apart, stopping once 204 appears.
        for (int i = 0; i < 45 && !events.contains("204"); i++) {
            producer.send(ProducerFactory.getInstance().createProducerRecord("Topo_object_change_event_topic",
                message.toJSONString()), null).get();
            Thread.sleep(2000);
            events = call("web-event?root=100&seq=" + position).body();
        }
        assertTrue(events.contains("204"), events);
        // 205 sits under 102, outside role 70's group, so it must not show.
        assertFalse(events.contains("205"), events);
    }

    private static List<Integer> ids(String json, String key) {
        // Sorting makes the checks independent of the order in which the engine lists ids.
        return JSON.parseObject(json).getJSONArray(key).toJavaList(Integer.class).stream().sorted()
            .collect(Collectors.toList());
    }

    private static List<Integer> path(String json) {
        // Takes each element's objId in array order, which for a locate answer is the path order.
        return JSON.parseArray(json).stream().map(e -> ((JSONObject) e).getInteger("objId"))
            .collect(Collectors.toList());
    }

    private static HttpResponse<String> until(String path, java.util.function.Predicate<HttpResponse<String>> done)
        throws Exception {
        HttpResponse<String> response = call(path);
        // Calls once, then up to 120 more times at 500 ms; it returns the last answer even if done
        // never held, so the caller's assertion reports it.
        for (int i = 0; i < 120 && !done.test(response); i++) {
            Thread.sleep(500);
            response = call(path);
        }
        return response;
    }

    private static HttpResponse<String> call(String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + TestServer.get().getPort()
            + "/rest/topographics/" + path)).header("bspSession", session).header("x-user-id", "7").build();
        return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    @Order(6)
    void subnetWhoseRightIsTakenAgainLeavesTheRightView() throws Exception {
        // Adding group 12 brings subnet 102 into the root view, and taking it away again must drop
        // 102.
        assertEquals(List.of(101, 102), rightViewAfterGroups("[11, 12]", List.of(101, 102)));
        assertEquals(List.of(101), rightViewAfterGroups("[11]", List.of(101)));
    }

    /**
     * Publishes a Role2GroupRel update that sets role 70's groups to groupIds, resending up to 30
     * times 2 s apart until the root view equals expected, and returns the last node ids for the
     * caller to assert.
     */
    private static List<Integer> rightViewAfterGroups(String groupIds, List<Integer> expected) throws Exception {
        IProducer<String, String> producer = ProducerFactory.getInstance().getProducer("MessagingBrokeService",
            new HashMap<>(), SerializerFactory.stringSerializer(), SerializerFactory.stringSerializer());
        JSONObject message = new JSONObject();
        message.put("body", "{\"eventName\": \"Role2GroupRel\", \"notificationType\": \"update\", \"content\": {\"70\": "
            + groupIds + "}}");
        List<Integer> nodeIds = ids(call("right-view?id=100").body(), "nodeIds");
        for (int i = 0; i < 30 && !nodeIds.equals(expected); i++) {
            producer.send(ProducerFactory.getInstance().createProducerRecord("PrivilegeService_events",
                message.toJSONString()), null).get();
            Thread.sleep(2000);
            nodeIds = ids(call("right-view?id=100").body(), "nodeIds");
        }
        return nodeIds;
    }
}
