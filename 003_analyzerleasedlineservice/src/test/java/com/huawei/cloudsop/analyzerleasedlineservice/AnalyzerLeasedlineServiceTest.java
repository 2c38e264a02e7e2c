/*
 * Checks the leased line service end to end over HTTP. Each test prepares input through the static
 * helpers of LeasedlineCalls or through the service's own endpoints, sends requests built from the
 * V1 prefix and JSON literals, and compares whole bodies, single fields or status codes. Exact
 * string comparisons make key order, number formats such as 70.0, and null members part of what is
 * tested. Every test also sends at least one bad request and expects 400, 404 or 405.
 */
package com.huawei.cloudsop.analyzerleasedlineservice;

import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.field;
import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.give;
import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.ok;
import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

class AnalyzerLeasedlineServiceTest {
    /**
     * Prefix of the service's own endpoints; paths such as /fault/v1, /resource/v3, /operations
     * and /data are called without it.
     */
    private static final String V1 = "/analyzerleasedlineservice/v1";

    /**
     * Fixed instant in milliseconds around which the expansion test builds its sample and query
     * times, so predictions and day boundaries come out the same on every run.
     */
    private static final long NOW = 1700000000000L;

    private static final long DAY = 86400000L;

    /**
     * A JSON member rather than a whole object, spliced after leasedLineIds in test case bodies;
     * Y1731 is spliced the same way.
     */
    private static final String TWAMP = "\"twampNEParams\":{\"timeout\":3,\"reflectorPort\":862,\"dataSize\":64,\"twampPeriod\":\"INTERVAL1S\"}";

    /**
     * Adding both fragments for a leased line yields two test cases, which the inventory count of
     * 2 and the composed VPN deletedNum of 2 rely on.
     */
    private static final String Y1731 = "\"y1731NEParams\":{\"y1731Period\":\"INTERVAL10S\"}";

    /**
     * Arguments are the template name and id; creation passes id 0 and reads the assigned id back,
     * updates pass an existing id, and 9999 names a template never created.
     */
    private static final String TEMPLATE = "{\"templateName\":\"%s\",\"id\":%d,\"timeout\":3,\"dataSize\":64,\"reflectorPort\":862}";

    /**
     * Arguments are service name, MA name and source MEP id; %2$s reuses the MA name, so source
     * and remote MEP share one MA, and the remote MEP id is always 9.
     */
    private static final String MEP = "{\"service-name\":\"%s\",\"vlan-id\":10,\"monitor-role\":[\"source\"],"
        + "\"source-mep\":{\"ma-name\":\"%s\",\"mep-id\":%d},\"remote-mep\":{\"ma-name\":\"%2$s\",\"mep-id\":9}}";

    /**
     * Creates svc1 on MA with MEP 1 and svc2 on MB with MEP 2 under the given NE id; the two MEP
     * tests pass ne-data and ne-op.
     */
    private static void addMeps(String neId) throws Exception {
        String meps = String.format(MEP, "svc1", "MA", 1) + "," + String.format(MEP, "svc2", "MB", 2);
        ok("POST", "/operations/performance-monitoring/meps", "{\"neId\":\"" + neId
            + "\",\"mepParam\":{\"ietf-eth-service-pm:performance-monitoring\":{\"service-pm\":[" + meps + "]}}}");
    }

    /**
     * The bare prefix answers GET with the service name and version; POST there gets 405.
     */
    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        assertEquals("{\"name\":\"analyzerleasedlineservice\",\"version\":\"v1\"}", ok("GET", V1, null));
        assertEquals(405, status("POST", V1, "{}"));
    }

    /**
     * Starting returns a task id whose status lists the requested leased lines as started, and the
     * daily reset turns it to stopped. An unknown task id gets 404, and a pause body holding only
     * leasedLineIds gets 400.
     */
    @Test
    void crossDomainMonitorTaskIsStoppedByTheDailyReset() throws Exception {
        String taskId = field(ok("POST", V1 + "/crossdomain/start/monitor", "{\"leasedLineIds\":[\"a1\",\"a2\"]}"), "taskId");
        String query = V1 + "/crossdomain/monitor/status?taskId=" + taskId;
        assertEquals("{\"taskId\":\"" + taskId + "\",\"status\":\"started\",\"ids\":[\"a1\",\"a2\"]}", ok("GET", query, null));
        ok("POST", V1 + "/crossdomain/automonitor/dailyreset", null);
        assertEquals("stopped", field(ok("GET", query, null), "status"));
        assertEquals(404, status("GET", V1 + "/crossdomain/monitor/status?taskId=unknown", null));
        assertEquals(400, status("POST", V1 + "/crossdomain/pause/monitor", "{\"leasedLineIds\":[\"a1\"]}"));
    }

    /**
     * Judge and target utilizations of 70 and 50 are stored and echoed back as doubles; a judge of
     * 170 is refused.
     */
    @Test
    void expansionFindsTheLeasedLinesWhoseTpsReachTheJudgeUtilization() throws Exception {
        String path = V1 + "/ipleasedline/expansion";
        ok("PUT", path + "/paramconfig", "{\"judgeBusyAvg\":70,\"targetBusyAvg\":50}");
        assertEquals("{\"judgeBusyAvg\":70.0,\"targetBusyAvg\":50.0}", ok("GET", path + "/paramconfig", null));
        assertEquals(400, status("PUT", path + "/paramconfig", "{\"judgeBusyAvg\":170}"));
        // %1$s reuses the leased line id in the tenant name, giving T-X1; the other arguments are
        // time and tx utilization.
        String tp = "{\"leasedLineId\":\"%s\",\"tenantName\":\"T-%1$s\",\"tpId\":\"tp\",\"neId\":\"ne\",\"bandwidth\":100,"
            + "\"time\":%d,\"txBusyAvg\":%d,\"rxBusyAvg\":10}";
        // X1 climbs 60, 70, 80 on three consecutive days ending at NOW; X2 has one row at 30.
        give("tputilization", "[" + String.format(tp, "X1", NOW - 2 * DAY, 60) + "," + String.format(tp, "X1", NOW - DAY, 70)
            + "," + String.format(tp, "X1", NOW, 80) + "," + String.format(tp, "X2", NOW, 30) + "]");
        // The recommended 160 equals bandwidth 100 times X1's latest load 80 divided by the target
        // 50; the rows carry no names, and neName and tpName come back null.
        assertEquals("{\"leasedLineId\":\"X1\",\"bottleneckTpTbls\":[{\"leasedLineId\":\"X1\",\"neName\":null,\"neId\":\"ne\","
            + "\"tpName\":null,\"tpId\":\"tp\",\"currentBandwidth\":100,\"recommendBandwidth\":160}]}",
            ok("POST", path + "/bottleneck?leasedLineId=X1&currentQryTime=" + NOW, null));
        String tables = ok("POST", path + "/tables", "{\"pageSize\":10,\"currentQryTime\":" + NOW + "}");
        // Only X1 is listed, since its loads reach the judge of 70 while X2's 30 stays below.
        assertEquals(List.of("X1"), JSON.parseObject(tables).getJSONArray("expandedList").stream()
            .map(row -> ((JSONObject) row).getString("leasedLineId")).collect(Collectors.toList()));
        assertEquals("{\"T-X1\":1}", ok("GET", path + "/top?currentQryTime=" + NOW, null));
        // One millisecond before NOW - DAY, only X1's sample of 60 has happened, which is below
        // the judge of 70, so the count is 0.
        assertEquals("0", field(ok("GET", path + "/statistics?currentQryTime=" + (NOW - DAY - 1), null), "currentExpansionNum"));
        JSONObject trend = JSON.parseObject(ok("POST", path + "/trend?leasedLineId=X1&predictionPeriod=week&currentQryTime=" + NOW, null));
        // A week prediction lands one DAY after NOW, and its 90 continues the rise of 10 per day
        // from 60, 70 and 80.
        assertEquals(NOW + DAY, trend.getLongValue("predictedTime"));
        assertEquals(90.0, trend.getJSONObject("upTrendDatas").getJSONArray("predictedTrendDatas").getJSONObject(0).getDoubleValue("value"), 1e-6);
        assertEquals(400, status("POST", path + "/trend?leasedLineId=X1&predictionPeriod=year&currentQryTime=1", null));
    }

    @Test
    void exportTasksWriteTheRowsOfTheirQueryAndAreQueryableUntilTheyAge() throws Exception {
        // Only e1 carries resTypeId and delay; e2 has just resId and time.
        give("perfdata", "[{\"resTypeId\":\"3003\",\"resId\":\"e1\",\"time\":1,\"delay\":5},{\"resId\":\"e2\",\"time\":2}]");
        String export = V1 + "/exporttask/manual?exportFileType=csv&exportBusinessType=history&reportId=";
        // r1 asks for e1 and r2 for a resource with no rows; both task ids are read before ageing
        // runs.
        String first = field(ok("POST", export + "r1", "{\"resources\":[{\"resId\":\"e1\"}]}"), "taskRecordId");
        String second = field(ok("POST", export + "r2", "{\"resources\":[{\"resId\":\"none\"}]}"), "taskRecordId");
        ok("POST", V1 + "/exporttask/age", null);
        // r2's task is still found after ageing, with 0 rows.
        assertEquals("0", field(ok("GET", V1 + "/exporttask/process?taskRecordid=" + second, null), "rowNum"));
        JSONObject task = JSON.parseObject(ok("GET", V1 + "/exporttask/process?taskRecordid=" + first, null));
        assertEquals(List.of("finished", "r1", 1), List.of(task.get("status"), task.get("reportId"), task.get("rowNum")));
        // The CSV header follows the row's keys in order, and the single data row is e1's sample.
        assertEquals(List.of("resTypeId,resId,time,delay", "3003,e1,1,5"), Files.readAllLines(Paths.get(task.getString("fileName"))));
        assertEquals(400, status("GET", V1 + "/exporttask/process?taskRecordid=short", null));
    }

    @Test
    void faultDiagnosisShowsTheTopologyCrossingsAndAlarmsOfAConnection() throws Exception {
        // Connection 501 has link k1 from fd-a through port p1 to fd-b; 502 has only node fd-c.
        give("connectionlinks", "[{\"connectionId\":\"501\",\"level\":\"ne\",\"linkId\":\"k1\",\"srcNodeId\":\"fd-a\","
            + "\"srcPortId\":\"p1\",\"dstNodeId\":\"fd-b\"},{\"connectionId\":\"502\",\"level\":\"ne\",\"srcNodeId\":\"fd-c\"}]");
        // Loss threshold of 1 for resource type 3005: 501's 3 at time 1000 crosses it, its 0.5 at
        // 2000 does not, and 502's 9 belongs to another connection.
        give("thresholds", "[{\"resTypeId\":\"3005\",\"indicator\":\"loss\",\"value\":1}]");
        give("perfdata", "[{\"resTypeId\":\"3005\",\"resId\":\"501\",\"time\":1000,\"loss\":3},"
            + "{\"resTypeId\":\"3005\",\"resId\":\"501\",\"time\":2000,\"loss\":0.5},{\"resTypeId\":\"3005\",\"resId\":\"502\",\"time\":1000,\"loss\":9}]");
        // Alarms stand on fd-b, inside 501, and on fd-c, inside 502 only.
        ok("POST", "/fault/v1/current-alarms", "[{\"meDn\":\"fd-b\",\"alarmName\":\"LOS\",\"occurUtc\":1500},{\"meDn\":\"fd-c\",\"occurUtc\":1500}]");
        String path = V1 + "/ipleasedline/fault-diagnosis";
        String all = ok("POST", path + "/connectiontopo/501/all", "{\"cacheKey\":\"k\",\"topoLevel\":[\"ne\"]}");
        String crossing = "{\"connectionId\":\"501\",\"indicator\":\"loss\",\"value\":3.0,\"threshold\":1.0,\"time\":1000}";
        // Asking for the ne level returns 501's single crossing inside the topology answer.
        assertTrue(all.contains("\"thresholdCrossing\":[" + crossing + "]"), all);
        JSONObject ne = JSON.parseObject(all).getJSONObject("levelTopo").getJSONObject("ne").getJSONObject("501");
        assertEquals(List.of("fd-b", "fd-a"), List.of(ne.getJSONObject("links").getJSONObject("k1").getString("dstNodeId"),
            ne.getJSONObject("ports").getJSONObject("p1").getString("nodeId")));
        assertEquals("[]", JSON.parseObject(ok("POST", path + "/connectiontopo/501/topo", "{\"topoLevel\":[]}")).getString("thresholdCrossing"));
        // Between 1000 and 2000, only fd-b's LOS alarm at 1500 belongs to 501, so the status is
        // alarm and fd-c's alarm is left out.
        assertEquals("{\"connectionId\":\"501\",\"status\":\"alarm\",\"alarms\":[{\"meDn\":\"fd-b\",\"alarmName\":\"LOS\",\"occurUtc\":1500}]}",
            ok("POST", path + "/time-axis/501", "{\"topoLevel\":[],\"timeAxisBeginTime\":1000,\"timeAxisEndTime\":2000}"));
        assertEquals(crossing, ok("GET", path + "/outside-cpe-fault?connectionId=501", null));
        assertEquals(400, status("POST", path + "/connectiontopo/501/trace", "{\"topoLevel\":[]}"));
        String link = "{\"connectionId\":\"503\",\"level\":\"%s\",\"linkId\":\"%s\",\"srcNodeId\":\"%s\",\"srcPortId\":\"%s\","
            + "\"dstNodeId\":\"%s\"}";
        // Connection 503 runs ne links k2 from fd-d to fd-e via p2 and k3 from fd-e to fd-f via
        // p3, plus tunnel link k4 from fd-d to fd-f via p4.
        give("connectionlinks", "[" + String.format(link, "ne", "k2", "fd-d", "p2", "fd-e") + ","
            + String.format(link, "ne", "k3", "fd-e", "p3", "fd-f") + "," + String.format(link, "tunnel", "k4", "fd-d", "p4", "fd-f") + "]");
        // Loss 4 on port p3 is above the loss threshold of 1 given earlier.
        give("perfdata", "[{\"resTypeId\":\"3005\",\"resId\":\"p3\",\"time\":1000,\"loss\":4}]");
        ok("POST", "/fault/v1/current-alarms", "[{\"meDn\":\"fd-d\",\"cleared\":1}]");
        String first = field(ok("POST", path + "/routecheck", "{\"connectionId\":\"501\"}"), "taskId");
        String second = field(ok("POST", path + "/routecheck", "{\"connectionId\":\"503\"}"), "taskId");
        JSONObject one = JSON.parseObject(ok("GET", path + "/routecheck?taskId=" + first, null));
        JSONObject two = JSON.parseObject(ok("GET", path + "/routecheck?taskId=" + second, null));
        String detail = "$.diagnosisResult.diagnosisDetail.ne.";
        // 501 has one ne fault: the link to fd-b, of type alarm with status FAULT.
        assertEquals(List.of("501", 1, "fd-b", "alarm", "FAULT"), Arrays.asList(one.get("connectionId"), JSONPath.eval(one, detail + "faultCount"),
            JSONPath.eval(one, detail + "details[0].dstNodeName"), JSONPath.eval(one, detail + "details[0].diagnosisType"),
            JSONPath.eval(one, detail + "details[0].status")));
        // 503 also has one ne fault: its first detail is NORMAL even though fd-d carries a cleared
        // alarm, its second is a thresholdCrossing, and the tunnel level shows no fault.
        assertEquals(List.of("503", 1, "NORMAL", 2, "thresholdCrossing", 0), Arrays.asList(two.get("connectionId"), JSONPath.eval(two, detail + "faultCount"),
            JSONPath.eval(two, detail + "details[0].status"), JSONPath.eval(two, detail + "details[1].num"),
            JSONPath.eval(two, detail + "details[1].diagnosisType"), JSONPath.eval(two, "$.diagnosisResult.diagnosisDetail.tunnel.faultCount")));
        // The tunnel route holds only link k4, apart from the ne links.
        assertEquals(Set.of("k4"), ((JSONObject) JSONPath.eval(two, "$.diagnosisResult.diagnosisRoutes.tunnel.links")).keySet());
        assertEquals(404, status("GET", path + "/routecheck?taskId=unknown", null));
        assertEquals(400, status("POST", path + "/routecheck", "{}"));
    }

    @Test
    void interruptTimesAreSummedPerYear() throws Exception {
        // The first two updateTime values fall in one year and the third in the next, as the sums
        // below show.
        ok("POST", V1 + "/interruptTime/batchUpdateData", "[{\"id\":9001,\"realInterruptTime\":60,\"updateTime\":978350400000},"
            + "{\"id\":9002,\"realInterruptTime\":30,\"updateTime\":980000000000},{\"id\":9003,\"realInterruptTime\":5,\"updateTime\":1012000000000}]");
        String years = ok("GET", V1 + "/interruptTime/queryYearData", null);
        // The first year sums 60 and 30 into 90 over 2 records; the next holds 5 from 1 record.
        assertTrue(years.contains("{\"year\":2001,\"interruptTime\":90,\"recordNum\":2},{\"year\":2002,\"interruptTime\":5,\"recordNum\":1}"), years);
        assertEquals(400, status("POST", V1 + "/interruptTime/batchUpdateData", null));
    }

    @Test
    void historyDataAreTheSamplesOfTheResourcesAndTimesAsked() throws Exception {
        // h1 has delay samples 5 and 7 and one jitter of 1; h2 has delay 9.
        give("perfdata", "[{\"resTypeId\":\"3001\",\"resId\":\"h1\",\"time\":1000,\"delay\":5,\"jitter\":1},"
            + "{\"resTypeId\":\"3001\",\"resId\":\"h1\",\"time\":2000,\"delay\":7},{\"resTypeId\":\"3001\",\"resId\":\"h2\",\"time\":1000,\"delay\":9}]");
        // Page 2 of size 1 over h1's two rows is the sample at 2000 with total 2, holding only the
        // delay column beside resId and time.
        assertEquals("{\"total\":2,\"datas\":[{\"resId\":\"h1\",\"time\":2000,\"delay\":7}]}", ok("POST", V1 + "/history/datas",
            "{\"resources\":[{\"resId\":\"h1\",\"pcolumn\":[\"delay\"]}],\"page\":{\"pageNum\":2,\"pageSize\":1}}"));
        // Each resource's largest delay as a double: h1's maximum of 5 and 7 is 7.0, and h2's is
        // 9.0; total counts resources.
        assertEquals("{\"total\":2,\"datas\":[{\"resId\":\"h1\",\"delay\":7.0},{\"resId\":\"h2\",\"delay\":9.0}]}",
            ok("POST", V1 + "/history/maxvalue", "{\"resTypeId\":\"3001\",\"indicators\":[\"delay\"]}"));
        // Both the endTime of 1500 and the missing jitter keep the sample at 2000 out, leaving one
        // row.
        assertEquals("{\"total\":1,\"datas\":[{\"resId\":\"h1\",\"time\":1000,\"jitter\":1}]}",
            ok("POST", V1 + "/history/trend", "{\"resInsId\":\"h1\",\"indicators\":[\"jitter\"],\"endTime\":1500}"));
        assertEquals(400, status("POST", V1 + "/history/maxvalue?priority=1234", "{}"));
    }

    @Test
    void domainDataAreTheSamplesOfTheControllerInTheOrderAsked() throws Exception {
        // dc1 has d1 at util 5 with a portName and d2 at util 8; d3 belongs to dc2.
        give("perfdata", "[{\"ctlId\":\"dc1\",\"resId\":\"d1\",\"time\":1,\"util\":5,\"portName\":\"GE1\"},"
            + "{\"ctlId\":\"dc1\",\"resId\":\"d2\",\"time\":1,\"util\":8},{\"ctlId\":\"dc2\",\"resId\":\"d3\",\"time\":1,\"util\":9}]");
        // Order D sorts util from high to low, so d2 precedes d1; portName appears only on the row
        // that has it.
        assertEquals("{\"total\":2,\"datas\":[{\"resId\":\"d2\",\"time\":1,\"util\":8},{\"resId\":\"d1\",\"time\":1,\"util\":5,\"portName\":\"GE1\"}]}",
            ok("POST", V1 + "/domain/history/data", "{\"ctlId\":\"dc1\",\"indicatorCols\":[\"util\"],\"inventoryCols\":[\"portName\"],"
                + "\"sortField\":\"util\",\"order\":\"D\"}"));
        assertEquals(400, status("POST", V1 + "/domain/history/data", null));
    }

    @Test
    void inventoryIsTheObjectsOfTheResourceTypeOrTheTestCasesOfEachLeasedLine() throws Exception {
        ok("POST", "/resource/v3/instances/objects/3301", "[{\"resId\":\"i1\",\"tenantId\":\"t1\"},{\"resId\":\"i2\",\"tenantId\":\"t2\"}]");
        // The filter tenantId equal t2 keeps i2 alone; each field comes back as a list of values,
        // with empty relation maps.
        assertEquals("{\"total\":1,\"datas\":[{\"fields\":{\"resId\":[\"i2\"]},\"srcRelations\":{},\"dstRelations\":{}}]}",
            ok("POST", V1 + "/inventory/3301", "{\"fields\":[\"resId\"],\"filter\":{\"propCondList\":[{\"name\":\"tenantId\","
                + "\"operator\":\"equal\",\"values\":[\"t2\"]}]}}"));
        // Each of 801 and 802 gets a TWAMP and a Y1731 test case.
        ok("POST", V1 + "/testcases", "{\"leasedLineIds\":[801,802]," + TWAMP + "," + Y1731 + "}");
        String rows = ok("POST", V1 + "/inventory/1234", "{\"customInv\":\"TESTCASE_COUNT\",\"pageSize\":200}");
        // TESTCASE_COUNT rows give each leased line's count as a string in a list, here 2 each.
        assertTrue(rows.contains("{\"testCaseCount\":[\"2\"],\"leasedLineId\":[\"801\"]}"), rows);
        assertTrue(rows.contains("{\"testCaseCount\":[\"2\"],\"leasedLineId\":[\"802\"]}"), rows);
        assertEquals(400, status("POST", V1 + "/inventory/12", "{}"));
    }

    /**
     * Values are keyed by func and name: rewriting a returns its old value 1, and b stays at 2.
     */
    @Test
    void paramConfigIsKeptPerFunctionAndName() throws Exception {
        ok("POST", V1 + "/paramconfig", "{\"func\":\"job\",\"name\":\"a\",\"value\":\"1\"}");
        ok("POST", V1 + "/paramconfig", "{\"func\":\"job\",\"name\":\"b\",\"value\":\"2\"}");
        assertEquals("1", field(ok("POST", V1 + "/paramconfig", "{\"func\":\"job\",\"name\":\"a\",\"value\":\"3\"}"), "oldValue"));
        assertEquals("3", field(ok("GET", V1 + "/paramconfig?func=job&name=a", null), "value"));
        assertEquals("2", field(ok("GET", V1 + "/paramconfig?func=job&name=b", null), "value"));
        // An unknown name gets 404; a request without func gets 400.
        assertEquals(404, status("GET", V1 + "/paramconfig?func=job&name=c", null));
        assertEquals(400, status("GET", V1 + "/paramconfig?name=a", null));
    }

    @Test
    void nodeMepsAreListedByMaintenanceAssociation() throws Exception {
        addMeps("ne-data");
        // MAs are listed per NE with their MEP ids, MA with 1 and MB with 2, each with ma-id 0.
        assertEquals("{\"ietf-eth-service-pm:output\":{\"oam-list\":[{\"node-id\":\"ne-data\",\"ma-list\":["
            + "{\"ma-id\":0,\"ma-name\":\"MA\",\"mep-list\":[1]},{\"ma-id\":0,\"ma-name\":\"MB\",\"mep-list\":[2]}]}]}}",
            ok("POST", "/data/performance-monitoring/nodes/mep-config", "{\"neId\":\"ne-data\"}"));
        String service = ok("GET", "/data/performance-monitoring/nodes/ne-data/monitor-instances/svc2", null);
        // svc2's source MEP carries MB and MEP 2, with te-node-id null and te-tp-id 0 since
        // neither was sent.
        assertTrue(service.contains("\"source-mep\":{\"te-node-id\":null,\"te-tp-id\":0,\"ma-name\":\"MB\",\"mep-id\":2"), service);
        assertEquals(404, status("GET", "/data/performance-monitoring/nodes/ne-data/monitor-instances/svc3", null));
    }

    @Test
    void mepServicesAreModifiedAndDeleted() throws Exception {
        addMeps("ne-op");
        // The PUT names the service in its body and switches pm-enable on, which the data view
        // then shows.
        ok("PUT", "/operations/performance-monitoring/nodes/ne-op/meps", "{\"service-name\":\"svc1\",\"pm-enable\":true}");
        assertTrue(ok("GET", "/data/performance-monitoring/nodes/ne-op/monitor-instances/svc1", null).contains("\"pm-enable\":true"));
        ok("DELETE", "/operations/performance-monitoring/nodes/ne-op/meps/svc2", null);
        assertEquals(404, status("DELETE", "/operations/performance-monitoring/nodes/ne-op/meps/svc2", null));
        assertEquals(400, status("PUT", "/operations/performance-monitoring/nodes/ne-op/meps", "{\"pm-enable\":true}"));
    }

    @Test
    void otnMonitorOperationsRunOnTheTrigger() throws Exception {
        String path = V1 + "/otnautomonitor";
        // A START task for o1 and o2 stays running, with o2 stopped at progress 0, until the
        // trigger runs.
        String taskId = field(ok("POST", path + "/leasedlines/monitoring-tasks", "{\"uuids\":[\"o1\",\"o2\"],\"action\":\"START\"}"), "taskId");
        assertEquals("running", field(ok("GET", path + "/leasedlines/monitoring-tasks/" + taskId, null), "status"));
        assertEquals("{\"uuid\":\"o2\",\"status\":\"stopped\",\"progress\":0}", ok("GET", path + "/process?uuid=o2", null));
        ok("POST", path + "/triggle", null);
        // After the trigger, the task is finished and both instances appear in the started list.
        assertEquals("finished", field(ok("GET", path + "/leasedlines/monitoring-tasks/" + taskId, null), "status"));
        assertTrue(ok("GET", path + "/queryStartedInstanceList", null).contains("\"o1\",\"o2\""));
        // Stopping o1 returns stopped as the new status, and the status query repeats it.
        assertEquals("stopped", field(ok("PUT", path + "/status", "{\"uuid\":\"o1\",\"status\":\"stopped\"}"), "status"));
        assertEquals("{\"uuid\":\"o1\",\"status\":\"stopped\"}", ok("GET", path + "/status?uuid=o1", null));
        assertEquals(400, status("POST", path, "{\"uuid\":\"o1\",\"action\":\"JUMP\"}"));
    }

    @Test
    void testTemplatesAreKeptAndTheAutoMonitorDeploysTestCases() throws Exception {
        String path = V1 + "/testtemplates";
        // Both templates are created with id 0 and take their ids from the answer.
        int first = JSON.parseObject(ok("POST", path, String.format(TEMPLATE, "tplA", 0))).getIntValue("id");
        int second = JSON.parseObject(ok("POST", path, String.format(TEMPLATE, "tplB", 0))).getIntValue("id");
        ok("PUT", path, String.format(TEMPLATE, "tplBx", second));
        assertTrue(ok("GET", path + "?pageNo=1&pageSize=10&templateName=tplBx", null).contains("\"isModified\":1"));
        ok("DELETE", path + "?ids=" + first, null);
        assertTrue(ok("GET", path + "?pageNo=1&pageSize=10&templateName=tplA", null).contains("\"totalNum\":0"));
        // Updating id 9999, which was never created, gets 404; a non-numeric ids list gets 400.
        assertEquals(404, status("PUT", path, String.format(TEMPLATE, "tplC", 9999)));
        assertEquals(400, status("DELETE", path + "?ids=x", null));
        ok("POST", V1 + "/testcases", "{\"leasedLineIds\":[901]," + TWAMP + "}");
        String list = V1 + "/testcases?curPageIndex=1&recNumPerPage=10&leasedLineId=901&testType=TwampTest";
        // The periodic auto-monitor run moves 901's TWAMP test case to RUNNING, and the daily run
        // sets it back to UNDEPLOYED.
        ok("POST", path + "/automonitor/period", null);
        assertTrue(ok("GET", list, null).contains("\"testStatus\":\"RUNNING\""));
        ok("POST", path + "/automonitor/daily", null);
        assertTrue(ok("GET", list, null).contains("\"testStatus\":\"UNDEPLOYED\""));
    }

    @Test
    void topologyIsTheNodesAskedAndTheLinksBetweenThem() throws Exception {
        // The expected answer is checked inside LeasedlineCalls.withTopology; it lists nodes tn-a
        // and tn-b of type pe and the one link tl-ab between them.
        LeasedlineCalls.withTopology(() -> assertEquals("{\"nodeList\":[{\"id\":\"tn-a\",\"name\":\"A\",\"type\":\"pe\"},"
            + "{\"id\":\"tn-b\",\"name\":\"B\",\"type\":\"pe\"}],\"linkList\":[{\"id\":\"tl-ab\",\"name\":\"a-b\",\"srcNodeId\":\"tn-a\","
            + "\"dstNodeId\":\"tn-b\"}]}", ok("POST", V1 + "/network/querytopo?queryName=a", "{\"resIds\":[\"tn-a\",\"tn-b\"]}")));
        assertEquals(400, status("POST", V1 + "/network/querytopo?priority=x", "{}"));
    }

    @Test
    void testCasesAreAddedListedOperatedAndDeleted() throws Exception {
        String path = V1 + "/testcases";
        // Adds TWAMP and Y1731 test cases for 701 and 702.
        String added = ok("POST", path, "{\"leasedLineIds\":[701,702]," + TWAMP + "," + Y1731 + "}");
        // The first operationRsp entry is taken as 701's TWAMP case, which the listing and actions
        // below use.
        long twamp701 = JSON.parseObject(added).getJSONArray("operationRsp").getJSONObject(0).getLongValue("id");
        String page = ok("GET", path + "?curPageIndex=1&recNumPerPage=10&leasedLineId=701&testType=TwampTest", null);
        assertEquals(1, JSON.parseObject(page).getIntValue("recordSum"));
        // Results come per id: the real id succeeds, id 0 fails, and the call itself still answers
        // normally.
        assertTrue(ok("POST", path + "/action?actionType=disable&monitorMode=E2E", "{\"ids\":[" + twamp701 + ",0]}")
            .contains("[{\"id\":" + twamp701 + ",\"result\":\"success\"},{\"id\":0,\"result\":\"failed\"}]"));
        // actionType start is refused, although TestCaseService puts no pattern on actionType.
        assertEquals(400, status("POST", path + "/action?actionType=start&monitorMode=E2E", "{\"ids\":[1]}"));
        assertTrue(ok("DELETE", path + "?monitorMode=E2E&ids=%5B" + twamp701 + "%5D", null).contains("success"));
        // Deleting by composed VPN 702 removes both of its test cases.
        assertEquals("[{\"verifyObjectId\":\"702\",\"deletedNum\":2}]", ok("POST", path + "/composedvpn",
            "{\"opearteType\":\"delete\",\"verifyObjectType\":\"ComposedVPN\",\"verifyObjectIds\":[\"702\"]}"));
        ok("POST", path + "/monitor?monitorStrategy=2&templateName=tpl", null);
        assertEquals("{\"monitorStrategy\":\"2\",\"templateName\":\"tpl\"}", ok("GET", path + "/monitor", null));
        assertEquals(400, status("POST", path + "/monitor?monitorStrategy=7", null));
    }
}
