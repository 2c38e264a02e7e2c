/*
 * Drives the leased-line website's REST paths end to end through helpers from LeasedlineCalls.
 * Tests seed data sets with give and send requests with ok, whose returned body is compared, and
 * with status, whose returned HTTP code is compared. field reads one property of a JSON body. Many
 * tests write through the website path (WEB) and read back through the service path (SERVICE), or
 * the other way round, so that both must see the same state. Each test ends with a request that is
 * expected to be rejected with 400 or 404.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite;

import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.field;
import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.give;
import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.ok;
import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

class AnalyzerLeasedlineWebsiteTest {
    private static final String WEB = "/analyzerleasedlinewebsite/v1";

    private static final String SERVICE = "/analyzerleasedlineservice/v1";

    /**
     * A JSON fragment spliced into request bodies. Its range is exactly one hour: 1700003600000 -
     * 1700000000000 = 3,600,000 ms.
     */
    private static final String TIMES = "\"startTime\":1700000000000,\"endTime\":1700003600000";

    /**
     * Stopping monitoring through the website yields a task id. Both paths must then answer the
     * same status body, with the ids in the order sent, and an unknown task id must give 404.
     */
    @Test
    void crossDomainMonitorTasksAreKeptByTheService() throws Exception {
        String taskId = field(ok("POST", WEB + "/crossdomain/stop/monitor", "{\"leasedLineIds\":[\"w1\",\"w2\"]}"), "taskId");
        String expected = "{\"taskId\":\"" + taskId + "\",\"status\":\"stopped\",\"ids\":[\"w1\",\"w2\"]}";
        assertEquals(expected, ok("GET", WEB + "/crossdomain/monitor/status?taskId=" + taskId, null));
        assertEquals(expected, ok("GET", SERVICE + "/crossdomain/monitor/status?taskId=" + taskId, null));
        assertEquals(404, status("GET", WEB + "/crossdomain/monitor/status?taskId=unknown", null));
    }

    /**
     * Two perf rows are seeded, but the export asks only for resource we1, so the task reports
     * rowNum 1 along with the reportId from the query. The service must return the same task
     * object, and an export with no body must give 400.
     */
    @Test
    void exportTasksAreKeptByTheService() throws Exception {
        give("perfdata", "[{\"resId\":\"we1\",\"time\":1},{\"resId\":\"we2\",\"time\":1}]");
        String export = "/exporttask/manual?exportFileType=xlsx&exportBusinessType=sla&reportId=w1";
        String id = field(ok("POST", WEB + export, "{\"resources\":[{\"resId\":\"we1\"}]}"), "taskRecordId");
        JSONObject task = JSON.parseObject(ok("GET", WEB + "/exporttask/process?taskRecordid=" + id, null));
        assertEquals(List.of("w1", 1), List.of(task.get("reportId"), task.get("rowNum")));
        assertEquals(task, JSON.parseObject(ok("GET", SERVICE + "/exporttask/process?taskRecordid=" + id, null)));
        assertEquals(400, status("POST", WEB + export, null));
    }

    @Test
    void faultDiagnosisIsDoneByTheService() throws Exception {
        // Connection 301 is at level a and 302 at level c. The alarm posted next is on wn4, the
        // destination node of 302, so only 302's diagnosis should show "alarm" while 301 stays
        // NORMAL.
        give("connectionlinks", "[{\"connectionId\":\"301\",\"level\":\"a\",\"linkId\":\"w1\",\"srcNodeId\":\"wn1\",\"dstNodeId\":\"wn2\"},"
            + "{\"connectionId\":\"302\",\"level\":\"c\",\"linkId\":\"w2\",\"srcNodeId\":\"wn3\",\"dstNodeId\":\"wn4\"}]");
        ok("POST", "/fault/v1/current-alarms", "[{\"meDn\":\"wn4\",\"occurUtc\":1}]");
        String path = WEB + "/ipleasedline/fault-diagnosis";
        String first = field(ok("POST", path + "/routecheck", "{\"connectionId\":\"301\"}"), "taskId");
        String second = field(ok("POST", path + "/routecheck", "{\"connectionId\":\"302\"}"), "taskId");
        JSONObject one = JSON.parseObject(ok("GET", path + "/routecheck?taskId=" + first, null));
        JSONObject two = JSON.parseObject(ok("GET", path + "/routecheck?taskId=" + second, null));
        String result = "$.diagnosisResult.";
        assertEquals(List.of("301", "wn2", "NORMAL"), Arrays.asList(one.get("connectionId"),
            JSONPath.eval(one, result + "diagnosisRoutes.a.links.w1.dstNodeId"), JSONPath.eval(one, result + "diagnosisDetail.a.details[0].status")));
        assertEquals(List.of("302", "wn4", "alarm"), Arrays.asList(two.get("connectionId"),
            JSONPath.eval(two, result + "diagnosisRoutes.c.links.w2.dstNodeId"), JSONPath.eval(two, result + "diagnosisDetail.c.details[0].diagnosisType")));
        // The topology request asks for levels a and b. 301 has a link only at level a, so level b
        // must come back with an empty links object. The time-axis call with an empty body must
        // give 400.
        String topo = "{\"topoLevel\":[\"a\",\"b\"]," + TIMES + ",\"timeAxisBeginTime\":1700000000000,\"timeAxisEndTime\":1700003600000}";
        JSONObject levels = JSON.parseObject(ok("POST", path + "/connectiontopo/301/topo", topo)).getJSONObject("levelTopo");
        assertEquals(List.of("w1"), List.copyOf(levels.getJSONObject("a").getJSONObject("301").getJSONObject("links").keySet()));
        assertEquals("{}", levels.getJSONObject("b").getJSONObject("301").getString("links"));
        assertEquals("{\"connectionId\":\"301\",\"status\":\"normal\",\"alarms\":[]}", ok("POST", path + "/time-axis/301", topo));
        assertEquals(400, status("POST", path + "/time-axis/301", "{}"));
    }

    /**
     * The query matches the name prefix "IT-", so both records count: total is 2. Page 2 with size
     * 1 holds only the second record, which shows the updated value 45. After the first record is
     * deleted, deleting or updating it again gives 404, and a create without neName gives 400.
     */
    @Test
    void interruptTimeRecordsAreCreatedUpdatedQueriedAndDeleted() throws Exception {
        String path = WEB + "/interruptTime";
        long first = JSON.parseObject(ok("POST", path + "/create", "{\"neName\":\"IT-A\",\"realInterruptTime\":30}")).getLongValue("id");
        long second = JSON.parseObject(ok("POST", path + "/create", "{\"neName\":\"IT-B\",\"realInterruptTime\":40}")).getLongValue("id");
        ok("POST", path + "/update", "{\"id\":" + second + ",\"neName\":\"IT-B\",\"realInterruptTime\":45}");
        assertEquals("{\"total\":2,\"datas\":[{\"id\":" + second + ",\"neName\":\"IT-B\",\"realInterruptTime\":45}]}",
            ok("POST", path + "/queryData", "{\"neName\":\"IT-\",\"pageNum\":2,\"pageSize\":1}"));
        assertEquals("deleted", field(ok("DELETE", path + "/delete/" + first, null), "status"));
        assertEquals(404, status("DELETE", path + "/delete/" + first, null));
        assertEquals(404, status("POST", path + "/update", "{\"id\":" + first + ",\"neName\":\"IT-A\"}"));
        assertEquals(400, status("POST", path + "/create", "{\"realInterruptTime\":1}"));
    }

    /**
     * The PUT replaces the whole list with three addresses, so page 2 with size 2 holds only the
     * third. An entry without an ip gives 400, and so does a listing without pageNum.
     */
    @Test
    void kafkaAddressesAreReplacedAndPaged() throws Exception {
        ok("PUT", WEB + "/kafkaip/config", "[{\"ip\":\"127.0.0.1\",\"port\":9092},{\"ip\":\"127.0.0.2\",\"port\":9093},{\"ip\":\"127.0.0.3\",\"port\":9094}]");
        assertEquals("{\"total\":3,\"kafkaConfigs\":[{\"ip\":\"127.0.0.3\",\"port\":9094}]}",
            ok("GET", WEB + "/kafkaip/config?pageNum=2&pageSize=2", null));
        assertEquals(400, status("PUT", WEB + "/kafkaip/config", "[{\"port\":9092}]"));
        assertEquals(400, status("GET", WEB + "/kafkaip/config?pageSize=2", null));
    }

    @Test
    void alarmEventsAreTheCurrentAlarmsAsked() throws Exception {
        // Of these three alarms, only the first has a severity in [1,2] and resInsId wa. The
        // second has severity 4 and the third is on wb, so the expected answer has total 1.
        ok("POST", "/fault/v1/current-alarms", "[{\"resInsId\":\"wa\",\"severity\":2,\"alarmName\":\"DELAY\",\"occurUtc\":5},"
            + "{\"resInsId\":\"wa\",\"severity\":4,\"occurUtc\":6},{\"resInsId\":\"wb\",\"severity\":2,\"occurUtc\":7}]");
        assertEquals("{\"total\":1,\"events\":[{\"resInsId\":\"wa\",\"severity\":2,\"alarmName\":\"DELAY\",\"occurUtc\":5}]}",
            ok("POST", WEB + "/alarm/event", "{\"severityList\":[1,2],\"res_ins_id\":[\"wa\"]}"));
        assertEquals(400, status("POST", WEB + "/alarm/event", "{\"resTypeId\":\"x\"}"));
    }

    /**
     * Two perf rows are seeded. Both datas and trend filtered to wh1 must return only wh1's row.
     * The domain call names the service. A maxvalue request with an empty body gives 400.
     */
    @Test
    void historyDataIsQueriedFromTheService() throws Exception {
        give("perfdata", "[{\"resId\":\"wh1\",\"time\":1,\"delay\":3},{\"resId\":\"wh2\",\"time\":1,\"delay\":4}]");
        String one = "{\"total\":1,\"datas\":[{\"resId\":\"wh1\",\"time\":1,\"delay\":3}]}";
        assertEquals(one, ok("POST", WEB + "/history/datas", "{\"resources\":[{\"resId\":\"wh1\"}]}"));
        assertEquals(one, ok("POST", WEB + "/history/trend", "{\"resInsId\":\"wh1\"}"));
        assertEquals("{\"domain\":\"analyzerleasedlineservice\"}", ok("GET", WEB + "/history/domain", null));
        assertEquals(400, status("POST", WEB + "/history/maxvalue?priority=1234", "{}"));
    }

    /**
     * Both seeded rows have ctlId wc1, so the plain trend gives total 2. The ipinterface query
     * narrows to port P2 and the util indicator, and its answer must drop ctlId and portNativeId.
     * A ctlId containing a space gives 400.
     */
    @Test
    void domainTrendsAreQueriedFromTheService() throws Exception {
        give("perfdata", "[{\"ctlId\":\"wc1\",\"resId\":\"wd1\",\"portNativeId\":\"P1\",\"time\":1700000000000,\"util\":3},"
            + "{\"ctlId\":\"wc1\",\"resId\":\"wd2\",\"portNativeId\":\"P2\",\"time\":1700000000000,\"util\":4}]");
        assertEquals("2", field(ok("POST", WEB + "/domain/history/trend", "{\"ctlId\":\"wc1\"}"), "total"));
        assertEquals("{\"total\":1,\"datas\":[{\"resId\":\"wd2\",\"time\":1700000000000,\"util\":4}]}", ok("POST",
            WEB + "/domain/history/trend/ipinterface", "{\"ctlId\":\"wc1\",\"portNativeId\":\"P2\",\"indicators\":[\"util\"]," + TIMES + "}"));
        assertEquals(400, status("POST", WEB + "/domain/history/trend/ipinterface", "{\"ctlId\":\"c 1\"}"));
    }

    @Test
    void inventoryCountsTheServiceTestCases() throws Exception {
        ok("POST", WEB + "/testcases", "{\"leasedLineIds\":[611,612],\"y1731NEParams\":{\"y1731Period\":\"INTERVAL1S\"}}");
        String rows = ok("POST", WEB + "/inventory/1234", "{\"customInv\":\"TESTCASE_COUNT\",\"pageSize\":200}");
        assertTrue(rows.contains("{\"testCaseCount\":[\"1\"],\"leasedLineId\":[\"611\"]}"), rows);
        assertTrue(rows.contains("{\"testCaseCount\":[\"1\"],\"leasedLineId\":[\"612\"]}"), rows);
        assertEquals(400, status("POST", WEB + "/inventory/1234", "{\"pageSize\":5}"));
    }

    /**
     * Parameters written through each path must be readable through the other path. An unknown
     * name gives 404.
     */
    @Test
    void paramConfigIsKeptByTheService() throws Exception {
        ok("POST", WEB + "/paramconfig", "{\"func\":\"webjob\",\"name\":\"a\",\"value\":\"1\"}");
        ok("POST", SERVICE + "/paramconfig", "{\"func\":\"webjob\",\"name\":\"b\",\"value\":\"2\"}");
        assertEquals("1", field(ok("GET", SERVICE + "/paramconfig?func=webjob&name=a", null), "value"));
        assertEquals("2", field(ok("GET", WEB + "/paramconfig?func=webjob&name=b", null), "value"));
        assertEquals(404, status("GET", WEB + "/paramconfig?func=webjob&name=c", null));
    }

    @Test
    void slaStatisticsCountTheLeasedLinesOverThreshold() throws Exception {
        // The delay threshold for type 4002 is 10. ws1 has delay 12 at time 1 and delay 1 at time
        // 9, and ws2 has delay 5 at time 1. Over all samples that gives one line over the
        // threshold and one normal line. With date_from 5, only ws1's later sample remains, so the
        // answer is one normal line and none over. A queryName containing a space gives 400.
        give("thresholds", "[{\"resTypeId\":\"4002\",\"indicator\":\"delay\",\"value\":10}]");
        give("perfdata", "[{\"resTypeId\":\"4002\",\"resId\":\"ws1\",\"time\":1,\"delay\":12},"
            + "{\"resTypeId\":\"4002\",\"resId\":\"ws2\",\"time\":1,\"delay\":5},{\"resTypeId\":\"4002\",\"resId\":\"ws1\",\"time\":9,\"delay\":1}]");
        assertEquals("{\"normal\":1,\"overThreshold\":1}", ok("POST", WEB + "/sla/statistics", "{\"resTypeId\":\"4002\",\"statisticColumn\":[\"delay\"]}"));
        assertEquals("{\"normal\":1,\"overThreshold\":0}", ok("POST", WEB + "/sla/statistics", "{\"resTypeId\":\"4002\",\"date_from\":5}"));
        assertEquals(400, status("POST", WEB + "/sla/statistics?queryName=a%20b", "{}"));
    }

    @Test
    void testCasesAreKeptByTheService() throws Exception {
        String added = ok("POST", WEB + "/testcases", "{\"leasedLineIds\":[621,622],\"monitorMode\":\"SEGMENT\","
            + "\"y1731NEParams\":{\"y1731Period\":\"INTERVAL1S\"}}");
        long first = JSON.parseObject(added).getJSONArray("operationRsp").getJSONObject(0).getLongValue("id");
        String list = "/testcases?curPageIndex=1&recNumPerPage=10&leasedLineId=621&testType=Y1731Test";
        assertEquals(1, JSON.parseObject(ok("GET", WEB + list, null)).getIntValue("recordSum"));
        assertTrue(ok("POST", WEB + "/testcases/action?actionType=enable&monitorMode=SEGMENT", "{\"ids\":[" + first + "]}").contains("success"));
        assertTrue(ok("GET", SERVICE + list, null).contains("\"testStatus\":\"RUNNING\""));
        assertTrue(ok("DELETE", WEB + "/testcases?monitorMode=SEGMENT&ids=%5B" + first + "%5D", null).contains("success"));
        assertEquals(0, JSON.parseObject(ok("GET", WEB + list, null)).getIntValue("recordSum"));
        assertEquals("{\"monitorStrategy\":\"3\",\"templateName\":\"webtpl\"}", ok("POST", WEB + "/testcases/monitor?monitorStrategy=3&templateName=webtpl", null));
        assertEquals("3", field(ok("GET", SERVICE + "/testcases/monitor", null), "monitorStrategy"));
        assertEquals(400, status("GET", WEB + "/testcases?curPageIndex=1&recNumPerPage=10&leasedLineId=621&testType=Ping", null));
    }

    @Test
    void testTemplatesAreKeptByTheService() throws Exception {
        // Template body with a name (%s) and an id (%d). POSTs use id 0 and read the assigned id
        // from the answer. The PUT sends back the second id under a new name.
        String template = "{\"templateName\":\"%s\",\"id\":%d,\"timeout\":3,\"dataSize\":64,\"reflectorPort\":862}";
        int first = JSON.parseObject(ok("POST", WEB + "/testtemplates", String.format(template, "webA", 0))).getIntValue("id");
        int second = JSON.parseObject(ok("POST", WEB + "/testtemplates", String.format(template, "webB", 0))).getIntValue("id");
        ok("PUT", WEB + "/testtemplates", String.format(template, "webBx", second));
        // The rename must be visible through the service. After the first template is deleted, a
        // search for its name must find none. A name containing a space gives 400.
        assertTrue(ok("GET", SERVICE + "/testtemplates?pageNo=1&pageSize=10&templateName=webBx", null).contains("\"totalNum\":1"));
        ok("DELETE", WEB + "/testtemplates?ids=" + first, null);
        assertTrue(ok("GET", WEB + "/testtemplates?pageNo=1&pageSize=10&templateName=webA", null).contains("\"totalNum\":0"));
        assertEquals(400, status("POST", WEB + "/testtemplates", String.format(template, "bad name", 0)));
    }

    @Test
    void topologyIsQueriedFromTheService() throws Exception {
        // The topology assertions run inside LeasedlineCalls.withTopology. The query for tn-b and
        // tn-c must answer two nodes and the link tl-bc, and a query with no body, made outside
        // that block, gives 400.
        LeasedlineCalls.withTopology(() -> {
            JSONObject topo = JSON.parseObject(ok("POST", WEB + "/network/querytopo?queryName=a", "{\"resIds\":[\"tn-b\",\"tn-c\"]}"));
            assertEquals(List.of(2, "tl-bc"), List.of(topo.getJSONArray("nodeList").size(),
                topo.getJSONArray("linkList").getJSONObject(0).getString("id")));
        });
        assertEquals(400, status("POST", WEB + "/network/querytopo", null));
    }
}
