package com.huawei.cloudsop.analyzerleasedlinewebsite;

import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.field;
import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.ok;
import static com.huawei.cloudsop.analyzerleasedlineservice.LeasedlineCalls.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.Test;

class AnalyzerLeasedlineWebsiteTest {
    private static final String WEB = "/analyzerleasedlinewebsite/v1";

    private static final String SERVICE = "/analyzerleasedlineservice/v1";

    private static final String TIMES = "\"startTime\":1700000000000,\"endTime\":1700003600000";

    @Test
    void crossDomainMonitorTasksAreKeptByTheService() throws Exception {
        String taskId = field(ok("POST", WEB + "/crossdomain/stop/monitor", "{\"leasedLineIds\":[\"w1\",\"w2\"]}"), "taskId");
        String expected = "{\"taskId\":\"" + taskId + "\",\"status\":\"stopped\",\"ids\":[\"w1\",\"w2\"]}";
        assertEquals(expected, ok("GET", WEB + "/crossdomain/monitor/status?taskId=" + taskId, null));
        assertEquals(expected, ok("GET", SERVICE + "/crossdomain/monitor/status?taskId=" + taskId, null));
        assertEquals(404, status("GET", WEB + "/crossdomain/monitor/status?taskId=unknown", null));
    }

    @Test
    void exportTasksAreKeptByTheService() throws Exception {
        String export = WEB + "/exporttask/manual?exportFileType=xlsx&exportBusinessType=sla&reportId=";
        String first = field(ok("POST", export + "w1", "{\"date_from\":1,\"date_to\":2}"), "taskRecordId");
        String second = field(ok("POST", export + "w2", "{}"), "taskRecordId");
        assertEquals("w1", field(ok("GET", WEB + "/exporttask/process?taskRecordid=" + first, null), "reportId"));
        assertEquals("w2", field(ok("GET", SERVICE + "/exporttask/process?taskRecordid=" + second, null), "reportId"));
        assertEquals(400, status("POST", export + "w3", null));
    }

    @Test
    void faultDiagnosisIsDoneByTheService() throws Exception {
        String path = WEB + "/ipleasedline/fault-diagnosis";
        String first = field(ok("POST", path + "/routecheck", "{\"connectionId\":\"301\"}"), "taskId");
        String second = field(ok("POST", path + "/routecheck", "{\"connectionId\":\"302\"}"), "taskId");
        assertEquals("301", field(ok("GET", path + "/routecheck?taskId=" + first, null), "connectionId"));
        assertEquals("302", field(ok("GET", path + "/routecheck?taskId=" + second, null), "connectionId"));
        String topo = "{\"topoLevel\":[\"a\",\"b\"]," + TIMES + ",\"timeAxisBeginTime\":1700000000000,\"timeAxisEndTime\":1700003600000}";
        assertEquals("{\"cacheKey\":null,\"thresholdCrossing\":[],\"levelTopo\":{\"a\":{},\"b\":{}}}",
            ok("POST", path + "/connectiontopo/301/topo", topo));
        assertEquals(400, status("POST", path + "/time-axis/301", "{}"));
    }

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

    @Test
    void kafkaAddressesAreReplacedAndPaged() throws Exception {
        ok("PUT", WEB + "/kafkaip/config", "[{\"ip\":\"127.0.0.1\",\"port\":9092},{\"ip\":\"127.0.0.2\",\"port\":9093},{\"ip\":\"127.0.0.3\",\"port\":9094}]");
        assertEquals("{\"total\":3,\"kafkaConfigs\":[{\"ip\":\"127.0.0.3\",\"port\":9094}]}",
            ok("GET", WEB + "/kafkaip/config?pageNum=2&pageSize=2", null));
        assertEquals(400, status("PUT", WEB + "/kafkaip/config", "[{\"port\":9092}]"));
        assertEquals(400, status("GET", WEB + "/kafkaip/config?pageSize=2", null));
    }

    @Test
    void alarmEventQueryFindsNoEvents() throws Exception {
        assertEquals("{\"total\":0,\"events\":[]}", ok("POST", WEB + "/alarm/event", "{\"severityList\":[1,2],\"resTypeId\":\"1\"}"));
        assertEquals(400, status("POST", WEB + "/alarm/event", "{\"resTypeId\":\"x\"}"));
    }

    @Test
    void historyDataIsQueriedFromTheService() throws Exception {
        assertEquals("{\"total\":0,\"datas\":[]}", ok("POST", WEB + "/history/datas", "{\"resources\":[{\"resId\":\"r1\"},{\"resId\":\"r2\"}]}"));
        assertEquals("{\"total\":0,\"datas\":[]}", ok("POST", WEB + "/history/trend", "{}"));
        assertEquals("{\"domain\":\"analyzerleasedlineservice\"}", ok("GET", WEB + "/history/domain", null));
        assertEquals(400, status("POST", WEB + "/history/maxvalue?priority=1234", "{}"));
    }

    @Test
    void domainTrendsAreQueriedFromTheService() throws Exception {
        assertEquals("{\"total\":0,\"datas\":[]}", ok("POST", WEB + "/domain/history/trend", "{}"));
        assertEquals("{\"total\":0,\"datas\":[]}", ok("POST", WEB + "/domain/history/trend/ipinterface",
            "{\"ctlId\":\"c1\",\"resTypeId\":\"1\",\"indicators\":[\"a\",\"b\"]," + TIMES + "}"));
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

    @Test
    void paramConfigIsKeptByTheService() throws Exception {
        ok("POST", WEB + "/paramconfig", "{\"func\":\"webjob\",\"name\":\"a\",\"value\":\"1\"}");
        ok("POST", SERVICE + "/paramconfig", "{\"func\":\"webjob\",\"name\":\"b\",\"value\":\"2\"}");
        assertEquals("1", field(ok("GET", SERVICE + "/paramconfig?func=webjob&name=a", null), "value"));
        assertEquals("2", field(ok("GET", WEB + "/paramconfig?func=webjob&name=b", null), "value"));
        assertEquals(404, status("GET", WEB + "/paramconfig?func=webjob&name=c", null));
    }

    @Test
    void slaStatisticsCountNoLeasedLines() throws Exception {
        assertEquals("{\"normal\":0,\"overThreshold\":0}", ok("POST", WEB + "/sla/statistics", "{\"statisticColumn\":[\"a\",\"b\"]}"));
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
        String template = "{\"templateName\":\"%s\",\"id\":%d,\"timeout\":3,\"dataSize\":64,\"reflectorPort\":862}";
        int first = JSON.parseObject(ok("POST", WEB + "/testtemplates", String.format(template, "webA", 0))).getIntValue("id");
        int second = JSON.parseObject(ok("POST", WEB + "/testtemplates", String.format(template, "webB", 0))).getIntValue("id");
        ok("PUT", WEB + "/testtemplates", String.format(template, "webBx", second));
        assertTrue(ok("GET", SERVICE + "/testtemplates?pageNo=1&pageSize=10&templateName=webBx", null).contains("\"totalNum\":1"));
        ok("DELETE", WEB + "/testtemplates?ids=" + first, null);
        assertTrue(ok("GET", WEB + "/testtemplates?pageNo=1&pageSize=10&templateName=webA", null).contains("\"totalNum\":0"));
        assertEquals(400, status("POST", WEB + "/testtemplates", String.format(template, "bad name", 0)));
    }

    @Test
    void topologyIsQueriedFromTheService() throws Exception {
        assertEquals("{\"nodeList\":[],\"linkList\":[]}", ok("POST", WEB + "/network/querytopo?queryName=a", "{}"));
        assertEquals(400, status("POST", WEB + "/network/querytopo", null));
    }
}
