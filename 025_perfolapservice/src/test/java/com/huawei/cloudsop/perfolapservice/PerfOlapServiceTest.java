package com.huawei.cloudsop.perfolapservice;

import static com.huawei.cloudsop.performancemonitorservice.PerformanceMonitorServiceTest.call;
import static com.huawei.cloudsop.performancemonitorservice.PerformanceMonitorServiceTest.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

class PerfOlapServiceTest {
    private static final String RTP = "/rest/utrafficbasicwebsite/realtimeperfquery/v1";

    private static final String WEB_DUMP = "/rest/v1/performance/historical-datas";

    private static int startSession(String spec) throws Exception {
        return JSON.parseObject(call("POST", RTP + "/startrtpquery", "[{\"resId\":\"" + spec + "1\",\"resName\":\"n1\","
            + "\"resSpecType\":\"" + spec + "\",\"indicators\":[\"rx\"]},{\"resId\":\"" + spec + "2\",\"resName\":\"n2\","
            + "\"resSpecType\":\"" + spec + "\",\"indicators\":[\"tx\"]}]")).getJSONArray("mo").getJSONObject(0)
            .getIntValue("session");
    }

    private static String webExport(String resType) throws Exception {
        return JSON.parseObject(call("POST", WEB_DUMP + "/restype/" + resType + "/export-tasks?fileType=csv",
            "{\"startTime\":1,\"endTime\":2,\"indicators\":[\"rx\",\"tx\"]}")).getJSONObject("data").getString("taskId");
    }

    private static String query(String json) {
        return URLEncoder.encode(json, StandardCharsets.UTF_8);
    }

    @Test
    void historicalDataDumpChecksTheRange() throws Exception {
        String path = "/rest/v1/operations/huawei-nce-common-pm-insightsdata:query-history-pm-datas";
        JSONObject output = JSON.parseObject(call("POST", path, "{\"huawei-nce-common-pm-insightsdata:input\":"
            + "{\"resSpecType\":\"port\",\"startTime\":1,\"endTime\":2,\"indicators\":[\"rx\",\"tx\"]}}"));
        assertEquals("[]", output.getJSONObject("huawei-nce-common-pm-insightsdata:output").getJSONObject("pm-datas")
            .getJSONArray("pm-data").toJSONString());
        assertEquals(400, status("POST", path, "{\"huawei-nce-common-pm-insightsdata:input\":{\"startTime\":2,\"endTime\":1}}"));
        assertEquals(400, status("POST", path, "{}"));
    }

    @Test
    void exportRetrievalIsNoticed() throws Exception {
        String taskId = webExport("nbi");
        call("POST", "/rest/perfolapservice/v1/nbi/text/export-tasks/" + taskId, null);
        assertEquals("retrieved", JSON.parseObject(call("GET", WEB_DUMP + "/restype/nbi/export-tasks/" + taskId + "/status",
            null)).getString("status"));
        assertEquals(404, status("POST", "/rest/perfolapservice/v1/nbi/text/export-tasks/1440", null));
        assertEquals(400, status("POST", "/rest/perfolapservice/v1/nbi/text/export-tasks/1441", null));
    }

    @Test
    void analyzerExportIsQueriedAndRead() throws Exception {
        String root = "/rest/perfolapservice/v1/analyzer/datas/history/data";
        String id = call("POST", root + "/file", "{\"resSpecType\":\"port\",\"indicators\":[\"rx\",\"tx\"]}");
        assertEquals("finished", JSON.parseObject(call("GET", root + "/exportstatus?exportId=" + id, null))
            .getString("status"));
        assertEquals("[\"resId\",\"time\",\"rx\",\"tx\"]", JSON.parseObject(call("GET", root + "/file?exportId=" + id
            + "&start=1&end=10", null)).getJSONArray("header").toJSONString());
        assertEquals(400, status("GET", root + "/file?start=1&end=10", null));
    }

    @Test
    void webExportIsCreatedQueriedAndDownloaded() throws Exception {
        String taskId = webExport("port");
        assertEquals("finished", JSON.parseObject(call("GET", WEB_DUMP + "/restype/port/export-tasks/" + taskId
            + "/status", null)).getString("status"));
        HttpResponse<String> file = TestServer.call("GET", WEB_DUMP + "/downloadfiles/restype/port/export-tasks/"
            + taskId + "/files", null);
        assertEquals("resId,time,rx,tx\n", file.body());
        assertTrue(file.headers().firstValue("Content-Disposition").orElse("").contains("port_" + taskId + ".csv"));
        assertEquals(404, status("GET", WEB_DUMP + "/restype/lsp/export-tasks/" + taskId + "/status", null));
        assertEquals(400, status("POST", WEB_DUMP + "/restype/port/export-tasks", "{\"startTime\":2,\"endTime\":1}"));
    }

    @Test
    void historyDataChecksTheRange() throws Exception {
        JSONObject data = JSON.parseObject(call("POST", "/rest/perfolapservice/v2/historydata/datas",
            "{\"resSpecType\":\"port\",\"startTime\":1,\"endTime\":2,\"indicators\":[\"rx\",\"tx\"]}"));
        assertEquals("port", data.getString("resSpecType"));
        assertEquals(0, data.getIntValue("total"));
        assertEquals("null", call("GET", "/rest/perfolapservice/v2/lastdatatime/tablename/port", null));
        assertEquals(400, status("POST", "/rest/perfolapservice/v2/historydata/datas", "{\"startTime\":2,\"endTime\":1}"));
    }

    @Test
    void historyQueriesReadTheirRequest() throws Exception {
        String request = query("{\"resSpecType\":\"port\",\"indicators\":[\"rx\",\"tx\"]}");
        assertEquals(0, JSON.parseObject(call("GET", "/rest/utraffic/svc-history/v1/datas?request=" + request, null))
            .getIntValue("total"));
        assertEquals("resId,time,rx,tx\n", call("GET", "/rest/utraffic/svc-history/v1/datas/reportcsv?request=" + request,
            null));
        assertEquals(400, status("GET", "/rest/utraffic/svc-history/v1/datas/olap?request=port", null));
        assertEquals(400, status("POST", "/rest/utraffic/svc-history/v1/datas/topndata", "{\"startTime\":2,\"endTime\":1}"));
    }

    @Test
    void latestDataTimeIsNullWithoutData() throws Exception {
        assertEquals("null", call("GET", "/rest/utraffic/svc-calculator/v1/datatime/resspecid/5/period/60", null));
    }

    @Test
    void resourceMetricsAreThoseCollected() throws Exception {
        startSession("nbi");
        assertTrue(call("GET", "/rest/perfolapservice/v1/performance/resource-metrics", null)
            .contains("{\"resSpecType\":\"nbi\",\"indicators\":[\"rx\",\"tx\"]}"));
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        call("GET", "/rest/perfolapservice/v1/healthcheck", null);
    }

    @Test
    void realTimeSessionIsStartedQueriedAndStopped() throws Exception {
        int session = startSession("rtp");
        assertEquals("true", call("POST", RTP + "/handshake?rtpquerysessionid=" + session, null));
        assertEquals(2, JSON.parseArray(call("POST", RTP + "/singlertpdata?rtpquerysessionid=" + session, null)).size());
        call("POST", RTP + "/stoprtpquery?rtpquerysessionid=" + session + "&resName=n1", null);
        assertEquals(1, JSON.parseArray(call("POST", RTP + "/singlertpdata?rtpquerysessionid=" + session, null)).size());
        call("POST", RTP + "/stoprtpqueryother?rtpquerysessionid=" + session, null);
        assertEquals("false", call("POST", RTP + "/handshakeother?rtpquerysessionid=" + session, null));
        assertEquals(404, status("POST", RTP + "/singlertpdata?rtpquerysessionid=" + session, null));
        assertEquals(400, status("POST", RTP + "/handshake?rtpquerysessionid=-1", null));
    }

    @Test
    void collectTaskIsStartedReadAndStopped() throws Exception {
        String root = "/rest/v1/performance/realtime-datas/restype/";
        JSONObject task = JSON.parseObject(call("POST", root + "port/collect-tasks",
            "{\"period\":60,\"resIds\":[\"a\",\"b\"]}"));
        assertEquals(2, task.getIntValue("count"));
        int id = task.getIntValue("collectTaskId");
        assertEquals("port", JSON.parseObject(call("GET", root + "port/period/60/datas?collectTaskId=" + id, null))
            .getString("resourceSpec"));
        assertEquals(404, status("GET", root + "lsp/period/60/datas?collectTaskId=" + id, null));
        call("DELETE", root + "port/collect-tasks?collectTaskId=" + id, null);
        assertEquals(404, status("DELETE", root + "port/collect-tasks?collectTaskId=" + id, null));
    }

    @Test
    void realTimeResourcesAndDataAreRead() throws Exception {
        startSession("rds");
        assertTrue(call("GET", "/rest/utraffic/svc-realtime/v1/resource", null).contains("\"resId\":\"rds2\""));
        assertEquals(1, JSON.parseArray(call("GET", "/rest/utraffic/svc-realtime/v1/resource/rds1", null)).size());
        assertEquals("rds2", JSON.parseArray(call("GET", "/rest/utraffic/svc-realtime/v1/datas?request="
            + query("{\"resIds\":[\"rds2\"]}"), null)).getJSONObject(0).getString("resId"));
        assertEquals(400, status("GET", "/rest/utraffic/svc-realtime/v1/datas", null));
    }
}
