/*
 * Drives the traffic collector's REST endpoints end to end through TestServer, checking status
 * codes and JSON bodies parsed with fastjson. Tests that need monitored resources first call
 * twoResources with a resource specification id of their own (4606, 4607 and so on), so tests do
 * not share monitored resources. call fails the test unless the answer is 200 and returns the
 * body, status returns just the code for requests expected to fail, and query URL-encodes JSON
 * sent as a query parameter.
 */
package com.huawei.cloudsop.trafficcollectorservice;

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

public class TrafficCollectorServiceTest {
    /**
     * Base path for creating, stopping, deleting and syncing monitor instances and reading their
     * session status.
     */
    private static final String INSTANCE = "/rest/utraffic/svc-perfconfig/v1/instance";

    /**
     * Base path of the auto-monitor configuration and query endpoints.
     */
    private static final String AUTO = "/rest/utraffic/sysconfig/automonitor";

    /**
     * Base path of the gRPC template, device test and mapping endpoints.
     */
    private static final String GRPC = "/rest/utraffic/trafficcollectorservice/grpc";

    /**
     * The 200 check passes the body as the assertion message, so a failing test shows the server's
     * answer.
     */
    public static String call(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    /**
     * Makes no assertion, for the requests that are expected to answer 400, 404 or 409.
     */
    public static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, path, body).statusCode();
    }

    /**
     * Uses form encoding in UTF-8, so spaces become '+' and braces and quotes are percent-escaped
     * before the JSON goes into a query string.
     */
    public static String query(String json) {
        return URLEncoder.encode(json, StandardCharsets.UTF_8);
    }

    /** Starts monitoring two resources (ids 1 and 2, NE 101 and 102) of a resource specification. */
    public static void twoResources(int spec, String indicators) throws Exception {
        // oprtype 1 starts monitoring; other tests send oprtype 2 to this path to stop a resource.
        // Only the first resource has an neIP and is of type eth, which the filter, SNMP and
        // model-type count tests rely on; both use period 300.
        call("POST", INSTANCE + "/create", "{\"oprtype\":1,\"resInfoList\":[{\"resTypeID\":" + spec
            + ",\"indicatorIDList\":\"" + indicators + "\",\"period\":300,\"resList\":["
            + "{\"uniqueId\":1,\"neId\":101,\"neIP\":\"10.0.0.1\",\"resID\":\"r1\",\"resName\":\"port1\","
            + "\"resType\":\"eth\"},"
            + "{\"uniqueId\":2,\"neId\":102,\"resID\":\"r2\",\"resName\":\"port2\",\"resType\":\"vlan\"}]}]}");
    }

    @Test
    void backupsBeginAndComplete() throws Exception {
        String root = "/rest/nbibridgeservice/collector";
        // Beginning a backup answers a status of running.
        assertEquals("running", JSON.parseObject(call("POST", root + "/pmnbiservice/backup/callback/begin",
            "{\"backupId\":\"b1\"}")).getString("status"));
        call("POST", root + "/telemetryservice/backup/callback/begin", "{\"backupId\":\"b1\"}");
        call("POST", root + "/pmnbiservice/backup/callback/complete", "{\"backupId\":\"b1\"}");
        // The pmnbiservice backup b1 was already completed, so a second completion is not found.
        assertEquals(404, status("POST", root + "/pmnbiservice/backup/callback/complete", "{\"backupId\":\"b1\"}"));
        // telemetryservice tracks b1 on its own, so its completion still answers 200 after the
        // pmnbiservice one.
        call("POST", root + "/telemetryservice/backup/callback/complete", "{\"backupId\":\"b1\"}");
    }

    @Test
    void ftpConfigsAreKeptTestedAndDeleted() throws Exception {
        String root = "/rest/utraffic/srv/sysconfig/ftpconfig";
        // The port entry points at the test server's own port, so the SFTP test that follows has a
        // listener to reach.
        assertEquals("2", call("POST", root + "/addFTP", "{\"ftpType\":\"sftp\",\"ftpips\":[{\"ftpName\":\"ip\","
            + "\"ftpValue\":\"127.0.0.1\"},{\"ftpName\":\"port\",\"ftpValue\":\"" + TestServer.get().getPort() + "\"}]}"));
        assertEquals("0", call("POST", root + "/testSFTP", "{\"ftpType\":\"sftp\"}"));
        // Changing only the port to 1 keeps the ip entry (getFTPAttr still lists two entries), and
        // the connection test now answers "1" instead of "0".
        call("POST", root + "/modFTP", "{\"ftpType\":\"sftp\",\"ftpips\":[{\"ftpName\":\"port\",\"ftpValue\":\"1\"}]}");
        assertEquals("1", call("POST", root + "/testSFTP", "{\"ftpType\":\"sftp\"}"));
        assertEquals(2, JSON.parseObject(call("POST", root + "/getFTPAttr", "sftp")).getJSONArray("ftpips").size());
        assertEquals("1", call("POST", root + "/delFTP", "{\"ftpType\":\"sftp\"}"));
        // Once deleted, the sftp config is not found.
        assertEquals(404, status("POST", root + "/getFTPAttr", "sftp"));
        // A body that is not JSON is refused with 400.
        assertEquals(400, status("POST", root + "/addFTP", "ftp"));
    }

    @Test
    void grpcTemplatesAreAppliedToDevices() throws Exception {
        // The first template sets grpcport 57400; the second leaves the port to the server.
        long first = JSON.parseObject(call("POST", GRPC + "/template/create",
            "{\"templatename\":\"t1\",\"grpcport\":57400}")).getLongValue("templateid");
        long second = JSON.parseObject(call("POST", GRPC + "/template/create", "{\"templatename\":\"t2\"}"))
            .getLongValue("templateid");
        // templateid, devid and devIp travel as query parameters, with no body.
        call("POST", GRPC + "/template/apply?templateid=" + first + "&devid=201&devIp=10.2.0.1", null);
        call("POST", GRPC + "/template/apply?templateid=" + second + "&devid=202&devIp=10.2.0.2", null);
        JSONObject details = JSON.parseObject(call("POST", GRPC + "/configdetails?queryKey=10.2.0.1,10.2.0.9&queryBy=devip",
            null));
        assertEquals(57400, details.getJSONArray("telemetryInfoList").getJSONObject(0).getIntValue("grpcport"));
        assertEquals("[\"10.2.0.9\"]", details.getString("failedList"));
        // Of NE ids 202 and 203, only 202 had a template applied, and only it passes.
        assertEquals("[\"202\"]", JSON.parseObject(call("POST", GRPC + "/status/test?neIdList=202,203", null))
            .getString("successList"));
        call("DELETE", GRPC + "/template/delete/" + first, null);
        assertEquals(1, JSON.parseObject(call("GET", GRPC + "/mapping?devips=10.2.0.1,10.2.0.2", null))
            .getJSONArray("grpcInfoMappingList").size());
        // Applying a deleted template answers 404.
        assertEquals(404, status("POST", GRPC + "/template/apply?templateid=" + first + "&devid=201", null));
    }

    @Test
    void iemInstancesRunAsSessions() throws Exception {
        String root = "/rest/utraffic/svc-inventory/v1/instance";
        // Two resource types in one request give two session entries, even though the second has
        // an empty resList.
        JSONObject session = JSON.parseObject(call("POST", root + "/config", "{\"oprtype\":1,\"resInfoList\":[{"
            + "\"resTypeID\":4604,\"resList\":[{\"uniqueId\":1},{\"uniqueId\":2}]},{\"resTypeID\":4605,\"resList\":[]}]}"));
        assertEquals(2, session.getJSONArray("sessionList").size());
        String id = session.getString("sessionID");
        // Reading the status by session id returns the same JSON as the config answer.
        assertEquals(session, JSON.parseObject(call("GET", root + "/status?session_id=" + id, null)));
        // An unknown session id answers 404.
        assertEquals(404, status("GET", root + "/status?session_id=999999", null));
    }

    @Test
    void instancesAreCountedPerTypeAndPeriod() throws Exception {
        twoResources(4606, "");
        String root = "/rest/trafficcollectorservice/v1/instance/count?resourceTypeId=4606&period=";
        // An empty modelType counts both resources (eth and vlan); eth alone counts 1.
        assertEquals(2, JSON.parseObject(call("GET", root + "300&modelType=", null)).getJSONArray("totalInsCounts")
            .getJSONObject(0).getIntValue("total"));
        assertEquals(1, JSON.parseObject(call("GET", root + "300&modelType=eth", null)).getJSONArray("totalInsCounts")
            .getJSONObject(0).getIntValue("total"));
        // Leaving modelType out entirely is refused with 400, unlike passing it empty.
        assertEquals(400, status("GET", root + "300", null));
    }

    @Test
    void perfInventoryIsFilteredAndPaged() throws Exception {
        twoResources(4607, "");
        String root = "/rest/utraffic/trafficcollectorservice/v1/inv/invFilter?res_spec_id=4607";
        // With itr=1 and size=1 the page holds just the record of uniqueId 2, while totalRecords
        // still counts both; attrlist picks the properties and their order.
        String page = call("POST", root + "&attrlist=resName,neId&itr=1&size=1", null);
        assertEquals(2, JSON.parseObject(page).getIntValue("totalRecords"));
        assertTrue(page.contains("{\"uniqueid\":2,\"propValues\":[{\"propName\":\"resName\",\"propValue\":\"port2\"},"
            + "{\"propName\":\"neId\",\"propValue\":\"102\"}]}"), page);
        assertEquals(1, JSON.parseObject(call("POST", root + "&filter=10.0.0.1", null)).getIntValue("totalRecords"));
        // A size that is not a number is refused with 400.
        assertEquals(400, status("POST", root + "&size=many", null));
    }

    @Test
    void perfInventoryLeavesOutStoppedResources() throws Exception {
        twoResources(4615, "");
        // oprtype 2 on the create path stops resource 2, so only resource 1 stays in the
        // inventory.
        call("POST", INSTANCE + "/create", "{\"oprtype\":2,\"resInfoList\":[{\"resTypeID\":4615,\"resList\":[{\"uniqueId\":2}]}]}");
        String page = call("POST", "/rest/utraffic/trafficcollectorservice/v1/inv/invFilter?res_spec_id=4615", null);
        assertEquals(1, JSON.parseObject(page).getIntValue("totalRecords"));
        assertEquals(1, JSON.parseObject(page).getJSONArray("addedInventoryData").getJSONObject(0).getIntValue("uniqueid"));
    }

    @Test
    void timerAppliesTheAutoMonitorStatus() throws Exception {
        String create = "{\"oprtype\":1,\"resInfoList\":[{\"resTypeID\":4608,\"resList\":[{\"uniqueId\":%d}]}]}";
        call("POST", INSTANCE + "/create", String.format(create, 1));
        // Sets the auto-monitor status of spec 4608 to 2 between the two creations.
        call("POST", AUTO + "/initstartstop?request=" + query("{\"iResSpecID\":4608,\"iMonitorStatus\":2}"), null);
        call("POST", INSTANCE + "/create", String.format(create, 2));
        // After the daily timer runs, both resources, created before and after the status change,
        // are reported as non-monitored.
        call("POST", "/rest/trafficcollector/timer/automonitor/daily", null);
        assertEquals(2, JSON.parseObject(call("GET", AUTO + "/getnonMonitoredResourceDetails?resSpecID=4608&pageNo=1"
            + "&displayLength=10&filter=", null)).getIntValue("totalCount"));
        // A 256-character timer name is refused with 400.
        assertEquals(400, status("POST", "/rest/trafficcollector/timer/automonitor/" + "x".repeat(256), null));
    }

    @Test
    void resourceSpecificationsMapToEmsIds() throws Exception {
        twoResources(4609, "11,12");
        String root = "/rest/utraffic/svc-caculator/v1/resmapping";
        // The indicator ids come from the comma-separated indicatorIDList "11,12", returned as
        // strings.
        assertEquals("[\"11\",\"12\"]", call("GET", root + "/indicatorid/4609", null));
        // The EMS ids are the resID values r1 and r2 of the two resources.
        assertEquals("[\"r1\",\"r2\"]", call("GET", root + "/resourceid/4609", null));
        // A specification id that is not a number is refused with 400.
        assertEquals(400, status("GET", root + "/resourceid/port", null));
    }

    @Test
    void emsIdsAreThoseOfMonitoredResources() throws Exception {
        twoResources(4616, "");
        // Stopping resource 1 leaves r2 as the only EMS id.
        call("POST", INSTANCE + "/create", "{\"oprtype\":2,\"resInfoList\":[{\"resTypeID\":4616,\"resList\":[{\"uniqueId\":1}]}]}");
        assertEquals("[\"r2\"]", call("GET", "/rest/utraffic/svc-caculator/v1/resmapping/resourceid/4616", null));
    }

    @Test
    void resourcesAreAutoMonitored() throws Exception {
        // Configures solution 46 with specs 4610 and 4611.
        call("POST", AUTO + "/configResource?solList=" + query("[{\"solutionId\":46,\"resSpecList\":[{\"resSpecId\":4610},"
            + "{\"resSpecId\":4611}]}]"), null);
        // The request also names spec 4612, which configResource did not add, and the answer
        // carries errorCode 1.
        assertEquals(1, JSON.parseObject(call("POST", AUTO + "/configPoperties?soln=" + query("{\"solutionId\":46,"
            + "\"resSpecList\":[{\"resSpecId\":4610,\"propList\":[{\"propId\":1}]},{\"resSpecId\":4612}]}"), null))
            .getIntValue("errorCode"));
        // Spec 4610 keeps the one property given to it.
        assertEquals(1, JSON.parseObject(call("GET", AUTO + "/getProp?solId=46&resId=4610", null))
            .getJSONArray("resSpecList").getJSONObject(0).getJSONArray("propList").size());
        twoResources(4610, "");
        // Unmonitors resource 2, which exists, and resource 3, which was never created; the answer
        // body is the session id as a number.
        int session = Integer.parseInt(call("POST", AUTO + "/customAutoMonitor?request=" + query("{\"resspecid\":4610,"
            + "\"customAutoMonResInfos\":[{\"res_ins_id\":2,\"isMonitered\":0},"
            + "{\"res_ins_id\":3,\"ems_res_id\":\"r3\",\"isMonitered\":0}]}"), null));
        // The session id from customAutoMonitor is the one recorded for spec 4610.
        assertEquals(String.valueOf(session), call("GET", AUTO + "/getSessionID?resSpecID=4610", null));
        assertEquals("true", call("GET", AUTO + "/checkForFilter?resSpecIDList=4611,4610", null));
        JSONObject stats = JSON.parseArray(call("GET", AUTO + "/getSessionStatistics?resSpecIDList=4610", null))
            .getJSONObject(0);
        // Expects totalcount 2, createsuccess 2, deletesuccess 1 and deletefailed 1: both
        // creations succeeded, resource 2's removal succeeded and resource 3's failed.
        assertEquals("[2,2,1,1]", JSON.toJSONString(new int[] {stats.getIntValue("totalcount"),
            stats.getIntValue("createsuccess"), stats.getIntValue("deletesuccess"), stats.getIntValue("deletefailed")}));
        // This GET carries a JSON body; its one failure is resource 3, by ems_res_id r3.
        JSONArray failed = JSON.parseArray(call("GET", AUTO + "/getResourceDetailsFailure", "{\"resSpecID\":4610}"));
        assertEquals(1, failed.size());
        assertEquals("r3", failed.getJSONObject(0).getString("ems_res_id"));
        // operationType 1 lists the monitored resources, leaving only resource 1 (port1).
        JSONObject monitored = JSON.parseObject(call("GET", AUTO + "/getResources",
            "{\"resSpecID\":4610,\"operationType\":1}"));
        assertEquals(1, monitored.getIntValue("totalResCount"));
        assertEquals("port1", monitored.getJSONArray("customAutoMonResInfos").getJSONObject(0).getString("ems_res_Name"));
        // Without resSpecIDList the status query is refused with 400.
        assertEquals(400, status("GET", AUTO + "/getStatusInfo", null));
    }

    @Test
    void emsConfigAnswersTimerAndSnmpTests() throws Exception {
        twoResources(4613, "");
        // The RTP timer answers a fixed interval of 60.
        assertEquals("{\"interval\":60}", call("GET", "/rest/utraffic/sysconfig/emsconfig/rtptimer", null));
        JSONObject test = JSON.parseObject(call("POST", "/rest/utraffic/sysconfig/emsconfig/snmptest/restype/4613"
            + "?request=101,10.0.0.1,103", null));
        assertEquals("[\"101\",\"10.0.0.1\"]", test.getString("successList"));
        assertEquals("[\"103\"]", test.getString("failedList"));
        // Without the request parameter the SNMP test is refused with 400.
        assertEquals(400, status("POST", "/rest/utraffic/sysconfig/emsconfig/snmptest/restype/4613", null));
    }

    @Test
    void monitorInstancesAreCreatedDeletedAndSynced() throws Exception {
        twoResources(4614, "");
        // Deletes resource 2 and uniqueId 5, which does not exist; the session status then lists
        // 5's resName, gone, in errorDetails.
        JSONObject deleted = JSON.parseObject(call("POST", INSTANCE + "/delete", "{\"resInfoList\":[{\"resTypeID\":4614,"
            + "\"resList\":[{\"uniqueId\":2},{\"uniqueId\":5,\"resName\":\"gone\"}]}]}"));
        JSONObject status = JSON.parseObject(call("GET", INSTANCE + "/status?sessionID=" + deleted.getString("sessionID"),
            null));
        assertEquals("gone", status.getJSONArray("sessionList").getJSONObject(0).getJSONArray("errorDetails")
            .getJSONObject(0).getString("resName"));
        // The sync answers the text true.
        assertEquals("true", call("POST", INSTANCE + "/uTrafficCollectorSync", null));
        // After the delete and the sync, one resource of spec 4614 remains in total.
        assertEquals(1, JSON.parseObject(call("GET", AUTO + "/getTotalResourceDetails?resSpecID=4614&pageNo=1"
            + "&displayLength=10&filter=", null)).getIntValue("totalCount"));
        // oprtype 0 is refused with 400.
        assertEquals(400, status("POST", INSTANCE + "/create", "{\"oprtype\":0}"));
    }

    @Test
    void realTimeTasksStartAndStop() throws Exception {
        String root = "/rest/utraffic/svc-sysconfig/v1/realtimeoperation/notify";
        // Stopping rt2, which was never started, fails, while starting rt1 succeeds.
        JSONObject rsp = JSON.parseObject(call("POST", root, "[{\"taskId\":\"rt1\",\"operation\":\"start\"},"
            + "{\"taskId\":\"rt2\",\"operation\":\"stop\"}]"));
        assertEquals("[\"rt2\"]", rsp.getString("failedList"));
        // rt1, now running, stops.
        assertEquals("[\"rt1\"]", JSON.parseObject(call("POST", root, "[{\"taskId\":\"rt1\",\"operation\":\"stop\"}]"))
            .getString("successList"));
        // An operation other than start or stop, here pause, is refused with 400.
        assertEquals(400, status("POST", root, "[{\"taskId\":\"rt1\",\"operation\":\"pause\"}]"));
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        // call alone checks for the 200.
        call("GET", "/rest/trafficcollectorservice/v1/healthcheck", null);
    }

    @Test
    void strategiesAreAppendedModifiedAndDeleted() throws Exception {
        String root = "/rest/uTraffic/svc-sysconfig/v1/strategy";
        call("POST", root + "/append", "{\"strategyName\":\"s1\",\"strategyType\":1,\"strategySource\":2}");
        call("POST", root + "/append", "{\"strategyName\":\"s2\",\"strategyType\":1,\"strategySource\":3}");
        // The name s1 again, even with another source, conflicts with 409.
        assertEquals(409, status("POST", root + "/append",
            "{\"strategyName\":\"s1\",\"strategyType\":1,\"strategySource\":3}"));
        // Moves s2 to source 2, so the query for type 1 and source 2 then finds both s1 and s2.
        call("POST", root + "/modify/s2", "{\"strategyType\":1,\"strategySource\":2}");
        assertEquals(2, JSON.parseObject(call("GET", root + "?strategytype=1&strategysource=2", null))
            .getJSONArray("strategies").size());
        // Of s1 and s3, only s1 existed, so one strategy is deleted.
        assertTrue(call("DELETE", root + "?strategy_names=s1,s3", null).contains("deleted 1: s1"));
        // Modifying the deleted s1 answers 404.
        assertEquals(404, status("POST", root + "/modify/s1", "{}"));
    }
}
