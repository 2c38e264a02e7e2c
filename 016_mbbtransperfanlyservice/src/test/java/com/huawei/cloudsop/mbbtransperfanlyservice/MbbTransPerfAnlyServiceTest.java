/*
 * Drives the running service end to end over HTTP through TestServer.call, checking status codes
 * and JSON bodies parsed by one shared ObjectMapper. Most tests first seed data with
 * fiberWithOchs, which posts one NE carrying a fiber, two OChs and a service through the telemetry
 * operation endpoint. They then trigger the task endpoints before querying. Ids come from one
 * shared counter, so each test works on fresh resources on a server that other tests also fill,
 * and counts that those tests can raise are checked with >=. Most tests end by checking that a
 * malformed request is refused.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class MbbTransPerfAnlyServiceTest {
    static final String SVC = "/rest/mbbtransperfanlyservice";

    static final String OTN = SVC + "/otnsubhealth/v1";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Seeds the counter from the clock so separate runs against one server rarely reuse ids. A
     * nanoTime remainder of 123456789 gives a base of 123456789000, and the first id() returns
     * 123456789001. The remainder stays below 1e9, so the product stays far under Long.MAX_VALUE.
     */
    private static final AtomicLong IDS = new AtomicLong(System.nanoTime() % 1_000_000_000L * 1000);

    /**
     * Fails the test with the body as its message unless the status is 200, then parses the body.
     * An empty body yields null, so callers that chain get() need a non-empty answer.
     */
    public static JsonNode ok(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body().isEmpty() ? null : MAPPER.readTree(resp.body());
    }

    /**
     * Returns the status without asserting, for the checks that expect 400, 404 or 405.
     */
    public static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, path, body).statusCode();
    }

    public static String id() {
        return String.valueOf(IDS.incrementAndGet());
    }

    /** A monitored resource: id, type and attributes as "key", "value" pairs. */
    static String res(String id, String type, String... attributes) {
        StringBuilder ext = new StringBuilder();
        // Reads the attributes two at a time as key, then value, so their count must be even or
        // attributes[i + 1] runs out of range. Values go in unescaped. For res("5", "7029", "a",
        // "1") the result is {"resInsId":"5","resType":"7029","extendData":{"a":"1"}}.
        for (int i = 0; i < attributes.length; i += 2) {
            ext.append(ext.length() == 0 ? "" : ",").append('"').append(attributes[i]).append("\":\"")
                .append(attributes[i + 1]).append('"');
        }
        return "{\"resInsId\":\"" + id + "\",\"resType\":\"" + type + "\",\"extendData\":{" + ext + "}}";
    }

    /** Puts an NE and its resources under telemetry through the service's own endpoint. */
    static void monitor(String action, String ne, String... resources) throws Exception {
        // Puts the resources under one NE entry with period 60 and the name NE- plus the NE id.
        // telemetryInstancesAreCreatedListedAndStopped finds the NE again by that name. The tests
        // pass create or stop as the action.
        ok("POST", OTN + "/telemetryinstance/instance/operation?action=" + action, "{\"param\":{\"resourceList\":[{\"resId\":\""
            + ne + "\",\"period\":60,\"extendData\":{\"neName\":\"NE-" + ne + "\"},\"resourceList\":["
            + String.join(",", resources) + "]}],\"indicatorList\":[{\"indicatorId\":\"ber\"}]}}");
    }

    /** A fiber link carrying two OChs, the first carrying a service; answers the ids. */
    static String[] fiberWithOchs() throws Exception {
        String ne = id();
        String fiber = id();
        String och1 = id();
        String och2 = id();
        String service = id();
        // The fiber has loss 30 and ends A and B. Both OChs name the fiber as parentId and the
        // service names och1, so three resources hang under the fiber. Only och1 has srcPortId pa,
        // and the BER values 2.5E-5 and 3E-3 fall in different ranges, which later tests rely on.
        monitor("create", ne, res(fiber, "7017", "loss", "30", "srcNeId", "A", "dstNeId", "B"),
            res(och1, "7029", "parentId", fiber, "beforeBER", "2.5E-5", "srcNeId", "A", "dstNeId", "B", "srcPortId", "pa"),
            res(och2, "7029", "parentId", fiber, "beforeBER", "3E-3"), res(service, "svc", "parentId", och1));
        // Callers index this as 0 NE, 1 fiber, 2 och1, 3 och2, 4 service.
        return new String[] {ne, fiber, och1, och2, service};
    }

    @Test
    void affectedServicesAreAllCarriedResources() throws Exception {
        String[] ids = fiberWithOchs();
        // The three carried resources are both OChs plus the service reached through och1. Sorted
        // by resInsId, the service, created last, comes third.
        JsonNode list = ok("POST", OTN + "/resinsid/" + ids[1] + "/affectedservice/list", "{\"sortField\":\"resInsId\"}");
        assertEquals(3, list.get("total").asInt());
        assertEquals(ids[4], list.get("datas").get(2).get("resInsId").asText());
        // A space in the id is refused with 400.
        assertEquals(400, status("POST", OTN + "/resinsid/a%20b/affectedservice/list", "{}"));
    }

    @Test
    void carriedOchsAndTheirBerAreListed() throws Exception {
        String[] ids = fiberWithOchs();
        // perPage 1 limits datas to one row, while total still counts both OChs of the fiber.
        JsonNode list = ok("POST", OTN + "/fiberlink/" + ids[1] + "/carriedoch/list",
            "{\"filter\":{\"dataFilter\":{\"field\":\"resType\",\"values\":[\"7029\"]}},\"pageInfo\":{\"page\":1,\"perPage\":1}}");
        assertEquals(2, list.get("total").asInt());
        assertEquals(1, list.get("datas").size());
        ok("POST", OTN + "/task/och/slope/move-data-backward", null);
        // Counts are grouped by BER range. och2 at 3E-3 lands in level 2 (1E-3 to 1E-2) and och1
        // at 2.5E-5 in level 4 (1E-5 to 1E-4). Levels with no OCh are left out of the answer.
        JsonNode ber = ok("GET", OTN + "/fiberlink/" + ids[1] + "/carriedoch/beforeber/count?time="
            + System.currentTimeMillis() + "&period=600", null).get("datas");
        assertEquals("[{\"rangeLevel\":2,\"rangeStart\":\"1E-3\",\"rangeEnd\":\"1E-2\",\"count\":1,\"resInsIds\":[\"" + ids[3]
            + "\"]},{\"rangeLevel\":4,\"rangeStart\":\"1E-5\",\"rangeEnd\":\"1E-4\",\"count\":1,\"resInsIds\":[\"" + ids[2]
            + "\"]}]", ber.toString());
        // A negative period is refused.
        assertEquals(400, status("GET", OTN + "/fiberlink/" + ids[1] + "/carriedoch/beforeber/count?time=1&period=-1", null));
    }

    @Test
    void clustersAreCreatedQueriedModifiedAndDeleted() throws Exception {
        String sink = "sink-" + id();
        // A sink name unique to this run keeps the NE lookups below to this one cluster.
        JsonNode first = ok("POST", SVC + "/v1/cluster", "{\"clusterName\":\"c1\",\"neUuid\":\"" + sink
            + "\",\"criticalThreshold\":50,\"radioLinkList\":[{\"longId\":\"L1\",\"resId\":\"1\"},{\"longId\":\"L2\",\"resId\":\"2\"}]}");
        String uuid = first.get("clusterId").get("longId").asText();
        // A second cluster on another NE shows that the inventory lookup by uuid returns only the
        // first.
        ok("POST", SVC + "/v1/cluster", "{\"clusterName\":\"c2\",\"neUuid\":\"other\"}");
        assertEquals("c1", ok("POST", SVC + "/v1/cluster/inventory", "{\"uuid\":\"" + uuid + "\"}")
            .get("clusterList").get(0).get("clusterName").asText());
        // pageSize 1 and pageNum 2 select the second of the two member links, L2, while total
        // stays 2.
        JsonNode page = ok("GET", SVC + "/v1/cluster/member-link?clusterUuid=" + uuid + "&pageSize=1&pageNum=2", null);
        assertEquals(2, page.get("total").asInt());
        assertEquals("L2", page.get("linkList").get(0).get("linkLongID").asText());
        // Adds L3 and removes L1 and L9. L9 was never a member, yet resultCode is 1 and the NE's
        // links become L2 and L3.
        JsonNode modified = ok("PUT", SVC + "/v1/cluster", "{\"clusterId\":{\"longId\":\"" + uuid
            + "\"},\"newLinkUuidList\":[{\"longId\":\"L3\"}],\"delLinkUuidList\":[{\"longId\":\"L1\"},{\"longId\":\"L9\"}]}");
        assertEquals(1, modified.get("resultCode").asInt());
        assertEquals(List.of("L2", "L3"), ok("GET", SVC + "/v1/cluster/ne-radio-link?neUuid=" + sink, null)
            .findValuesAsText("linkLongID"));
        assertEquals("[\"" + sink + "\"]", ok("GET", SVC + "/v1/cluster/ne-list?name=" + sink, null).get("neList").toString());
        // The sink maps to its cluster's longId, and the unknown name sent with it does not fail
        // the call.
        assertEquals(uuid, ok("POST", SVC + "/v1/cluster/native-id-mapping", "[\"" + sink + "\",\"nobody\"]")
            .get("nativeIdMapping").get(sink).get("longId").asText());
        ok("DELETE", SVC + "/v1/cluster", "{\"clusterId\":{\"longId\":\"" + uuid + "\"}}");
        // Deleting the same cluster again answers 404, and a missing body answers 400.
        assertEquals(404, status("DELETE", SVC + "/v1/cluster", "{\"clusterId\":{\"longId\":\"" + uuid + "\"}}"));
        assertEquals(400, status("DELETE", SVC + "/v1/cluster", null));
    }

    @Test
    void resourceDetailsHistoryCountAndStatus() throws Exception {
        String[] ids = fiberWithOchs();
        // The detail of och1 reports the fiber as parentId, taken from the attribute set in
        // fiberWithOchs.
        assertEquals(ids[1], ok("POST", OTN + "/resource/7029/resinsid/" + ids[2] + "/detail", "{}").get("parentId").asText());
        ok("POST", OTN + "/task/och/slope/move-data-backward", null);
        // With queryName beforeBER each history row holds the bare value as objs. Without it, as
        // further down, objs is an object that includes the status.
        JsonNode history = ok("POST", OTN + "/resource/7029/resinsid/" + ids[2] + "/history?queryName=beforeBER", "{}");
        long time = history.get("datas").get(0).get("time_id").asLong();
        assertEquals("2.5E-5", history.get("datas").get(0).get("objs").asText());
        // The status is set on the snapshot chosen by its time_id, so the history row read next
        // shows status 3.
        ok("PUT", OTN + "/resource/7029/resinsid/" + ids[2] + "/status?timeId=" + time + "&status=3", null);
        assertEquals(3, ok("POST", OTN + "/resource/7029/resinsid/" + ids[2] + "/history", "{}")
            .get("datas").get(0).get("objs").get("status").asInt());
        // Uses >= because other tests add more OCh resources to the same server.
        assertTrue(ok("GET", OTN + "/resource/7029/count?healthStatus=normal", null).asInt() >= 2);
        // Asking for och1 under type 7017 answers 404.
        assertEquals(404, status("POST", OTN + "/resource/7017/resinsid/" + ids[2] + "/detail", "{}"));
        assertEquals(400, status("PUT", OTN + "/resource/7018/resinsid/" + ids[2] + "/status?timeId=1&status=1", null));
    }

    @Test
    void secondLevelSupportComesFromTheSettings() throws Exception {
        assertFalse(ok("GET", OTN + "/supportsecondlevel", null).get("supportSecondLevel").asBoolean());
    }

    @Test
    void exportTaskCountsTheSelectedRows() throws Exception {
        fiberWithOchs();
        // The inventory filter selects rows whose beforeBER is 3E-3, which includes och2 from this
        // run.
        String task = ok("POST", SVC + "/v1/exporttask/manual?exportFileType=csv&exportBusinessType=7029&reportId=r1",
            "{\"filter\":{\"invFilter\":{\"field\":\"beforeBER\",\"values\":[\"3E-3\"]}}}").get("taskRecordid").asText();
        JsonNode process = ok("GET", SVC + "/v1/exporttask/process?taskRecordid=" + task, null);
        // The file name joins business type and report id with an underscore and adds the file
        // type: 7029, r1 and csv give 7029_r1.csv.
        assertEquals("7029_r1.csv", process.get("fileName").asText());
        assertTrue(process.get("total").asInt() >= 1);
        ok("POST", SVC + "/v1/exporttask/age", null);
        // Leaving out reportId is refused.
        assertEquals(400, status("POST", SVC + "/v1/exporttask/manual?exportFileType=csv&exportBusinessType=7029", "{}"));
    }

    @Test
    void fiberDetectionRunsAndSetsItsBaseline() throws Exception {
        // A fresh NE id in the port FDN keeps detection results from other runs out of this test.
        String port = "NE=" + id() + ",PORT=1";
        String first = ok("POST", OTN + "/fddetect/task?portFDN=" + port, null).get("result").get("sorID").asText();
        // The result task runs between the two detections. taskdetail with status 0 then returns
        // the second, and after the detect and update tasks the second names the first as its
        // referSorID.
        ok("POST", OTN + "/fddetect/task/result", null);
        String second = ok("POST", OTN + "/fddetect/task?portFDN=" + port, null).get("result").get("sorID").asText();
        assertEquals(second, ok("GET", OTN + "/fddetect/taskdetail?portFDN=" + port + "&status=0", null)
            .get("result").get("sorID").asText());
        ok("POST", OTN + "/fibers/actions/detect", null);
        ok("POST", OTN + "/fibers/actions/update-detect-results", null);
        assertEquals(first, ok("GET", OTN + "/fddetect/taskdetail/" + second, null).get("result").get("referSorID").asText());
        // An FDN such as a_b is refused.
        assertEquals(400, status("POST", OTN + "/fddetect/task?portFDN=a_b", null));
    }

    @Test
    void fiberInterruptionsAreRecordedAndRecovered() throws Exception {
        String[] ids = fiberWithOchs();
        // An emergency threshold of 25 on loss puts the fiber, with loss 30, over it, so one
        // interruption record is kept for it.
        ok("POST", OTN + "/threshold", "[{\"resType\":\"7017\",\"indicatorIds\":\"loss\",\"emergency\":25,\"low\":1000}]");
        ok("POST", OTN + "/task/fiberlink", null);
        ok("POST", SVC + "/v1/fiberinterrupt/alarmrecord", null);
        String mine = "{\"filter\":{\"invFilter\":{\"field\":\"resInsId\",\"values\":[\"" + ids[1] + "\"]}}}";
        assertEquals(1, ok("POST", SVC + "/v1/fiberinterrupt/record", mine).get("total").asInt());
        // The fiber is sent again with loss 5, under 25. After the next task runs, the recovery
        // row for the fiber carries a duration.
        monitor("create", ids[0], res(ids[1], "7017", "loss", "5"));
        ok("POST", OTN + "/task/fiberlink", null);
        ok("POST", SVC + "/v1/fiberinterrupt/alarmrecord", null);
        assertTrue(ok("POST", SVC + "/v1/fiberinterrupt/recoveryquality", mine).get("datas").get(0).has("duration"));
        ok("POST", SVC + "/v1/fiberinterrupt/agemanage", null);
        assertEquals(400, status("POST", SVC + "/v1/fiberinterrupt/record", null));
    }

    @Test
    void fiberJitterListsTheSnapshotsOfTheFiber() throws Exception {
        String[] ids = fiberWithOchs();
        ok("POST", OTN + "/task/fiber/sequential/move-data-backward", null);
        ok("POST", OTN + "/task/fiber/slope/move-data-backward", null);
        // After the two move-data tasks, the jitter list holds two snapshots of the fiber, and the
        // second reports the loss of 30.
        JsonNode jitter = ok("POST", OTN + "/fiberlink/resinsid/" + ids[1] + "/fiberjitter", "{}");
        assertEquals(2, jitter.get("total").asInt());
        assertEquals("30", jitter.get("datas").get(1).get("loss").asText());
        assertEquals(400, status("POST", OTN + "/fiberlink/resinsid/" + ids[1] + "/fiberjitter", null));
    }

    @Test
    void fiberRiskIsTheShareOfUnhealthySnapshots() throws Exception {
        String[] ids = fiberWithOchs();
        ok("POST", OTN + "/task/fiber/sequential/move-data-backward", null);
        // The unknown id gets no entry in riskStatusMap, while the fiber maps to 0.0.
        JsonNode risk = ok("POST", OTN + "/fiberlink/riskstatus", "{\"resInsIds\":[\"" + ids[1] + "\",\"unknown\"]}");
        assertEquals("{\"" + ids[1] + "\":0.0}", risk.get("riskStatusMap").toString());
        assertEquals(400, status("POST", OTN + "/fiberlink/riskstatus", null));
    }

    @Test
    void licenceCheckIsRefused() throws Exception {
        // OTN_SUBHEALTH gets a 200 answer marked not valid, while otn gets 400.
        JsonNode check = ok("GET", OTN + "/licensecheck?appName=OTN_SUBHEALTH", null);
        assertFalse(check.get("valid").asBoolean());
        assertEquals(400, status("GET", OTN + "/licensecheck?appName=otn", null));
    }

    @Test
    void licenceItemsAreRefused() throws Exception {
        // Each comma-separated item gets its own entry, two here, and the second is marked not
        // valid.
        JsonNode items = ok("GET", OTN + "/licenseitemsstatus?licenseItemIDs=A1,B2", null);
        assertEquals(2, items.size());
        assertFalse(items.get(1).get("valid").asBoolean());
        assertEquals(400, status("GET", OTN + "/licenseitemsstatus", null));
    }

    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        // Compares the raw body, so key order and spacing must match exactly.
        assertEquals("{\"name\":\"mbbtransperfanlyservice\",\"version\":\"v1\"}", TestServer.call("GET", SVC + "/v1", null).body());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, status("GET", SVC + "/v1/healthcheck", null));
    }

    @Test
    void nesAreListedByTelemetryStatus() throws Exception {
        String[] ids = fiberWithOchs();
        String stopped = id();
        // Stopping a fresh NE leaves it listed under statusList 0,1 but not under 1.
        monitor("stop", stopped, res(id(), "7029"));
        List<String> enabled = ok("GET", SVC + "/v1/nes?statusList=1", null).findValuesAsText("resInsId");
        assertTrue(enabled.contains(ids[0]) && !enabled.contains(stopped));
        assertTrue(ok("GET", SVC + "/v1/nes?statusList=0,1", null).findValuesAsText("resInsId").contains(stopped));
        // statusList is required.
        assertEquals(400, status("GET", SVC + "/v1/nes", null));
    }

    @Test
    void inventorySyncsBuildNesAndTerminationPoints() throws Exception {
        String[] ids = fiberWithOchs();
        ok("POST", SVC + "/v1/syncneinvinfo/syncneinv", null);
        ok("POST", SVC + "/v1/syncneinvinfo/syncneincrement", null);
        ok("POST", SVC + "/v1/syncneinvinfo/increment/otsttp", null);
        ok("POST", SVC + "/v1/syncneinvinfo/increment/ochttp", null);
        // After the four sync tasks, the ochttp table holds och1 with portId pa, taken from its
        // srcPortId attribute.
        JsonNode ttp = ok("POST", OTN + "/singletable/list?queryName=ochttp",
            "{\"filter\":{\"invFilter\":{\"field\":\"resInsId\",\"values\":[\"" + ids[2] + "\"]}}}");
        assertEquals("pa", ttp.get("datas").get(0).get("portId").asText());
        // The sync endpoints accept only POST.
        assertEquals(405, status("GET", SVC + "/v1/syncneinvinfo/syncneinv", null));
    }

    @Test
    void thresholdsAreVersioned() throws Exception {
        // A resource type unique to this run keeps threshold versions from earlier runs out of the
        // counts.
        String type = "t" + id();
        ok("POST", OTN + "/threshold", "[{\"resType\":\"" + type + "\",\"useType\":\"fiber\",\"high\":5},{\"resType\":\""
            + type + "\",\"useType\":\"och\",\"high\":7}]");
        JsonNode current = ok("GET", OTN + "/threshold?resType=" + type + "&useType=och", null);
        assertEquals(1, current.size());
        JsonNode och = current.elements().next();
        // Posting with the existing thresholdId stores a new version instead of a second
        // threshold. History then holds two entries, and isOnlyLatest returns the one with high 9.
        ok("POST", OTN + "/threshold", "[{\"thresholdId\":" + och.get("thresholdId") + ",\"resType\":\"" + type
            + "\",\"useType\":\"och\",\"high\":9}]");
        String filter = "{\"resType\":\"" + type + "\",\"useType\":\"och\"}";
        assertEquals(2, ok("POST", OTN + "/threshold/history", filter).elements().next().size());
        assertEquals(9, ok("POST", OTN + "/threshold/history?isOnlyLatest=true", filter).elements().next().get(0)
            .get("high").asInt());
        assertEquals(400, status("GET", OTN + "/threshold?resType=a%20b", null));
    }

    @ParameterizedTest
    @ValueSource(strings = {"radiolinkfi", "radiolinkpsn", "radiolinkprotectiongroup", "sitelink", "testpath"})
    void inventoryOfTheSyncedNesIsKept(String kind) throws Exception {
        String path = SVC + "/v1/" + kind + "/collectors/action/sync";
        // ne1 is sent twice but counted once, so count and table total are both 2 for each kind.
        assertEquals(2, ok("POST", path, "{\"syncNEs\":[\"ne1\",\"ne2\",\"ne1\"]}").get("count").asInt());
        assertEquals(2, ok("POST", OTN + "/singletable/list?queryName=" + kind, "{}").get("total").asInt());
        assertEquals(400, status("POST", path, null));
    }

    @Test
    void singleTableIsFilteredSortedAndPaged() throws Exception {
        String[] ids = fiberWithOchs();
        // The or operator joins the two filters, so both OChs match. Sorted by beforeBER
        // descending, och2 (3E-3) comes first and och1 (2.5E-5) second, so page 2 of size 1 holds
        // och1.
        JsonNode page = ok("POST", OTN + "/singletable/list?queryName=7029", "{\"filter\":{\"operator\":\"or\","
            + "\"invFilter\":{\"field\":\"resInsId\",\"values\":[\"" + ids[2] + "\"]},\"dataFilter\":{\"field\":\"resInsId\","
            + "\"values\":[\"" + ids[3] + "\"]}},\"sortField\":\"beforeBER\",\"sortType\":\"desc\",\"pageInfo\":{\"page\":2,\"perPage\":1}}");
        assertEquals(2, page.get("total").asInt());
        assertEquals(ids[2], page.get("datas").get(0).get("resInsId").asText());
        // queryName is required.
        assertEquals(400, status("POST", OTN + "/singletable/list", "{}"));
    }

    @Test
    void statisticsCountHealthAtEachSnapshot() throws Exception {
        fiberWithOchs();
        // start is taken before the task, so the snapshot it writes falls at or after startTime.
        long start = System.currentTimeMillis();
        ok("POST", OTN + "/task/ochtrail", null);
        JsonNode stats = ok("POST", OTN + "/statistics/status", "{\"resType\":\"7029\",\"startTime\":" + start + "}");
        assertEquals(1, stats.get("total").asInt());
        int counted = 0;
        // The per-status counts of the one snapshot must add up to the row count of the 7029
        // table.
        for (JsonNode count : stats.get("datas").get(0).get("objs")) {
            counted += count.asInt();
        }
        assertEquals(ok("POST", OTN + "/singletable/list?queryName=7029", "{}").get("total").asInt(), counted);
        assertEquals(400, status("POST", OTN + "/statistics/status", "{}"));
    }

    @Test
    void tasksRateHealthAndReportAlarms() throws Exception {
        String[] ids = fiberWithOchs();
        // The threshold flags beforeBER above 0.001. och2 at 3E-3 is rated high and och1 at 2.5E-5
        // is not, leaving one alarm for the two OChs.
        ok("POST", OTN + "/threshold", "[{\"resType\":\"7029\",\"indicatorIds\":\"beforeBER\",\"compareLogic\":\"gt\","
            + "\"high\":0.001}]");
        ok("POST", OTN + "/task/ochtrail", null);
        ok("POST", OTN + "/task/alarm/report", null);
        ok("POST", OTN + "/task/fiber/jitter/alarm/send-to-platform", null);
        ok("POST", OTN + "/task/threshold/send-to-odae", null);
        JsonNode alarms = ok("POST", OTN + "/singletable/list?queryName=alarm",
            "{\"filter\":{\"invFilter\":{\"field\":\"resInsId\",\"values\":[\"" + ids[2] + "\",\"" + ids[3] + "\"]}}}");
        assertEquals(1, alarms.get("total").asInt());
        assertEquals("high", alarms.get("datas").get(0).get("healthStatus").asText());
        // Uses >= because other tests also add rows to the odae table.
        assertTrue(ok("POST", OTN + "/singletable/list?queryName=odae", "{}").get("total").asInt() >= 1);
        assertEquals(405, status("GET", OTN + "/task/ochtrail", null));
    }

    @Test
    void telemetryInstancesAreCreatedListedAndStopped() throws Exception {
        String ne = id();
        String port = id();
        // Only the first resource carries metricType 2. Stopping it makes it the one entry
        // returned for type 2 with needError set.
        monitor("create", ne, res(port, "7029", "metricType", "2"), res(id(), "7029"));
        JsonNode list = ok("POST", OTN + "/telemetryinstance/instance", "{\"neName\":\"NE-" + ne + "\"}");
        assertEquals(1, list.get("neList").get(0).get("neEnableStatus").asInt());
        monitor("stop", ne, res(port, "7029", "metricType", "2"));
        JsonNode errors = ok("POST", OTN + "/telemetryinstance/thresholdstatus?type=2&needError=true",
            "{\"neUuids\":[\"" + ne + "\"]}");
        assertEquals(1, errors.get("total").asInt());
        assertEquals(port, errors.get("statusList").get(0).get("res_ins_id").asText());
        assertEquals(400, status("POST", OTN + "/telemetryinstance/instance/operation?action=delete", "{\"param\":{}}"));
    }

    @Test
    void topologyOfAnOchTrail() throws Exception {
        String[] ids = fiberWithOchs();
        // For och1 the answer counts 2 larger nodes, lists port pa under posWorkPorts keyed by its
        // own id, and lists the parent fiber under posWorkLinks.
        JsonNode topo = ok("POST", OTN + "/network/topo", "{\"ochTrailId\":" + ids[2] + ",\"time\":5}").get("levelTopo");
        assertEquals("2", topo.get("largerNodesNum").asText());
        assertEquals("pa", topo.get("och").get("ports").get("posWorkPorts").get("pa").get("id").asText());
        assertTrue(topo.get("fiber").get("links").get("posWorkLinks").has(ids[1]));
        // A negative ochTrailId is refused.
        assertEquals(400, status("POST", OTN + "/network/topo", "{\"ochTrailId\":-1}"));
    }

    @Test
    void unionListsTheNamedTablesTogether() throws Exception {
        String[] ids = fiberWithOchs();
        // queryName 7017-7029 lists both tables together. Filtered to this NE and sorted by table,
        // the answer gives the fiber row, then the two OCh rows, and the service of type svc is
        // not listed.
        JsonNode union = ok("POST", OTN + "/union/list?queryName=7017-7029", "{\"filter\":{\"invFilter\":{\"field\":"
            + "\"neId\",\"values\":[\"" + ids[0] + "\"]}},\"sortField\":\"table\"}");
        assertEquals(List.of("7017", "7029", "7029"), union.findValuesAsText("table"));
        assertEquals(400, status("POST", OTN + "/union/list?queryName=a%20b", "{}"));
    }
}
