/*
 * Drives the performance OLAP endpoints end to end over HTTP. Each test first posts samples
 * through the owner-data endpoint with give, then calls the history, export, real-time session or
 * collect-task endpoints and checks the JSON, CSV or status code they answer. Most tests use their
 * own resSpecType value so that their samples are kept apart from those of other tests. call
 * returns the response body and status returns only the status code. The download test uses
 * TestServer.call so it can also read the headers.
 */
package com.huawei.cloudsop.perfolapservice;

import static com.huawei.cloudsop.performancemonitorservice.PerformanceMonitorServiceTest.call;
import static com.huawei.cloudsop.performancemonitorservice.PerformanceMonitorServiceTest.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

class PerfOlapServiceTest {
    /**
     * Base path of the real-time session endpoints; starting, handshakes, data reads and stops all
     * append their operation to it.
     */
    private static final String RTP = "/rest/utrafficbasicwebsite/realtimeperfquery/v1";

    private static final String WEB_DUMP = "/rest/v1/performance/historical-datas";

    /** One performance sample as the data's owner gives it: rx as given, tx 1. */
    private static String sample(String spec, String resId, long time, int period, int rx) {
        // Values are spliced in without escaping, so spec and resId must not hold quotes or
        // backslashes; resName is n- plus the id, which the dump test reads back from inventory.
        return "{\"resSpecType\":\"" + spec + "\",\"resId\":\"" + resId + "\",\"resName\":\"n-" + resId
            + "\",\"time\":" + time + ",\"period\":" + period + ",\"rx\":" + rx + ",\"tx\":1}";
    }

    private static void give(String... samples) throws Exception {
        // All samples go in one JSON array in a single request; with no arguments the body is an
        // empty array.
        call("POST", "/rest/ownerdata/v1/perfolapservice/perfdata", "[" + String.join(",", samples) + "]");
    }

    private static int startSession(String spec) throws Exception {
        // Registers two resources of the given spec, spec+1 watching rx and spec+2 watching tx,
        // e.g. rtp1 and rtp2 for spec rtp; the session id comes from the first element of the mo
        // array.
        return JSON.parseObject(call("POST", RTP + "/startrtpquery", "[{\"resId\":\"" + spec + "1\",\"resName\":\"n1\","
            + "\"resSpecType\":\"" + spec + "\",\"indicators\":[\"rx\"]},{\"resId\":\"" + spec + "2\",\"resName\":\"n2\","
            + "\"resSpecType\":\"" + spec + "\",\"indicators\":[\"tx\"]}]")).getJSONArray("mo").getJSONObject(0)
            .getIntValue("session");
    }

    private static String webExport(String resType) throws Exception {
        // Asks for a CSV task over times 1 to 20, indicator rx and resource w1 only, and returns
        // data.taskId.
        return JSON.parseObject(call("POST", WEB_DUMP + "/restype/" + resType + "/export-tasks?fileType=csv",
            "{\"startTime\":1,\"endTime\":20,\"indicators\":[\"rx\"],\"resIds\":[\"w1\"]}"))
            .getJSONObject("data").getString("taskId");
    }

    private static String query(String json) {
        // Encodes the JSON in UTF-8 for a request= query parameter, so braces, quotes and commas
        // survive the URL.
        return URLEncoder.encode(json, StandardCharsets.UTF_8);
    }

    @Test
    void historicalDataDumpAnswersTheSamplesInRange() throws Exception {
        // d1 at time 10 falls inside the window 1 to 20 and d2 at 30 outside it, so exactly one
        // row is expected.
        give(sample("hdd", "d1", 10, 60, 5), sample("hdd", "d2", 30, 60, 6));
        String path = "/rest/v1/operations/huawei-nce-common-pm-insightsdata:query-history-pm-datas";
        JSONObject output = JSON.parseObject(call("POST", path, "{\"huawei-nce-common-pm-insightsdata:input\":"
            + "{\"resSpecType\":\"hdd\",\"startTime\":1,\"endTime\":20,\"indicators\":[\"rx\"]}}"));
        JSONArray data = output.getJSONObject("huawei-nce-common-pm-insightsdata:output").getJSONObject("pm-datas")
            .getJSONArray("pm-data");
        assertEquals(1, data.size());
        assertEquals("d1", data.getJSONObject(0).getString("resId"));
        assertEquals(10, data.getJSONObject(0).getLongValue("time"));
        // Only rx was asked for, so tx is left out, and the integer 5 comes back as the double
        // 5.0.
        assertEquals("{\"rx\":5.0}", data.getJSONObject(0).getJSONObject("data").toJSONString());
        assertEquals("n-d1", data.getJSONObject(0).getJSONObject("inventory").getString("resName"));
        // A window whose start is after its end, and a body without the input object, are both
        // expected to get 400.
        assertEquals(400, status("POST", path, "{\"huawei-nce-common-pm-insightsdata:input\":{\"startTime\":2,\"endTime\":1}}"));
        assertEquals(400, status("POST", path, "{}"));
    }

    @Test
    void exportRetrievalIsNoticed() throws Exception {
        // No samples are needed here; the POST to the text endpoint is what turns the task status
        // to retrieved.
        String taskId = webExport("nbi");
        call("POST", "/rest/perfolapservice/v1/nbi/text/export-tasks/" + taskId, null);
        assertEquals("retrieved", JSON.parseObject(call("GET", WEB_DUMP + "/restype/nbi/export-tasks/" + taskId + "/status",
            null)).getString("status"));
        assertEquals(404, status("POST", "/rest/perfolapservice/v1/nbi/text/export-tasks/1440", null));
        assertEquals(400, status("POST", "/rest/perfolapservice/v1/nbi/text/export-tasks/1441", null));
    }

    @Test
    void analyzerExportIsQueriedAndRead() throws Exception {
        give(sample("ana", "a1", 10, 60, 5), sample("ana", "a2", 20, 60, 6), sample("ana", "a3", 40, 60, 7));
        String root = "/rest/perfolapservice/v1/analyzer/datas/history/data";
        // The answer body is the export id itself, not JSON; a1 at 10 and a2 at 20 fall in the
        // window 1 to 30 and a3 at 40 does not, giving total 2.
        String id = call("POST", root + "/file", "{\"resSpecType\":\"ana\",\"startTime\":1,\"endTime\":30,"
            + "\"indicators\":[\"rx\",\"tx\"]}");
        JSONObject task = JSON.parseObject(call("GET", root + "/exportstatus?exportId=" + id, null));
        assertEquals("finished", task.getString("status"));
        assertEquals(2, task.getIntValue("total"));
        // With start=2 and end=10 the test expects only the second of the two rows, a2, so start
        // counts rows from 1 and an end past the total is cut to it.
        JSONObject file = JSON.parseObject(call("GET", root + "/file?exportId=" + id + "&start=2&end=10", null));
        // The header is resId and time followed by the indicators in request order, and whole
        // values are written without a decimal part.
        assertEquals("[\"resId\",\"time\",\"rx\",\"tx\"]", file.getJSONArray("header").toJSONString());
        assertEquals("[[\"a2\",\"20\",\"6\",\"1\"]]", file.getJSONArray("rows").toJSONString());
        assertEquals(400, status("GET", root + "/file?start=1&end=10", null));
    }

    @Test
    void webExportIsCreatedQueriedAndDownloaded() throws Exception {
        give(sample("port", "w1", 10, 60, 5), sample("port", "w2", 10, 60, 6));
        String taskId = webExport("port");
        assertEquals("finished", JSON.parseObject(call("GET", WEB_DUMP + "/restype/port/export-tasks/" + taskId
            + "/status", null)).getString("status"));
        HttpResponse<String> file = TestServer.call("GET", WEB_DUMP + "/downloadfiles/restype/port/export-tasks/"
            + taskId + "/files", null);
        // Only w1 was asked for, so w2, though also at time 10, is absent.
        assertEquals("resId,time,rx\nw1,10,5\n", file.body());
        assertTrue(file.headers().firstValue("Content-Disposition").orElse("").contains("port_" + taskId + ".csv"));
        // The same task id under another restype is expected to be unknown, so tasks are looked up
        // per restype.
        assertEquals(404, status("GET", WEB_DUMP + "/restype/lsp/export-tasks/" + taskId + "/status", null));
        assertEquals(400, status("POST", WEB_DUMP + "/restype/port/export-tasks", "{\"startTime\":2,\"endTime\":1}"));
    }

    @Test
    void historyDataIsPagedAndItsLatestTimeRead() throws Exception {
        give(sample("hist", "h1", 10, 60, 5), sample("hist", "h2", 20, 60, 6), sample("hist", "h3", 40, 60, 7),
            "{\"resSpecType\":\"area\",\"resId\":\"a1\",\"attrType\":\"1\",\"time\":10}",
            "{\"resSpecType\":\"area\",\"resId\":\"a2\",\"attrType\":\"2\",\"time\":10}");
        JSONObject data = JSON.parseObject(call("POST", "/rest/perfolapservice/v2/historydata/datas",
            "{\"resSpecType\":\"hist\",\"startTime\":1,\"endTime\":30,\"pageSize\":1,\"pageToken\":\"1\"}"));
        assertEquals(2, data.getIntValue("total"));
        assertEquals("h2", data.getJSONArray("rows").getJSONObject(0).getString("resId"));
        assertEquals(null, data.getString("pageToken"));
        // With startTime 15 and no end, h2 at 20 and h3 at 40 are both expected, so a missing end
        // leaves the window open.
        assertEquals(2, JSON.parseObject(call("POST", "/rest/perfolapservice/v2/historydata/datas",
            "{\"resSpecType\":\"hist\",\"startTime\":15}")).getIntValue("total"));
        JSONObject area = JSON.parseObject(call("POST", "/rest/perfolapservice/v2/historydata/datas",
            "{\"resSpecType\":\"area\",\"attrType\":1}"));
        assertEquals(1, area.getIntValue("total"));
        assertEquals("a1", area.getJSONArray("rows").getJSONObject(0).getString("resId"));
        // The latest time for hist is 40 from h3, although h3 lay outside the earlier window; an
        // unknown table answers the literal text null.
        assertEquals("40", call("GET", "/rest/perfolapservice/v2/lastdatatime/tablename/hist", null));
        assertEquals("null", call("GET", "/rest/perfolapservice/v2/lastdatatime/tablename/none", null));
        assertEquals(400, status("POST", "/rest/perfolapservice/v2/historydata/datas", "{\"startTime\":2,\"endTime\":1}"));
    }

    @Test
    void historyQueriesAnswerTheSamplesAskedFor() throws Exception {
        give(sample("hp", "p1", 10, 60, 5), sample("hp", "p2", 10, 60, 8), sample("hp", "p3", 10, 60, 9));
        String request = query("{\"resSpecType\":\"hp\",\"resIds\":[\"p1\",\"p2\"],\"indicators\":[\"rx\"]}");
        // No time window is given, so all three samples qualify and resIds narrows them to p1 and
        // p2.
        JSONObject rows = JSON.parseObject(call("GET", "/rest/utraffic/svc-history/v1/datas?request=" + request, null));
        assertEquals(2, rows.getIntValue("total"));
        assertEquals("p1", rows.getJSONArray("rows").getJSONObject(0).getString("resId"));
        assertEquals("resId,time,rx\np1,10,5\np2,10,8\n", call("GET", "/rest/utraffic/svc-history/v1/datas/reportcsv"
            + "?request=" + request, null));
        // Top-N is expected to put p2 first, since its rx of 8 is above p1's 5.
        assertEquals("p2", JSON.parseObject(call("POST", "/rest/utraffic/svc-history/v1/datas/topndata",
            "{\"resSpecType\":\"hp\",\"resIds\":[\"p1\",\"p2\"],\"indicators\":[\"rx\"]}"))
            .getJSONArray("rows").getJSONObject(0).getString("resId"));
        assertEquals(400, status("GET", "/rest/utraffic/svc-history/v1/datas/olap?request=port", null));
        assertEquals(400, status("POST", "/rest/utraffic/svc-history/v1/datas/topndata", "{\"startTime\":2,\"endTime\":1}"));
    }

    @Test
    void latestDataTimeIsThatOfTheSpecAndPeriod() throws Exception {
        give(sample("5", "t1", 100, 60, 1), sample("5", "t2", 200, 60, 1), sample("5", "t3", 300, 900, 1),
            "{\"resSpecType\":\"5\",\"resId\":\"t4\",\"attrType\":\"areaA\",\"time\":150,\"period\":60}");
        // Among the period-60 samples t1 at 100, t2 at 200 and t4 at 150 the latest is 200; t3 at
        // 300 is skipped for its period of 900.
        assertEquals("200", call("GET", "/rest/utraffic/svc-calculator/v1/datatime/resspecid/5/period/60", null));
        // With filter=areaA only t4 matches, giving 150.
        assertEquals("150", call("GET", "/rest/utraffic/svc-calculator/v1/datatime/resspecid/5/period/60?filter=areaA",
            null));
        assertEquals("null", call("GET", "/rest/utraffic/svc-calculator/v1/datatime/resspecid/6/period/60", null));
        assertEquals(400, status("GET", "/rest/utraffic/svc-calculator/v1/datatime/resspecid/x/period/60", null));
    }

    @Test
    void resourceMetricsAreThoseCollected() throws Exception {
        // Starting a session registers nbi1 with rx and nbi2 with tx, which the metrics list is
        // expected to merge into one nbi entry with both indicators.
        startSession("nbi");
        assertTrue(call("GET", "/rest/perfolapservice/v1/performance/resource-metrics", null)
            .contains("{\"resSpecType\":\"nbi\",\"indicators\":[\"rx\",\"tx\"]}"));
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        // No assertion: the test passes when the request completes without an exception.
        call("GET", "/rest/perfolapservice/v1/healthcheck", null);
    }

    @Test
    void realTimeSessionIsStartedQueriedAndStopped() throws Exception {
        // rtp2's sample is filed under spec lsp, so the rtp session has no value for it.
        give(sample("rtp", "rtp1", 10, 60, 5), sample("rtp", "rtp1", 20, 60, 6), sample("lsp", "rtp2", 30, 60, 7));
        int session = startSession("rtp");
        assertEquals("true", call("POST", RTP + "/handshake?rtpquerysessionid=" + session, null));
        JSONArray data = JSON.parseArray(call("POST", RTP + "/singlertpdata?rtpquerysessionid=" + session, null));
        // The newer rtp1 sample at time 20 wins, giving rx 6.0, and tx is left out because only rx
        // was registered for rtp1.
        assertEquals("{\"rx\":6.0}", data.getJSONObject(0).getJSONObject("data").toJSONString());
        assertEquals("{}", data.getJSONObject(1).getJSONObject("data").toJSONString());
        // Stopping by resName n1 removes rtp1 only, so one entry is expected to remain.
        call("POST", RTP + "/stoprtpquery?rtpquerysessionid=" + session + "&resName=n1", null);
        assertEquals(1, JSON.parseArray(call("POST", RTP + "/singlertpdata?rtpquerysessionid=" + session, null)).size());
        // stoprtpqueryother is expected to end the whole session: the handshake then answers false
        // and data reads give 404.
        call("POST", RTP + "/stoprtpqueryother?rtpquerysessionid=" + session, null);
        assertEquals("false", call("POST", RTP + "/handshakeother?rtpquerysessionid=" + session, null));
        assertEquals(404, status("POST", RTP + "/singlertpdata?rtpquerysessionid=" + session, null));
        assertEquals(400, status("POST", RTP + "/handshake?rtpquerysessionid=-1", null));
    }

    @Test
    void collectTaskIsStartedReadAndStopped() throws Exception {
        give(sample("vlan", "a", 10, 60, 5), sample("vlan", "b", 20, 60, 6), sample("vlan", "b", 30, 900, 7));
        String root = "/rest/v1/performance/realtime-datas/restype/";
        JSONObject task = JSON.parseObject(call("POST", root + "vlan/collect-tasks",
            "{\"period\":60,\"resIds\":[\"a\",\"b\"],\"indicators\":[\"tx\"]}"));
        assertEquals(2, task.getIntValue("count"));
        int id = task.getIntValue("collectTaskId");
        JSONObject datas = JSON.parseObject(call("GET", root + "vlan/period/60/datas?collectTaskId=" + id, null));
        // The last data point is 20, not 30, because the time-30 sample has period 900 and the
        // task period is 60.
        assertEquals("20", datas.getString("lastDataPoint"));
        assertEquals("{\"tx\":1.0}", datas.getJSONArray("datarows").getJSONObject(1).getJSONObject("data")
            .toJSONString());
        assertEquals(404, status("GET", root + "lsp/period/60/datas?collectTaskId=" + id, null));
        call("DELETE", root + "vlan/collect-tasks?collectTaskId=" + id, null);
        // A second delete of the same task is expected to give 404, showing the first delete
        // removed it.
        assertEquals(404, status("DELETE", root + "vlan/collect-tasks?collectTaskId=" + id, null));
    }

    @Test
    void realTimeResourcesAndDataAreRead() throws Exception {
        give(sample("rds", "rds2", 10, 60, 5), sample("rds", "rds2", 50, 60, 6));
        startSession("rds");
        assertTrue(call("GET", "/rest/utraffic/svc-realtime/v1/resource", null).contains("\"resId\":\"rds2\""));
        // rds1 has no samples, yet it is expected to yield one entry because the session
        // registered it.
        assertEquals(1, JSON.parseArray(call("GET", "/rest/utraffic/svc-realtime/v1/resource/rds1", null)).size());
        JSONObject data = JSON.parseArray(call("GET", "/rest/utraffic/svc-realtime/v1/datas?request="
            + query("{\"resIds\":[\"rds2\"],\"startTime\":1,\"endTime\":20}"), null)).getJSONObject(0);
        assertEquals("rds2", data.getString("resId"));
        assertEquals(1, data.getJSONArray("datas").size());
        // The window 1 to 20 keeps only the sample at 10, and only tx comes back, matching the
        // indicator the session registered for rds2.
        assertEquals("{\"tx\":1.0}", data.getJSONArray("datas").getJSONObject(0).getJSONObject("data").toJSONString());
        assertEquals(400, status("GET", "/rest/utraffic/svc-realtime/v1/datas", null));
    }
}
