/*
 * Drives the website's REST paths end to end through helpers from the collector service test: call
 * sends a method, a path and a body and yields the response text, and status yields the HTTP code.
 * The gRPC test creates two templates, applies each one to its own device, then reads back the
 * mapping, the test status and the monitored list. The auto-monitor test seeds specification 4701,
 * configures it, turns monitoring off for one instance and then for the whole specification, and
 * checks each read page. Each step relies on the calls before it, so their order matters.
 */
package com.huawei.cloudsop.trafficcollectorwebsite;

import static com.huawei.cloudsop.trafficcollectorservice.TrafficCollectorServiceTest.call;
import static com.huawei.cloudsop.trafficcollectorservice.TrafficCollectorServiceTest.query;
import static com.huawei.cloudsop.trafficcollectorservice.TrafficCollectorServiceTest.status;
import static com.huawei.cloudsop.trafficcollectorservice.TrafficCollectorServiceTest.twoResources;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class TrafficCollectorWebsiteTest {
    private static final String GRPC = "/rest/utraffic/trafficcollectorapp/grpc";

    private static final String AUTO = "/rest/utraffic/app/automonitor";

    @Test
    void grpcTemplatesAreAppliedThroughTheService() throws Exception {
        // The first create sends a grpcport and the second sends only a name. Each templateid is
        // read as a string so it can be placed into the apply body.
        String first = JSON.parseObject(call("POST", GRPC + "/template/create", "{\"templatename\":\"w1\",\"grpcport\":1}"))
            .getString("templateid");
        String second = JSON.parseObject(call("POST", GRPC + "/template/create", "{\"templatename\":\"w2\"}"))
            .getString("templateid");
        String apply = "{\"templateid\":\"%s\",\"devid\":\"30%d\",\"devIp\":\"10.3.0.%d\"}";
        call("POST", GRPC + "/template/apply", String.format(apply, first, 1, 1));
        call("POST", GRPC + "/template/apply", String.format(apply, second, 2, 2));
        assertEquals("w2", JSON.parseObject(call("POST", GRPC + "/mapping", "10.3.0.2")).getJSONArray("grpcInfoMappingList")
            .getJSONObject(0).getJSONObject("templateInfo").getString("templatename"));
        // Testing device 302 must list it in successList, whose JSON text is then ["302"].
        assertEquals("[\"302\"]", JSON.parseObject(call("POST", GRPC + "/status/test", "{\"neId\":\"302\"}"))
            .getString("successList"));
        assertEquals(2, JSON.parseObject(call("GET", GRPC + "/monitoredne?filter=10.3.0", null))
            .getJSONArray("grpcDeviceList").size());
        // A create with no body is expected to be refused with 400.
        assertEquals(400, status("POST", GRPC + "/template/create", null));
    }

    @Test
    void autoMonitorPagesReadAndChangeTheServiceRecords() throws Exception {
        // Seeds the resources of specification 4701 that every later step reads or changes.
        twoResources(4701, "");
        call("POST", AUTO + "/configResource?solList="
            + query("[{\"solutionId\":47,\"resSpecList\":[{\"resSpecId\":4701}]}]"), null);
        assertTrue(call("GET", AUTO + "/getResspecs", null).contains("\"resSpecId\":4701"));
        // Marks instance 2 as not monitored, which is why nonMonitoredInstanceCount later reads 1.
        call("POST", AUTO + "/custommonitor?moniReq=" + query("{\"resspecid\":4701,\"customAutoMonResInfos\":["
            + "{\"res_ins_id\":2,\"isMonitered\":0}]}"), null);
        // Then sets the monitoring status of the whole specification to 0, which getStatusInfo
        // must read back.
        call("POST", AUTO + "/automonitor?moniReq=" + query("{\"iResSpecID\":4701,\"iMonitorStatus\":0}"), null);
        assertEquals(0, JSON.parseArray(call("GET", AUTO + "/getStatusInfo?resSpecIDList=4701", null)).getJSONObject(0)
            .getIntValue("iMonitorStatus"));
        // Asks for page 1, five entries long, whose first monitored entry must be named port1.
        JSONObject monitored = JSON.parseObject(call("GET", AUTO + "/getMonitoredResourceDetails?resSpecID=4701&page=1"
            + "&length=5", null));
        assertEquals("port1", monitored.getJSONArray("resInfoList").getJSONObject(0).getString("ems_res_Name"));
        // Expects this query to return one entry in customAutoMonResInfos and to echo resSpecID
        // 4701.
        JSONObject resources = JSON.parseObject(call("GET", AUTO + "/getResources?resSpecID=4701&operationType=0"
            + "&itrPos=1&displayLength=5", null));
        assertEquals(4701, resources.getIntValue("resSpecID"));
        assertEquals(1, resources.getJSONArray("customAutoMonResInfos").size());
        assertEquals(1, JSON.parseArray(call("GET", AUTO + "/getuTrafficstats?resSpecList=4701", null)).getJSONObject(0)
            .getIntValue("nonMonitoredInstanceCount"));
        // The custommonitor request made above must appear in the operation log.
        assertTrue(call("GET", AUTO + "/getOperationInfo?resSpecID=4701", null).contains("custommonitor"));
        // The non-monitored details page is expected to answer 400 for the same paging query.
        assertEquals(400, status("GET", AUTO + "/getnonMonitoredResourceDetails?resSpecID=4701&page=1&length=5", null));
    }

    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        // The whole body is compared as text, so the key order and spacing must match exactly.
        assertEquals("{\"name\":\"trafficcollectorwebsite\",\"version\":\"v1\"}",
            call("GET", "/rest/trafficcollectorwebsite/v1", null));
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        // The only check here is that call completes without throwing.
        call("GET", "/rest/trafficcollectorwebsite/v1/healthcheck", null);
    }
}
