package com.huawei.cloudsop.anlyidn5gservice;

import static com.huawei.cloudsop.anlyidn5gservice.impl.AnlyIdn5gStore.record;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.anlyidn5gservice.impl.AnlyIdn5gStore;
import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

class AnlyIdn5gServiceTest {
    private static final String V1 = "/rest/anlyidn5gservice/v1";

    private static AnlyIdn5gStore store;

    @BeforeAll
    static void handOverNetworkData() throws Exception {
        store = TestServer.get().getContext().getBean(AnlyIdn5gStore.class);
        add("basestation", "id", "nb1", "name", "nodeb1", "ip", "10.0.0.1", "region", "A", "time", 10);
        add("basestation", "id", "nb2", "name", "nodeb2", "ip", "10.0.0.2", "region", "A", "time", 10);
        add("basestation", "id", "nb3", "name", "nodeb3", "ip", "10.0.0.3", "region", "B", "time", 10);
        add("flowTopo", "id", "nb1", "flowType", "GtpFlow", "domainType", "ptn", "time", 5, "nodes", List.of("ne1"));
        add("topoPerf", "flowId", "f1", "domainType", "ptn", "time", 5, "overThreshodResult", Map.of("delay", true));
        add("olap", "id", "e1", "time", 1, "delay", 3);
        add("olap", "id", "e1", "time", 5, "delay", 4);
        add("olap", "id", "e2", "time", 3, "delay", 9);
    }

    private static void add(String kind, Object... fieldValues) {
        store.records(kind).add(record(fieldValues));
    }

    private static HttpCall call(String method, String path, String body) throws Exception {
        return new HttpCall(TestServer.call(method, path, body));
    }

    /** One answer: its status and body. */
    private static final class HttpCall {
        final int status;

        final String body;

        HttpCall(java.net.http.HttpResponse<String> response) {
            this.status = response.statusCode();
            this.body = response.body();
        }

        JSONObject json() {
            return JSON.parseObject(body);
        }
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, call("GET", V1 + "/healthcheck", null).status);
    }

    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        assertEquals("{\"name\":\"anlyidn5gservice\",\"version\":\"v1\"}", call("GET", V1, null).body);
    }

    @Test
    void aclsAreAdded() throws Exception {
        assertEquals(0, call("POST", V1 + "/acl?devId=7&devIp=10.1.1.1&port=22", null).json().getIntValue("resCode"));
        call("POST", V1 + "/acl?devId=7&devIp=10.1.1.1&port=23", null);
        call("POST", V1 + "/acl?devId=7&devIp=10.1.1.1&port=23", null);
        assertEquals(2, store.find("acl", "devId", 7).size());
        assertEquals(400, call("POST", V1 + "/acl?devId=7&devIp=10.1.1.1&port=80", null).status);
    }

    @Test
    void baseStationReportIsAnsweredAndExported() throws Exception {
        String report = V1 + "/aiops/basestation/report";
        assertEquals(2, call("POST", report, "{\"region\":\"A\"}").json().getJSONArray("data").size());
        String serialNo = call("POST", report + "/export", "{\"region\":\"B\"}").body;
        assertEquals("finished", call("GET", report + "/filestatus?fileName=" + serialNo, null).json().get("status"));
        assertEquals(404, call("GET", report + "/filestatus?fileName=none", null).status);
        assertEquals(400, call("POST", report, "{\"region\":").status);
    }

    @Test
    void dashboardOverviewAndRegions() throws Exception {
        add("dashboardOverview", "region", "A", "userDefinedPeriod", "DAY", "time", 100, "resourceStatics",
            Map.of("baseStationNum", 1));
        add("dashboardOverview", "region", "A", "userDefinedPeriod", "DAY", "time", 200, "resourceStatics",
            Map.of("baseStationNum", 2));
        add("region", "name", "A");
        add("region", "name", "B");
        String overview = V1 + "/aiops/dashboard/overview?region=A&userDefinedPeriod=DAY&timestamp=";
        assertEquals(1, call("GET", overview + 150, null).json().getJSONObject("resourceStatics")
            .getIntValue("baseStationNum"));
        assertEquals(2, call("GET", V1 + "/aiops/dashboard/regions", null).json().getJSONArray("data").size());
        assertEquals(400, call("GET", V1 + "/aiops/dashboard/overview?region=A&userDefinedPeriod=day&timestamp=1",
            null).status);
    }

    @Test
    void monitoringIsStartedAndLogged() throws Exception {
        assertEquals(200, call("POST", V1 + "/monitor/auto-monitoring", "{\"autoMonitor\":\"on\",\"overLimitCount\":3,"
            + "\"clearLimitCount\":1,\"domainType\":\"ptn\"}").status);
        assertEquals("started", call("POST", V1 + "/monitor/ifit/actions/starthop", "{\"flowId\":\"fl1\"}").json()
            .getString("status"));
        call("POST", V1 + "/monitor/ifit/actions/starthop", "{\"flowId\":\"fl2\"}");
        assertEquals("fl2", call("GET", V1 + "/monitor/getMonitorLog?flowId=fl2", null).json().getString("flowId"));
        assertEquals(404, call("GET", V1 + "/monitor/getMonitorLog?flowId=fl3", null).status);
        assertEquals(400, call("POST", V1 + "/monitor/ifit/actions/starthop", null).status);
    }

    @Test
    void baseStationsAndTheirDataFlows() throws Exception {
        add("dataFlow", "nodebId", "nb1", "flowType", "flow_gtp", "time", 50, "gtpBasicInfo", Map.of("delayNum", 4));
        add("dataFlow", "nodebId", "nb1", "flowType", "flow_gtp", "time", 500, "gtpBasicInfo", Map.of("delayNum", 6));
        assertEquals("nb2", JSON.parseArray(call("GET", V1 + "/basestation/list?ipOrName=10.0.0.2&time=20", null).body)
            .getJSONObject(0).getString("id"));
        assertEquals(4, call("GET", V1 + "/basestation/dataflowdetail/flow_gtp?starttime=0&endtime=100&nodebId=nb1",
            null).json().getJSONObject("gtpBasicInfo").getIntValue("delayNum"));
        assertEquals(400, call("GET", V1 + "/basestation/dataflowdetail/flow_x?starttime=0&endtime=1&nodebId=nb1",
            null).status);
    }

    @Test
    void baseStationDetail() throws Exception {
        add("basestationDetail", "id", "nb1", "isAlive", true, "lastShutdownTime", 12);
        add("basestationDetail", "id", "nb2", "isAlive", false);
        assertEquals(12, call("GET", V1 + "/nodeb-detail/nodebDetail?id=nb1", null).json().getIntValue(
            "lastShutdownTime"));
        assertEquals(404, call("GET", V1 + "/nodeb-detail/nodebDetail?id=nb9", null).status);
    }

    @Test
    void baseStationFlowTopology() throws Exception {
        add("basestationTopo", "id", "nb1", "domainType", "ptn", "time", 5, "nodebIp", "10.0.0.1");
        add("basestationTopo", "id", "nb1", "domainType", "ipran", "time", 5, "nodebIp", "10.9.0.1");
        assertEquals("10.9.0.1", call("GET", V1 + "/nodeb-detail/nodebTopo?id=nb1&time=9&domainType=ipran", null)
            .json().getString("nodebIp"));
        assertEquals(400, call("GET", V1 + "/nodeb-detail/nodebTopo?id=nb1&time=9&domainType=otn", null).status);
    }

    @Test
    void diagnosesAndRerouting() throws Exception {
        add("diagnoseResult", "issueId", "i1", "cause", "fiber cut");
        add("diagnoseResult", "issueId", "i2", "cause", "congestion");
        add("diagnoseResult", "issueId", "i3", "cause", "config");
        add("faultIndicator", "faultId", "i2", "indicator", "loss");
        String detail = V1 + "/diagnose/diagnose-detail";
        assertEquals(2, call("GET", detail + "?ids=i1,i3", null).json().getJSONArray("data").size());
        assertEquals(1, call("GET", detail + "/interface-indicators?faultId=i2", null).json().getJSONArray("data")
            .size());
        assertEquals("i1", call("POST", V1 + "/diagnose/fault-recover/rerouting?issueId=i1&type=auto", null).json()
            .getString("issueId"));
        assertEquals(404, call("POST", V1 + "/diagnose/fault-recover/rerouting?issueId=i9&type=auto", null).status);
        assertEquals(400, call("POST", V1 + "/diagnose/fault-recover/rerouting?issueId=a%20b&type=auto", null)
            .status);
    }

    @Test
    void flowControlComesFromTheSettings() throws Exception {
        assertEquals("1", call("GET", V1 + "/flowcontrol/limit/enable", null).body);
        assertEquals("1000", call("GET", V1 + "/flowcontrol/limit/threshold?domainType=ptn", null).body);
        assertEquals(400, call("GET", V1 + "/flowcontrol/limit/threshold?domainType=otn", null).status);
    }

    @Test
    void flowPathAtATime() throws Exception {
        add("flowPath", "flowId", "fp1", "time", 10, "paths", List.of(Map.of("nodeId", "ne1")));
        add("flowPath", "flowId", "fp1", "time", 20, "paths", List.of(Map.of("nodeId", "ne1"), Map.of("nodeId", "ne2")));
        assertEquals(1, call("POST", V1 + "/flow-paths", "{\"flowId\":\"fp1\",\"time\":15}").json()
            .getJSONArray("paths").size());
        assertEquals(2, call("POST", V1 + "/flow-paths", "{\"flowId\":\"fp1\"}").json().getJSONArray("paths").size());
        assertEquals(400, call("POST", V1 + "/flow-paths", null).status);
    }

    @Test
    void flowTopologyAndPerformance() throws Exception {
        assertEquals(List.of("ne1"), call("GET", V1 + "/flowtopo/info4nodeb?id=nb1&time=9&flowtype=GtpFlow"
            + "&domainType=ptn", null).json().getJSONArray("nodes"));
        assertEquals(true, call("POST", V1 + "/flowtopo/perfdata?time=9&domainType=ptn", "{\"flowId\":\"f1\"}").json()
            .getJSONObject("overThreshodResult").getBoolean("delay"));
        assertEquals(400, call("POST", V1 + "/flowtopo/perfdata?time=0&domainType=ptn", "{\"flowId\":\"f1\"}").status);
    }

    @Test
    void innerFlowTopologyAndPerformance() throws Exception {
        String inner = "/rest/anlyidn5gservice/v2/inner/flowtopo";
        assertEquals(List.of("nb1"), List.copyOf(call("POST", inner + "/innertopo?domainType=ptn",
            "{\"flowIds\":[\"nb1\",\"nb7\"]}").json().getJSONObject("flowTopos").keySet()));
        assertTrue(call("POST", inner + "/innerperfdata?startTime=6&endTime=9&domainType=ptn", "{\"flowId\":\"f1\"}")
            .json().getJSONObject("overThreshodResult").isEmpty());
        assertEquals(400, call("POST", inner + "/innertopo?domainType=otn", "{\"flowIds\":[]}").status);
    }

    @Test
    void licenceIsRefused() throws Exception {
        assertEquals("0", call("GET", V1 + "/licensecheck", null).body);
    }

    @Test
    void monitoringStrategyAnswersTheAutoMonitorStrategies() throws Exception {
        call("POST", V1 + "/monitor/auto-monitoring", "{\"autoMonitor\":\"off\",\"overLimitCount\":5,"
            + "\"clearLimitCount\":2,\"domainType\":\"ipran\"}");
        String strategies = call("GET", V1 + "/monitor/monitoring-strategy?solution=s&app=a&measurableType=m", null)
            .body;
        assertTrue(strategies.contains("{\"autoMonitor\":\"off\",\"overLimitCount\":\"5\",\"clearLimitCount\":\"2\"}"),
            strategies);
        assertEquals(400, call("GET", V1 + "/monitor/monitoring-strategy?solution=s&measurableType=m", null).status);
    }

    @Test
    void olapDataInATimeRange() throws Exception {
        String olap = "/rest/anlyidn5gservice/svc-history/v2/datas/olap";
        assertEquals(List.of(3), call("POST", olap, "{\"ids\":[\"e1\"],\"startTime\":0,\"endTime\":4}").json()
            .getJSONArray("datas").stream().map(d -> ((Map<?, ?>) d).get("delay")).collect(java.util.stream.Collectors
                .toList()));
        assertEquals(2, call("POST", olap, "{\"startTime\":2,\"endTime\":9}").json().getJSONArray("datas").size());
        assertEquals(400, call("POST", olap, "{\"startTime\":\"x\"}").status);
    }

    @Test
    void portDataPerIndicator() throws Exception {
        add("portData", "infId", "p1", "indicator", "rxPower", "time", 1, "value", -3.5);
        add("portData", "infId", "p1", "indicator", "rxPower", "time", 2, "value", -3.6);
        add("portData", "infId", "p1", "indicator", "txPower", "time", 2, "value", 1.5);
        JSONObject data = call("POST", V1 + "/svc-history/datas/port", "[{\"infId\":\"p1\",\"startTime\":0,"
            + "\"endTime\":10},{\"infId\":\"p2\",\"startTime\":0,\"endTime\":10}]").json();
        assertEquals(2, data.getJSONObject("p1").getJSONArray("rxPower").size());
        assertTrue(data.getJSONObject("p2").isEmpty());
        assertEquals(400, call("POST", V1 + "/svc-history/datas/port", "[{\"startTime\":\"x\"}]").status);
    }

    @Test
    void olapDatasPerEntityAndPortData() throws Exception {
        JSONObject datas = call("POST", "/rest/anlyidn5gservice/svc-history/v1/datas/olap", "[{\"id\":\"e1\","
            + "\"startTime\":0,\"endTime\":10},{\"id\":\"e2\",\"startTime\":0,\"endTime\":2}]").json();
        assertEquals(2, datas.getJSONObject("e1").getJSONArray("datas").size());
        assertEquals(0, datas.getJSONObject("e2").getJSONArray("datas").size());
        assertEquals(200, call("POST", "/rest/anlyidn5gservice/svc-history/v1/datas/port", "[]").status);
        assertEquals(400, call("POST", "/rest/anlyidn5gservice/svc-history/v1/datas/olap", "{").status);
    }

    @Test
    void igpLinkPerformance() throws Exception {
        add("igpLink", "srcIfId", "a", "dstIfId", "b", "metrc", Map.of("max_delay", "5"));
        List<Object> links = JSON.parseArray(call("POST", V1 + "/queryigplink", "[{\"srcIfId\":\"a\",\"dstIfId\":\"b\"},"
            + "{\"srcIfId\":\"c\",\"dstIfId\":\"d\"}]").body);
        assertEquals("5", ((JSONObject) links.get(0)).getJSONObject("metrc").getString("max_delay"));
        assertEquals("c", ((JSONObject) links.get(1)).getString("srcIfId"));
        assertEquals(400, call("POST", V1 + "/queryigplink", null).status);
    }

    @Test
    void regionOverviewAtATime() throws Exception {
        add("regionOverview", "time", 10, "faultProblemNum", 3);
        add("regionOverview", "time", 30, "faultProblemNum", 4);
        assertEquals(3, call("GET", V1 + "/region/overview?timestamp=20", null).json().getIntValue("faultProblemNum"));
        assertEquals(400, call("GET", V1 + "/region/overview?timestamp=-1", null).status);
    }

    @Test
    void tunnelPathWithOrWithoutStandby() throws Exception {
        add("tunnelPath", "tunnelId", "t1", "time", 978282100L, "paths", List.of(Map.of("tunnelPathId", "primary"),
            Map.of("tunnelPathId", "standby")));
        String query = V1 + "/tunnelpath?tunnelId=t1&time=978282200&needStandby=";
        assertEquals(1, call("POST", query + "false", null).json().getJSONArray("paths").size());
        assertEquals(2, call("POST", query + "true", null).json().getJSONArray("paths").size());
        assertEquals(404, call("POST", V1 + "/tunnelpath?tunnelId=t2&time=978282200&needStandby=true", null).status);
        assertEquals(400, call("POST", V1 + "/tunnelpath?tunnelId=t1&time=5&needStandby=true", null).status);
    }
}
