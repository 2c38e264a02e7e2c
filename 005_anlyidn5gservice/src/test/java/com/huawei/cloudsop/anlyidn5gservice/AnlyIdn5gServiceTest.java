/*
 * Exercises the anlyidn5gservice REST endpoints end to end over HTTP on a shared TestServer,
 * checking statuses and fastjson-parsed bodies. Before any test runs, records of nine kinds are
 * posted to the owner-data service, and most expected values below are traced from them. Some
 * tests post further kinds (monitoring strategies, link performance, tunnel hops) to the same
 * server; those records stay for every test that runs afterwards, since JUnit does not promise a
 * method order. The store bean is read directly only to count acl rows.
 */
package com.huawei.cloudsop.anlyidn5gservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.anlyidn5gservice.impl.AnlyIdn5gStore;
import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class AnlyIdn5gServiceTest {
    /**
     * Base path of the version 1 endpoints; the v2 inner topology and svc-history paths are
     * spelled out in full where used.
     */
    private static final String V1 = "/rest/anlyidn5gservice/v1";

    /**
     * Set once in the setup and read only by aclsAreAdded, to count stored acl rows without going
     * through an endpoint.
     */
    private static AnlyIdn5gStore store;

    /** The owners' raw data that most jobs read: base stations, their samples and issues, links, flows and hops. */
    @BeforeAll
    static void ownersGiveTheirData() throws Exception {
        store = TestServer.get().getContext().getBean(AnlyIdn5gStore.class);
        // nb1 and nb2 are in region A, nb3 and nb4 in B; nb4's time 500 lies after the timestamps
        // queried below, and the counts at 250 leave it out (3 base stations overall, B's
        // proportion 1 from nb3 alone), while the region list still counts it.
        give("basestations", "[{'id':'nb1','name':'nodeb1','ip':'10.0.0.1','region':'A','time':10},"
            + "{'id':'nb2','name':'nodeb2','ip':'10.0.0.2','region':'A','time':10},"
            + "{'id':'nb3','name':'nodeb3','ip':'10.0.0.3','region':'B','time':10},"
            + "{'id':'nb4','name':'nodeb4','ip':'10.0.0.4','region':'B','time':500}]");
        // The trend expectations trace to the nodeb samples: at 100 nb1 and nb3 are poor and nb2
        // is not (2/3 overall, 1/2 in region A); at 200 only nb1 reports, not poor, giving 0.
        // nb3's flow_gtp samples feed its data-flow detail.
        give("samples", "[{'nodebId':'nb1','flowType':'nodeb','time':100,'isPoorQuality':true,"
            + "'poorQualityType':'app','delay':4},{'nodebId':'nb1','flowType':'nodeb','time':200,'delay':3},"
            + "{'nodebId':'nb2','flowType':'nodeb','time':100,'isAlive':false},"
            + "{'nodebId':'nb2','flowType':'flow_gtp','time':200,'delay':2},"
            + "{'nodebId':'nb3','flowType':'nodeb','time':100,'isPoorQuality':true,'poorQualityType':'signal'},"
            + "{'nodebId':'nb3','flowType':'flow_gtp','time':100,'isPoorQuality':true,'poorQualityType':'signal',"
            + "'delay':7,'trafficRate':50},{'nodebId':'nb3','flowType':'flow_gtp','time':300,'delay':9}]");
        // At timestamp 250, i1 (delay) and i2 (shutdown) count and i3 at 400 does not, giving 2
        // problems and no packet loss; i1 also gives nb3 its delay problem at 150, and its infIds
        // lead to port p1.
        give("issues", "[{'issueId':'i1','nodebId':'nb3','flowType':'flow_gtp','type':'delay','time':150,"
            + "'cause':'congestion','infIds':['p1']},{'issueId':'i2','nodebId':'nb2','flowType':'nodeb',"
            + "'type':'shutdown','time':100},{'issueId':'i3','nodebId':'nb3','flowType':'flow_gtp',"
            + "'type':'packetLoss','time':400}]");
        // The third link's time 900 keeps it out at 250, leaving 2 links over ne1, ne2 and ne3 (3
        // NEs), and in region A 1 link over 2 NEs.
        give("links", "[{'srcNeId':'ne1','dstNeId':'ne2','region':'A'},{'srcNeId':'ne2','dstNeId':'ne3',"
            + "'region':'B'},{'srcNeId':'ne3','dstNeId':'ne4','region':'B','time':900}]");
        // Only f1 is a ptn GtpFlow; f2 differs in flow type and f3 in domain, which the topology
        // filters below separate.
        give("flows", "[{'flowId':'f1','nodebId':'nb1','flowType':'GtpFlow','domainType':'ptn','direction':'sd'},"
            + "{'flowId':'f2','nodebId':'nb1','flowType':'SctpFlow','domainType':'ptn','direction':'ds'},"
            + "{'flowId':'f3','nodebId':'nb1','flowType':'GtpFlow','domainType':'ipran','direction':'sd'}]");
        // f1 has two path snapshots, at time 5 ne1 then ne2 and at time 20 ne1 then ne3; the
        // latter is listed out of hop order, and the expected [ne1, ne3] shows that answers are
        // sorted by hopIndex. acc1 on hop 0 is nb1's access node.
        give("flowhops", "[{'flowId':'f1','time':5,'hopIndex':0,'nodeId':'ne1','nodeName':'acc1'},"
            + "{'flowId':'f1','time':5,'hopIndex':1,'nodeId':'ne2'},{'flowId':'f1','time':20,'hopIndex':1,"
            + "'nodeId':'ne3'},{'flowId':'f1','time':20,'hopIndex':0,'nodeId':'ne1','nodeName':'acc1'},"
            + "{'flowId':'f2','time':5,'hopIndex':0,'nodeId':'ne1'},{'flowId':'f3','time':5,'hopIndex':0,"
            + "'nodeId':'ne9'}]");
        // At time 5, p1's delay 3 is under its threshold 5 and p2's 8 is over it; at time 20, hop
        // 0 has delay 2 and no threshold. Hop 0's delays 3 and 2 give the inner max 3 and average
        // 2.5.
        give("ifit", "[{'flowId':'f1','time':5,'hopIndex':0,'neId':'ne1','outIfcId':'p1','delay':3,"
            + "'delayThreshold':5},{'flowId':'f1','time':5,'hopIndex':1,'neId':'ne2','outIfcId':'p2','delay':8,"
            + "'delayThreshold':5},{'flowId':'f1','time':20,'hopIndex':0,'neId':'ne1','outIfcId':'p1','delay':2}]");
        // A range ending at 1 keeps only p1's first rxPower point and no txPower key, whose sole
        // point is at 2.
        give("portdata", "[{'infId':'p1','indicator':'rxPower','time':1,'value':-3.5},{'infId':'p1',"
            + "'indicator':'rxPower','time':2,'value':-3.6},{'infId':'p1','indicator':'txPower','time':2,'value':1.5}]");
        // Range 0–4 for e1 keeps only time 1 (delay 3); range 2–9 over all ids keeps e1 at 5 and
        // e2 at 3; e2's range 0–2 keeps nothing.
        give("olap", "[{'id':'e1','time':1,'delay':3},{'id':'e1','time':5,'delay':4},{'id':'e2','time':3,'delay':9}]");
    }

    /** Adds the records (JSON with ' for ") of the kind to the owner-data service. */
    private static void give(String kind, String records) throws Exception {
        // The 200 check makes a rejected record set fail the setup rather than later assertions;
        // records cannot hold a literal apostrophe, since every one becomes a double quote.
        assertEquals(200, call("POST", "/rest/ownerdata/v1/anlyidn5gservice/" + kind, records.replace('\'', '"'))
            .status);
    }

    /**
     * A null body is passed for requests that send none.
     */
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

        /**
         * Only for answers that are a JSON object; plain-text answers such as serial numbers or
         * flow-control values are read from body instead.
         */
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
        // Port 23 is sent twice yet adds a single row, so with port 22 the store holds 2 rows for
        // devId 7.
        call("POST", V1 + "/acl?devId=7&devIp=10.1.1.1&port=23", null);
        call("POST", V1 + "/acl?devId=7&devIp=10.1.1.1&port=23", null);
        assertEquals(2, store.find("acl", "devId", 7).size());
        assertEquals(400, call("POST", V1 + "/acl?devId=7&devIp=10.1.1.1&port=80", null).status);
    }

    @Test
    void baseStationReportIsAnsweredAndExported() throws Exception {
        String report = V1 + "/aiops/basestation/report";
        // nb2 is expected to be left out, its only nodeb sample having isAlive false.
        assertEquals(List.of("nb1"), call("POST", report, "{\"region\":\"A\",\"status\":\"normal\"}").json()
            .getJSONArray("data").stream().map(b -> ((Map<?, ?>) b).get("id")).collect(Collectors.toList()));
        // The export answers with a plain-text serial number, which is then used as the fileName
        // for the status query.
        String serialNo = call("POST", report + "/export", "{\"region\":\"B\"}").body;
        assertEquals("finished", call("GET", report + "/filestatus?fileName=" + serialNo, null).json().get("status"));
        assertEquals(404, call("GET", report + "/filestatus?fileName=none", null).status);
        assertEquals(400, call("POST", report, "{\"region\":").status);
    }

    @Test
    void dashboardOverviewAndRegions() throws Exception {
        // At 250, region A has nb1, nb2 and link ne1–ne2 (2 stations, 2 NEs, 1 link); nb1's latest
        // nodeb sample at 200 is not poor (normal) and nb2's is not alive (shutdown), so none is
        // poor.
        JSONObject overview = call("GET", V1 + "/aiops/dashboard/overview?region=A&userDefinedPeriod=DAY&timestamp=250",
            null).json();
        assertEquals(JSON.parse("{\"baseStationNum\":2,\"neNum\":2,\"linkNum\":1}"), overview.get("resourceStatics"));
        assertEquals(JSON.parse("{\"normalBizNum\":1,\"poorQualityBizNum\":0,\"shutdownBizNum\":1}"),
            overview.get("bizStatistic"));
        // 1 poor out of 2 at 100 (nb1) gives 0.5; at 200 only nb1 reports, not poor, giving 0.
        assertEquals(JSON.parse("[{\"key\":\"100\",\"value\":\"0.5\"},{\"key\":\"200\",\"value\":\"0\"}]"),
            overview.get("poorQualityProportionTendency"));
        // B's only counted station, nb3, is poor (1) and A has none (0); the higher proportion
        // comes first.
        assertEquals(JSON.parse("[{\"region\":\"B\",\"proportion\":\"1\"},{\"region\":\"A\",\"proportion\":\"0\"}]"),
            overview.get("top5RegionPoorProportion"));
        // Unlike the overview, this count includes nb4, which gives B 2.
        assertEquals(JSON.parse("[{\"name\":\"A\",\"baseStationNum\":2},{\"name\":\"B\",\"baseStationNum\":2}]"),
            call("GET", V1 + "/aiops/dashboard/regions", null).json().get("data"));
        // Differs from the accepted call by the lowercase period and the timestamp 1.
        assertEquals(400, call("GET", V1 + "/aiops/dashboard/overview?region=A&userDefinedPeriod=day&timestamp=1",
            null).status);
    }

    @Test
    void monitoringIsStartedAndLogged() throws Exception {
        assertEquals(200, call("POST", V1 + "/monitor/auto-monitoring", "{\"autoMonitor\":\"on\",\"overLimitCount\":3,"
            + "\"clearLimitCount\":1,\"domainType\":\"ptn\"}").status);
        // fl1 is not among the owner-data flows, yet starting it is answered with status started.
        assertEquals("started", call("POST", V1 + "/monitor/ifit/actions/starthop", "{\"flowId\":\"fl1\"}").json()
            .getString("status"));
        call("POST", V1 + "/monitor/ifit/actions/starthop", "{\"flowId\":\"fl2\"}");
        assertEquals("fl2", call("GET", V1 + "/monitor/getMonitorLog?flowId=fl2", null).json().getString("flowId"));
        // fl3 was never started and answers 404.
        assertEquals(404, call("GET", V1 + "/monitor/getMonitorLog?flowId=fl3", null).status);
        assertEquals(400, call("POST", V1 + "/monitor/ifit/actions/starthop", null).status);
    }

    @Test
    void baseStationsAndTheirDataFlows() throws Exception {
        assertEquals("nb2", JSON.parseArray(call("GET", V1 + "/basestation/list?ipOrName=10.0.0.2&time=20", null).body)
            .getJSONObject(0).getString("id"));
        JSONObject gtp = call("GET", V1 + "/basestation/dataflowdetail/flow_gtp?starttime=0&endtime=250&nodebId=nb3",
            null).json().getJSONObject("gtpBasicInfo");
        // Of nb3's flow_gtp samples, only time 100 (delay 7) lies in 0–250; the one at 300 is
        // outside.
        assertEquals(JSON.parse("[{\"key\":\"100\",\"value\":\"7\"}]"), gtp.get("delay"));
        // Issue i1 gives one delay problem at 150; packet-loss issue i3 at 400 falls outside the
        // range, so the loss count is 0.
        assertEquals(List.of(1, 150L, 0), List.of(gtp.getIntValue("delayNum"), gtp.getLongValue("delayTime"),
            gtp.getIntValue("packetLossNum")));
        assertEquals(400, call("GET", V1 + "/basestation/dataflowdetail/flow_x?starttime=0&endtime=1&nodebId=nb1",
            null).status);
    }

    @Test
    void baseStationDetail() throws Exception {
        JSONObject detail = call("GET", V1 + "/nodeb-detail/nodebDetail?id=nb2", null).json();
        // nb2's shutdown at 100 appears both in its isAlive sample and in issue i2.
        assertEquals(List.of(false, 100L), List.of(detail.getBoolean("isAlive"), detail.getLongValue("lastShutdownTime")));
        assertTrue(call("GET", V1 + "/nodeb-detail/nodebDetail?id=nb1", null).json().getBoolean("isAlive"));
        // nb4 has no samples at all and is still reported alive.
        assertTrue(call("GET", V1 + "/nodeb-detail/nodebDetail?id=nb4", null).json().getBoolean("isAlive"));
        assertEquals(404, call("GET", V1 + "/nodeb-detail/nodebDetail?id=nb9", null).status);
    }

    @Test
    void baseStationFlowTopology() throws Exception {
        JSONObject topo = call("GET", V1 + "/nodeb-detail/nodebTopo?id=nb1&time=150&domainType=ptn", null).json();
        // The access node is hop 0's nodeName acc1 from f1's hops.
        assertEquals(List.of("10.0.0.1", "A", "acc1"), List.of(topo.get("nodebIp"), topo.get("baseStationArea"),
            topo.get("accessNode")));
        // f3 belongs to the ipran domain and is left out of the ptn topology.
        assertEquals(List.of("f1", "f2"), List.copyOf(topo.getJSONObject("topoInfo").keySet()));
        JSONObject flowInfo = topo.getJSONObject("flowInfo");
        // The base station's 4 is the larger of nb1's nodeb sample delays, 4 at 100 and 3 at 200.
        assertEquals(List.of("4", "2"), List.of(flowInfo.getJSONObject("basestation").get("maxDelay"),
            flowInfo.getJSONArray("sdFlow").getJSONObject(0).get("maxDelay")));
        // nb3 has no flows in the owner data.
        assertEquals(404, call("GET", V1 + "/nodeb-detail/nodebTopo?id=nb3&time=150&domainType=ptn", null).status);
        assertEquals(400, call("GET", V1 + "/nodeb-detail/nodebTopo?id=nb1&time=9&domainType=otn", null).status);
    }

    @Test
    void diagnosesAndRerouting() throws Exception {
        String detail = V1 + "/diagnose/diagnose-detail";
        assertEquals(2, call("GET", detail + "?ids=i1,i2", null).json().getJSONArray("data").size());
        // Fault i1's infIds name p1, whose rxPower points at times 1 and 2 come back in time
        // order.
        assertEquals(JSON.parse("[{\"time\":1,\"value\":-3.5},{\"time\":2,\"value\":-3.6}]"), call("GET", detail
            + "/interface-indicators?faultId=i1", null).json().getJSONObject("data").getJSONObject("p1")
            .get("rxPower"));
        assertEquals("i1", call("POST", V1 + "/diagnose/fault-recover/rerouting?issueId=i1&type=auto", null).json()
            .getString("issueId"));
        assertEquals(404, call("POST", V1 + "/diagnose/fault-recover/rerouting?issueId=i9&type=auto", null).status);
        // %20 decodes to a space inside the issue id, which is refused.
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
        // At 15, the latest snapshot not after it is the one at time 5: ne1, ne2.
        assertEquals("[\"ne1\",\"ne2\"]", nodes(call("POST", V1 + "/flow-paths", "{\"flowId\":\"f1\",\"time\":15}")
            .json().getJSONArray("paths")));
        // Without a time, the latest snapshot (time 20) is used, its hops sorted into ne1, ne3.
        assertEquals("[\"ne1\",\"ne3\"]", nodes(call("POST", V1 + "/flow-paths", "{\"flowId\":\"f1\"}").json()
            .getJSONArray("paths")));
        assertEquals(404, call("POST", V1 + "/flow-paths", "{\"flowId\":\"f9\"}").status);
        assertEquals(400, call("POST", V1 + "/flow-paths", null).status);
    }

    private static String nodes(List<Object> hops) {
        return JSON.toJSONString(hops.stream().map(h -> ((Map<?, ?>) h).get("nodeId")).collect(Collectors.toList()));
    }

    @Test
    void flowTopologyAndPerformance() throws Exception {
        JSONObject topo = call("GET", V1 + "/flowtopo/info4nodeb?id=nb1&time=9&flowtype=GtpFlow&domainType=ptn", null)
            .json();
        // Of nb1's flows only f1 is a ptn GtpFlow; its first path is the time-5 snapshot, the
        // latest not after 9.
        assertEquals(1, topo.getJSONArray("flows").size());
        assertEquals("[\"ne1\",\"ne2\"]", nodes(topo.getJSONArray("flows").getJSONObject(0).getJSONArray("paths")
            .getJSONArray(0)));
        assertEquals(404, call("GET", V1 + "/flowtopo/info4nodeb?id=nb3&time=9&flowtype=BaseStation&domainType=ptn",
            null).status);
        String perf = V1 + "/flowtopo/perfdata?domainType=ptn&time=";
        // At time 9 the time-5 IFIT records apply: p1's delay 3 stays under 5 (false) and p2's 8
        // exceeds 5 (true).
        assertEquals(Map.of("p1", false, "p2", true), call("POST", perf + 9, "{\"flowId\":\"f1\"}").json()
            .getJSONObject("flowOverThresPort").getJSONObject("f1"));
        // At 25 the time-20 record has delay 2 and no threshold, so no delay overrun is reported.
        assertFalse(call("POST", perf + 25, "{\"flowId\":\"f1\"}").json().getJSONObject("overThreshodResult")
            .getBoolean("delay"));
        assertEquals(400, call("POST", perf + 0, "{\"flowId\":\"f1\"}").status);
    }

    @Test
    void innerFlowTopologyAndPerformance() throws Exception {
        String inner = "/rest/anlyidn5gservice/v2/inner/flowtopo";
        // f3 is dropped as ipran and f9 has no data, so only f1 keys the result.
        assertEquals(List.of("f1"), List.copyOf(call("POST", inner + "/innertopo?domainType=ptn",
            "{\"flowIds\":[\"f1\",\"f3\",\"f9\"]}").json().getJSONObject("flowTopos").keySet()));
        JSONObject metrc = call("POST", inner + "/innerperfdata?startTime=1&endTime=30&domainType=ptn",
            "{\"flowId\":\"f1\"}").json().getJSONObject("flowIfitData").getJSONArray("f1").getJSONObject(0)
            .getJSONObject("metrc");
        // Hop 0's delays 3 (time 5) and 2 (time 20) give max 3 and average 2.5, written as text.
        assertEquals(List.of("3", "2.5"), List.of(metrc.get("max_delay"), metrc.get("avg_delay")));
        assertEquals(400, call("POST", inner + "/innertopo?domainType=otn", "{\"flowIds\":[]}").status);
    }

    @Test
    void licenceIsRefused() throws Exception {
        assertEquals("0", call("GET", V1 + "/licensecheck", null).body);
    }

    @Test
    void monitoringStrategiesOfASolutionAppAndMeasurableType() throws Exception {
        // Adds two stored strategies for solution s and measurable type m; only the one for app a
        // has an overLimitCount.
        give("monitoringstrategies", "[{'solution':'s','app':'a','measurableType':'m','autoMonitor':'on',"
            + "'overLimitCount':7},{'solution':'s','app':'b','measurableType':'m','autoMonitor':'on'}]");
        call("POST", V1 + "/monitor/auto-monitoring", "{\"autoMonitor\":\"off\",\"overLimitCount\":5,"
            + "\"clearLimitCount\":2,\"domainType\":\"ipran\"}");
        List<Object> limits = call("GET", V1 + "/monitor/monitoring-strategy?solution=s&app=a&measurableType=m", null)
            .json().getJSONArray("strategies").stream().map(m -> ((Map<?, ?>) m).get("overLimitCount"))
            .collect(Collectors.toList());
        // The answer must hold the stored 7 and the posted 5 and no entry without a count;
        // containsAll also lets the check pass if the ptn setting of 3 posted by
        // monitoringIsStartedAndLogged is listed too.
        assertTrue(limits.containsAll(List.of("5", "7")) && !limits.contains(null), limits.toString());
        assertEquals(400, call("GET", V1 + "/monitor/monitoring-strategy?solution=s&measurableType=m", null).status);
    }

    @Test
    void olapDataInATimeRange() throws Exception {
        String olap = "/rest/anlyidn5gservice/svc-history/v2/datas/olap";
        // Of e1's records only time 1 lies in 0–4; time 5 is out.
        assertEquals(List.of(3), call("POST", olap, "{\"ids\":[\"e1\"],\"startTime\":0,\"endTime\":4}").json()
            .getJSONArray("datas").stream().map(d -> ((Map<?, ?>) d).get("delay")).collect(java.util.stream.Collectors
                .toList()));
        // Without ids every entity counts: e1 at 5 and e2 at 3 fall in 2–9, while e1 at 1 does
        // not.
        assertEquals(2, call("POST", olap, "{\"startTime\":2,\"endTime\":9}").json().getJSONArray("datas").size());
        assertEquals(400, call("POST", olap, "{\"startTime\":\"x\"}").status);
    }

    @Test
    void portDataPerIndicator() throws Exception {
        JSONObject data = call("POST", V1 + "/svc-history/datas/port", "[{\"infId\":\"p1\",\"startTime\":0,"
            + "\"endTime\":1},{\"infId\":\"p2\",\"startTime\":0,\"endTime\":10}]").json();
        assertEquals(JSON.parse("{\"rxPower\":[{\"time\":1,\"value\":-3.5}]}"), data.get("p1"));
        // p2 has no port data and gets an empty object rather than being absent.
        assertTrue(data.getJSONObject("p2").isEmpty());
        assertEquals(400, call("POST", V1 + "/svc-history/datas/port", "[{\"startTime\":\"x\"}]").status);
    }

    @Test
    void olapDatasPerEntityAndPortData() throws Exception {
        JSONObject datas = call("POST", "/rest/anlyidn5gservice/svc-history/v1/datas/olap", "[{\"id\":\"e1\","
            + "\"startTime\":0,\"endTime\":10},{\"id\":\"e2\",\"startTime\":0,\"endTime\":2}]").json();
        // e1's rows at 1 and 5 both lie in 0–10; e2's only row, at 3, is outside 0–2, giving an
        // empty list.
        assertEquals(2, datas.getJSONObject("e1").getJSONArray("datas").size());
        assertEquals(0, datas.getJSONObject("e2").getJSONArray("datas").size());
        assertEquals(200, call("POST", "/rest/anlyidn5gservice/svc-history/v1/datas/port", "[]").status);
        assertEquals(400, call("POST", "/rest/anlyidn5gservice/svc-history/v1/datas/olap", "{").status);
    }

    @Test
    void igpLinkPerformance() throws Exception {
        // Two records for a–b (delay 5 with threshold 4, then delay 3) and one for a–x, which the
        // a–b query must not pick up.
        give("linkperf", "[{'srcIfId':'a','dstIfId':'b','delay':5,'delayThreshold':4},{'srcIfId':'a','dstIfId':'b',"
            + "'delay':3},{'srcIfId':'a','dstIfId':'x','delay':50}]");
        List<Object> links = JSON.parseArray(call("POST", V1 + "/queryigplink", "[{\"srcIfId\":\"a\",\"dstIfId\":\"b\"},"
            + "{\"srcIfId\":\"c\",\"dstIfId\":\"d\"}]").body);
        JSONObject metrc = ((JSONObject) links.get(0)).getJSONObject("metrc");
        // a–b gives max 5 and average (5+3)/2 = 4, and 5 over its threshold 4 gives true.
        assertEquals(List.of("5", "4", true), List.of(metrc.get("max_delay"), metrc.get("avg_delay"),
            metrc.get("max_delay_over_threshold")));
        // c–d has no data but is still answered, in request order, as the second element.
        assertEquals("c", ((JSONObject) links.get(1)).getString("srcIfId"));
        assertEquals(400, call("POST", V1 + "/queryigplink", null).status);
    }

    @Test
    void regionOverviewAtATime() throws Exception {
        JSONObject overview = call("GET", V1 + "/region/overview?timestamp=250", null).json();
        // Of nb1, nb2 and nb3 at 250, only nb3's latest nodeb sample is poor: 1/3.
        assertEquals(0.3333, overview.getDoubleValue("PoorQualityBaseStationProportion"), 0.0001);
        assertEquals(JSON.parse("{\"baseStationNum\":3,\"neNum\":3,\"linkNum\":2}"), overview.get("resourceStatics"));
        // nb3 is poor for signal; nb1's app-type poor sample at 100 was followed by a normal one
        // at 200, so app counts 0.
        assertEquals(JSON.parse("{\"appPoorQualityBastationNum\":0,\"signalPoorQualityBastationNum\":1}"),
            overview.get("poorQualityBaseStationStatics"));
        assertEquals(2, overview.getIntValue("faultProblemNum"));
        assertEquals(JSON.parse("{\"delayProblemNum\":1,\"shutdownProblemNum\":1,\"packetLossProblemNum\":0}"),
            overview.get("classifiedProblemStatics"));
        // At 100, nb1 and nb3 are poor out of three, 2/3 rounded to 0.6667; at 200 only nb1
        // reports, not poor.
        assertEquals(JSON.parse("[{\"key\":\"100\",\"value\":\"0.6667\"},{\"key\":\"200\",\"value\":\"0\"}]"),
            overview.get("poorQualityProportionTendency"));
        assertEquals(400, call("GET", V1 + "/region/overview?timestamp=-1", null).status);
    }

    @Test
    void tunnelPathWithOrWithoutStandby() throws Exception {
        // Primary hops at 978282100 are given out of hop order, along with a standby hop and a
        // 'new' path at 978282300, after the queried time.
        give("tunnelhops", "[{'tunnelId':'t1','pathId':'primary','time':978282100,'hopIndex':1,'inPortId':'q2'},"
            + "{'tunnelId':'t1','pathId':'primary','time':978282100,'hopIndex':0,'inPortId':'q1'},{'tunnelId':'t1',"
            + "'pathId':'standby','time':978282100,'hopIndex':0,'inPortId':'q3'},{'tunnelId':'t1','pathId':'new',"
            + "'time':978282300,'hopIndex':0}]");
        String query = V1 + "/tunnelpath?tunnelId=t1&time=978282200&needStandby=";
        // At 978282200 the later 'new' path is left out; the primary's first hop is q1 once sorted
        // by hopIndex.
        JSONObject primary = call("POST", query + "false", null).json().getJSONArray("paths").getJSONObject(0);
        assertEquals(List.of("primary", "q1"), List.of(primary.get("tunnelPathId"), primary.getJSONArray("tunnelhops")
            .getJSONObject(0).get("inPortId")));
        // With the standby requested, primary and standby make 2 paths.
        assertEquals(2, call("POST", query + "true", null).json().getJSONArray("paths").size());
        assertEquals(404, call("POST", V1 + "/tunnelpath?tunnelId=t2&time=978282200&needStandby=true", null).status);
        assertEquals(400, call("POST", V1 + "/tunnelpath?tunnelId=t1&time=5&needStandby=true", null).status);
    }
}
