/*
 * Integration test that seeds an error-code row and a device, instance and static-indicator
 * inventory, publishes exception notifications to Kafka, waits until they are stored, and then
 * checks the detail, statistics, indicator, resource-type, amount, health and clean-up endpoints
 * over HTTP. All tests share the data sent once in the @BeforeAll step, keyed to one NOW captured
 * at class load, so each assertion counts only rows whose collect time lies in WINDOW or
 * OLD_WINDOW. The helpers build request JSON by string concatenation: filters leaves its object
 * open and post closes it, adding a page when one is given.
 */
package com.huawei.cloudsop.perfselfoamservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.perfselfoamservice.db.DBLifeCycleHandler;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.ConsumerGroupDescription;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Exception notifications go through the Kafka topic the consumer reads; each job is then asked over HTTP. Rows of
 * earlier runs stay in the database, so queries keep to this run's collect times.
 */
class PerfSelfOamServiceTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Must be the topic the program's consumer reads; records sent anywhere else are never stored,
     * and the wait loop then runs out its time.
     */
    private static final String TOPIC = "NCE-Anly-Exception-Notification";

    /**
     * Consumer group whose partition assignment awaitConsumerAssigned polls before anything is
     * sent.
     */
    private static final String GROUP = "anlyexceptionmsggroup";

    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * Captured once when the class loads, so every notification time and both windows are offsets
     * from the same instant.
     */
    private static final long NOW = System.currentTimeMillis();

    /**
     * createTime filter value "start,end" spanning 100 ms from NOW. It covers collect times NOW+1
     * to NOW+13, which includes the three period-less notifications, so a count of 12 shows they
     * were dropped.
     */
    private static final String WINDOW = NOW + "," + (NOW + 100);

    /**
     * Window of the same width 16 days back, holding only the NE=12,PORT=9 notification sent at
     * exactly NOW - 16 * DAY; cleanUpRemovesRowsPastTheirAge expects it to be removed while this
     * run's rows stay.
     */
    private static final String OLD_WINDOW = (NOW - 16 * DAY) + "," + (NOW - 16 * DAY + 100);

    @BeforeAll
    static void sendNotifications() throws Exception {
        // Obtained before the mybatis.* and mq.* system properties below are read.
        TestServer.get();
        // currentSchema makes the unqualified table name in the insert resolve inside
        // perfselfoamservicedb.
        String url = System.getProperty("mybatis.jdbc.url") + "?currentSchema=perfselfoamservicedb";
        try (Connection connection = DriverManager.getConnection(url, System.getProperty("mybatis.jdbc.username"),
            System.getProperty("mybatis.jdbc.password")); Statement statement = connection.createStatement()) {
            // Maps error code 2003 to the ERROR_SNMP_TIMEOUT type that the detail filter and
            // resource-type test expect; ON CONFLICT DO NOTHING lets the insert repeat when an
            // earlier run left the row.
            statement.execute("INSERT INTO tbl_exception_errorcode VALUES (2003, 'ERROR_SNMP_TIMEOUT', 'check the "
                + "SNMP settings') ON CONFLICT (errorcode) DO NOTHING");
        }
        // Three devices. switch-c (13) gets no instances below, which is why its statistics row
        // reads 0/0 0.0.
        put("devices", "[{\"devID\":11,\"devName\":\"router-a\",\"devFDN\":\"NE=11\"},"
            + "{\"devID\":12,\"devName\":\"router-b\",\"devFDN\":\"NE=12\"},"
            + "{\"devID\":13,\"devName\":\"switch-c\",\"devFDN\":\"NE=13\"}]");
        // Device 11 has four instances (three ports, one board) and device 12 has two; these are
        // the denominators of 3/4 and 1/2 in the statistics test.
        put("instances", "[" + instance(11, "NE=11,PORT=1", 7, "Port") + "," + instance(11, "NE=11,PORT=2", 7, "Port")
            + "," + instance(11, "NE=11,PORT=3", 7, "Port") + "," + instance(11, "NE=11,BOARD=1", 8, "Board") + ","
            + instance(12, "NE=12,PORT=1", 7, "Port") + "," + instance(12, "NE=12,PORT=2", 7, "Port") + "]");
        // Indicators 101 and 102 are supported and 201 is unsupported on NE=11,PORT=1, giving the
        // three rows the indicator test checks.
        put("static-indicator", "{\"resID\":\"NE=11,PORT=1\",\"resTypeID\":7,\"supportedIndicators\":["
            + "{\"indicatorID\":\"101\",\"indicatorName\":\"inOctets\"},{\"indicatorID\":\"102\",\"indicatorName\":"
            + "\"outOctets\"}],\"unSupportedIndicators\":[{\"indicatorID\":\"201\",\"indicatorName\":\"crcErrors\"}]}");
        // Static indicator for the old resource NE=12,PORT=9, which has no instance entry; it lets
        // the clean-up test see 101 stay supported while its stored error code goes away.
        put("static-indicator", "{\"resID\":\"NE=12,PORT=9\",\"resTypeID\":7,\"supportedIndicators\":["
            + "{\"indicatorID\":\"101\",\"indicatorName\":\"inOctets\"}]}");

        // One notification without a period for each of the three handler threads goes first: it is dropped, and the
        // handlers go on with the rest.
        List<String> notifications = new ArrayList<>(Collections.nCopies(3,
            notification(11, 7, "NE=11,PORT=1", NOW + 13, 2003, "").replace("\"period\":5,", "")));
        // Inside WINDOW are NE=11 port 1 at NOW+1 with indicator codes 2001 and 2002, NE=11 port 2
        // at NOW+2, a board-type NE=11 fault with no resource at NOW+3, and a device-only NE=13
        // fault at NOW+4. The last notification is dated 16 days back for OLD_WINDOW.
        notifications.addAll(List.of(
            notification(11, 7, "NE=11,PORT=1", NOW + 1, 0, "{\"indicatorId\":101,\"errorCode\":2001},"
                + "{\"indicatorId\":102,\"errorCode\":2002}"),
            notification(11, 7, "NE=11,PORT=2", NOW + 2, 2003, ""),
            notification(11, 8, "", NOW + 3, 2004, ""),
            notification(13, 0, "", NOW + 4, 2005, ""),
            notification(12, 7, "NE=12,PORT=9", NOW - 16 * DAY, 2003, "{\"indicatorId\":101,\"errorCode\":2006}")));
        // Eight NE=12,PORT=1 faults at NOW+5 to NOW+12 bring WINDOW to 4 + 8 = 12 rows and make
        // NOW+12 the second row of page two.
        for (int i = 5; i < 13; i++) {
            notifications.add(notification(12, 7, "NE=12,PORT=1", NOW + i, 2003, ""));
        }
        awaitConsumerAssigned();
        // The producer bootstraps from the same mq.bootstrap.servers property the admin client
        // uses.
        Map<String, Object> config = Map.of("bootstrap.servers", System.getProperty("mq.bootstrap.servers"));
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(config, new StringSerializer(),
            new StringSerializer())) {
            for (String notification : notifications) {
                // get() blocks on each send, so a failed send throws here and records are produced
                // one at a time in list order.
                producer.send(new ProducerRecord<>(TOPIC, notification)).get();
            }
        }
        // Polls twice a second for up to 90 s until WINDOW shows 12 rows and OLD_WINDOW at least
        // one. On timeout the loop just ends and the tests fail on their own counts.
        long end = System.currentTimeMillis() + 90000;
        while ((details(WINDOW, null).get("total").asInt() < 12 || details(OLD_WINDOW, null).get("total").asInt() < 1)
            && System.currentTimeMillis() < end) {
            Thread.sleep(500);
        }
    }

    @Test
    void detailsAreFilteredAndPaged() throws Exception {
        // Sorted by createTime ascending, page one holds the 10 earliest of the 12 rows, starting
        // at NOW+1.
        JsonNode page1 = details(WINDOW, "{\"curPage\":1,\"numPerPage\":10,\"sortBy\":\"createTime\",\"direction\":\"asc\"}");
        assertEquals(12, page1.get("total").asInt());
        assertEquals(10, page1.get("data").size());
        JsonNode first = page1.get("data").get(0);
        // The first row carries error code 2001, the first code of its indicator list, and type
        // ERROR_COLLECTOR_TASK, although the notification's own errorCode is 0.
        assertEquals(List.of(String.valueOf(NOW + 1), "NE=11", "router-a", "7", "Port", "NE=11,PORT=1", "ERROR_COLLECTOR_TASK",
            "2001"), List.of(first.get("createTime").asText(), first.get("devId").asText(), first.get("deviceName").asText(),
            first.get("resTypeId").asText(), first.get("resTypeName").asText(), first.get("resFdn").asText(),
            first.get("exceptionType").asText(), first.get("errorCode").asText()));
        // Page two holds the remaining 12 - 10 = 2 rows, the later one being NOW+12.
        JsonNode page2 = details(WINDOW, "{\"curPage\":2,\"numPerPage\":10,\"sortBy\":\"createTime\",\"direction\":\"asc\"}");
        assertEquals(2, page2.get("data").size());
        assertEquals(String.valueOf(NOW + 12), page2.get("data").get(1).get("createTime").asText());

        // Nine rows have code 2003: NE=11 port 2 plus the eight NE=12 port 1 faults.
        assertEquals(9, post("/perfselfoamwebsite/v1/detail/exceptions", filters(WINDOW,
            "{\"filterKey\":\"exceptionType\",\"filterValue\":\"ERROR_SNMP_TIMEOUT\"}"), null).get("total").asInt());
        // Filters combine. Only the NE=11 board-type fault matches device router-a with type 8,
        // and its resFdn is the device FDN because it was sent with no resource.
        JsonNode device = post("/perfselfoamwebsite/v1/detail/exceptions", filters(WINDOW,
            "{\"filterKey\":\"deviceName\",\"filterValue\":\"router-a\"},{\"filterKey\":\"resTypeId\",\"filterValue\":\"8\"}"),
            null);
        assertEquals(1, device.get("total").asInt());
        assertEquals("NE=11", device.get("data").get(0).get("resFdn").asText());

        // A filter value that is not a known exception type still returns 200, with a zero total
        // and empty data, while a POST with no body gets 400.
        JsonNode refused = post("/perfselfoamwebsite/v1/detail/exceptions", filters(WINDOW,
            "{\"filterKey\":\"exceptionType\",\"filterValue\":\"snmp timeout\"}"), null);
        assertEquals(0, refused.get("total").asInt());
        assertEquals(0, refused.get("data").size());
        assertEquals(400, TestServer.call("POST", "/rest/perfselfoamwebsite/v1/detail/exceptions", null).statusCode());
    }

    @Test
    void statisticsCountAbnormalInstancesPerDevice() throws Exception {
        // Paged and sorted by abnormal count descending: NE=11 has 3 of its 4 instances abnormal
        // (75.0), NE=12 has 1 of 2 (50.0), and NE=13 has none of none (0.0).
        JsonNode paged = post("/perfselfoamwebsite/v1/statistics/exceptions", filters(WINDOW, ""),
            "{\"curPage\":1,\"numPerPage\":10,\"sortBy\":\"abnormalInstanceCount\",\"direction\":\"desc\"}");
        assertEquals(3, paged.get("total").asInt());
        assertEquals("[NE=11 router-a 3/4 75.0, NE=12 router-b 1/2 50.0, NE=13 switch-c 0/0 0.0]", statistics(paged));
        // Without a page the rows come back in the reverse order, and each row's createTime echoes
        // the window filter value.
        JsonNode all = post("/perfselfoamwebsite/v1/statistics/exceptions", filters(WINDOW, ""), null);
        assertEquals("[NE=13 switch-c 0/0 0.0, NE=12 router-b 1/2 50.0, NE=11 router-a 3/4 75.0]", statistics(all));
        assertEquals(WINDOW, all.get("data").get(0).get("createTime").asText());
    }

    @Test
    void indicatorStatusShowsTheStoredErrorCodes() throws Exception {
        // Supported indicators show the error codes stored from the NOW+1 notification; the
        // unsupported 201 shows false and -1.
        JsonNode indicators = post("/perfselfoamwebsite/v1/instances/indicators",
            "{\"resId\":\"NE=11,PORT=1\",\"resTypeId\":\"7\"}", null);
        assertEquals("[101 true 2001, 102 true 2002, 201 false -1]", indicators(indicators));
    }

    @Test
    void resourceTypesListTheExceptionTypes() throws Exception {
        // Checks only containment, since the table may hold other exception types; the resource
        // type list is expected to be empty.
        JsonNode types = MAPPER.readTree(TestServer.call("GET", "/rest/perfselfoamwebsite/v1/restypes", null).body());
        List<String> names = new ArrayList<>();
        types.get("exceptionType").forEach(type -> names.add(type.get("name").asText()));
        assertTrue(names.containsAll(List.of("ERROR_COLLECTOR_TASK", "ERROR_SNMP_TIMEOUT")), names.toString());
        assertEquals(0, types.get("resourceType").size());
    }

    @Test
    void exceptionAmountsPerFdn() throws Exception {
        String times = "\"startTime\":\"" + NOW + "\",\"endTime\":\"" + (NOW + 100) + "\"";
        // NE=11 counts all three of its faults, with or without a resource. NE=12,PORT=1 counts
        // its eight, an unknown FDN counts 0, and the 16-day-old fault falls outside the range.
        JsonNode amounts = post("/perfselfoamservice/v1/resources/exception-amout",
            "{\"resFdnList\":[\"NE=11\",\"NE=12,PORT=1\",\"NE=99\"]," + times + "}", null);
        assertEquals("[{\"resFdn\":\"NE=11\",\"amount\":3},{\"resFdn\":\"NE=12,PORT=1\",\"amount\":8},"
            + "{\"resFdn\":\"NE=99\",\"amount\":0}]", amounts.toString());
        // With resTypeId 7, only the two NE=11 port faults count.
        assertEquals("[{\"resFdn\":\"NE=11\",\"amount\":2}]", post("/perfselfoamservice/v1/resources/exception-amout",
            "{\"resFdnList\":[\"NE=11\"],\"resTypeId\":7," + times + "}", null).toString());
        // A start time in seconds (NOW / 1000) paired with an end in milliseconds, and a missing
        // start time, both yield an empty list rather than an error.
        assertEquals("[]", post("/perfselfoamservice/v1/resources/exception-amout",
            "{\"resFdnList\":[\"NE=11\"],\"startTime\":\"" + NOW / 1000 + "\",\"endTime\":\"" + NOW + "\"}", null)
            .toString());
        assertEquals("[]", post("/perfselfoamservice/v1/resources/exception-amout",
            "{\"resFdnList\":[\"NE=11\"],\"endTime\":\"" + NOW + "\"}", null).toString());
    }

    @Test
    void serviceInfoAndHealth() throws Exception {
        assertEquals("PerfSelfOAMService", TestServer.call("GET", "/rest/perfselfoamservice/v1", null).body());
        assertEquals(200, TestServer.call("GET", "/rest/perfselfoamservice/v1/healthcheck", null).statusCode());
    }

    @Test
    void cleanUpRemovesRowsPastTheirAge() throws Exception {
        // The old fault's resource. Its static indicator makes 101 supported, with error code 2006
        // from the old notification.
        String old = "{\"resId\":\"NE=12,PORT=9\",\"resTypeId\":\"7\"}";
        assertEquals("[101 true 2006]", indicators(post("/perfselfoamwebsite/v1/instances/indicators", old, null)));
        assertEquals(1, details(OLD_WINDOW, null).get("total").asInt());

        // Calls the database clean-up on the running context's bean directly. Afterwards the
        // 16-day-old row and its indicator code are gone (101 stays supported with code -1), while
        // all 12 current rows remain.
        TestServer.get().getContext().getBean(DBLifeCycleHandler.class).deleteData();
        assertEquals(0, details(OLD_WINDOW, null).get("total").asInt());
        assertEquals("[101 true -1]", indicators(post("/perfselfoamwebsite/v1/instances/indicators", old, null)));
        assertEquals(12, details(WINDOW, null).get("total").asInt());
    }

    private static String instance(int devId, String resId, int resTypeId, String resTypeName) {
        return String.format("{\"deviceUUID\":%d,\"resourceID\":\"%s\",\"resourceTypeID\":%d,\"resourceTypeName\":\"%s\"}",
            devId, resId, resTypeId, resTypeName);
    }

    private static String notification(int neId, int resTypeId, String resId, long time, int errorCode,
        String indicators) {
        // The device name follows the neId: 11 gives router-a, 12 gives router-b and anything else
        // gives switch-c, matching the devices PUT.
        String devName = neId == 11 ? "router-a" : neId == 12 ? "router-b" : "switch-c";
        // resName is the part of resId after its first comma, so "NE=11,PORT=1" gives "PORT=1",
        // and an empty resId gives an empty name. indicators is inserted raw inside the
        // lstIndiErrCode brackets. The fixed "period":5, text is what sendNotifications removes to
        // build the period-less notifications.
        return String.format("{\"resTypeId\":%d,\"resId\":\"%s\",\"resName\":\"%s\",\"neId\":%d,\"devName\":\"%s\","
            + "\"devTypeId\":\"NE40E\",\"collectTime\":%d,\"protocolType\":\"SNMP\",\"period\":5,\"errorCode\":%d,"
            + "\"lstIndiErrCode\":[%s]}", resTypeId, resId, resId.isEmpty() ? "" : resId.substring(resId.indexOf(',') + 1),
            neId, devName, time, errorCode, indicators);
    }

    /** Waits until the program's consumer holds the topic's partitions, so that what is sent now reaches it. */
    private static void awaitConsumerAssigned() throws Exception {
        try (Admin admin = Admin.create(Map.of("bootstrap.servers", System.getProperty("mq.bootstrap.servers")))) {
            // Gives up after 60 s without failing; sendNotifications still sends, and its own wait
            // loop then decides.
            long end = System.currentTimeMillis() + 60000;
            while (System.currentTimeMillis() < end) {
                ConsumerGroupDescription group = admin.describeConsumerGroups(List.of(GROUP)).describedGroups().get(GROUP)
                    .get();
                // The group counts as ready once any member holds at least one partition.
                if (group.members().stream().anyMatch(member -> !member.assignment().topicPartitions().isEmpty())) {
                    break;
                }
                Thread.sleep(500);
            }
        }
        Thread.sleep(2000);
    }

    private static void put(String path, String body) throws Exception {
        // Seeds the inventory under /rest/provisionservice/instanceconf/<path>, failing the setup
        // on any status other than 200.
        assertEquals(200, TestServer.call("PUT", "/rest/provisionservice/instanceconf/" + path, body).statusCode());
    }

    private static String filters(String window, String more) {
        // Leaves the JSON object open: filters(WINDOW, "") gives
        // {"filters":[{"filterKey":"createTime","filterValue":"<start>,<end>"}] with no closing
        // brace, which post adds. A non-empty more is appended as further filter objects.
        return "{\"filters\":[{\"filterKey\":\"createTime\",\"filterValue\":\"" + window + "\"}"
            + (more.isEmpty() ? "" : "," + more) + "]";
    }

    private static JsonNode details(String window, String page) throws Exception {
        return post("/perfselfoamwebsite/v1/detail/exceptions", filters(window, ""), page);
    }

    /** Posts the body, closing a filters body with the page given. */
    private static JsonNode post(String path, String body, String page) throws Exception {
        // Only filter bodies get the page or the closing brace; other bodies are sent unchanged
        // and page is ignored. A null page ends the body with ]} and a page P ends it with
        // ],"page":P}.
        String json = body.startsWith("{\"filters\"") ? body + (page == null ? "}" : ",\"page\":" + page + "}") : body;
        HttpResponse<String> resp = TestServer.call("POST", "/rest" + path, json);
        // The response body is the assertion message, so a failed status shows what the server
        // returned.
        assertEquals(200, resp.statusCode(), resp.body());
        return MAPPER.readTree(resp.body());
    }

    private static String statistics(JsonNode response) {
        List<String> rows = new ArrayList<>();
        // Counts are read with JsonNode.toString, so numeric values appear bare, as in "NE=11
        // router-a 3/4 75.0".
        response.get("data").forEach(row -> rows.add(row.get("devId").asText() + " " + row.get("deviceName").asText()
            + " " + row.get("abnormalInstanceCount") + "/" + row.get("instanceCount") + " "
            + row.get("percentage").asText()));
        return rows.toString();
    }

    private static String indicators(JsonNode indicators) {
        List<String> rows = new ArrayList<>();
        // equipment and errorCode use toString, giving true or false and the number, as in "201
        // false -1".
        indicators.forEach(row -> rows.add(row.get("indicatorId").asText() + " " + row.get("equipment") + " "
            + row.get("errorCode")));
        return rows.toString();
    }
}
