/*
 * End-to-end checks of the REST service through TestServer.call: each test saves tests with POST,
 * takes the ids the server returns, feeds them to other endpoints in paths and query strings, and
 * compares the replies, mostly as rendered JSON text. The helpers share one ObjectMapper and the
 * base path. Each test uses its own names, flow view ids, uuids and resource spec ids, and lists
 * other tests could also fill are checked with contains, so exact counts hold only while no other
 * test writes the same values.
 */
package com.huawei.cloudsop.sqmipranservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

class SqmIpranServiceTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final String SVC = "/rest/svc/sqm_network/v1";

    /**
     * The body is the assertion message, so a failed status shows the server's error text; an
     * empty body returns null, so only the result of endpoints that reply with JSON may be read.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body().isEmpty() ? null : MAPPER.readTree(resp.body());
    }

    /**
     * Only the code is returned, for the error cases whose body is not checked.
     */
    private static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, path, body).statusCode();
    }

    /**
     * Encodes JSON for a query parameter: {"city":"B"} becomes %7B%22city%22%3A%22B%22%7D.
     */
    private static String q(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /**
     * Returns the saved id as text; a reply without an id field makes get return null and asText
     * throw.
     */
    private static String save(String path, String body) throws Exception {
        return ok("POST", SVC + path, body).get("id").asText();
    }

    @Test
    void testsAreSavedStartedRenamedAndDeleted() throws Exception {
        String first = save("/testmgr/tests/ICMPJITTER?ownerId=alice", "{\"nickName\":\"jit1\",\"senderType\":\"CONTINUAL\"}");
        String second = save("/testmgr/tests/ICMPJITTER?ownerId=alice", "{\"nickName\":\"jit2\"}");
        // Only first is started, and that running state is what keeps it from being deleted
        // further down.
        assertEquals("[" + first + "]", ok("POST", SVC + "/testmgr/tests/ICMPJITTER/start?idArray=" + first, null).toString());
        ok("PUT", SVC + "/testmgr/tests/ICMPJITTER/thresholdTemplate?idArray=" + first + "&thresholdTemplateId=tpl9", null);
        JsonNode rel = ok("GET", SVC + "/testmgr/tests/ICMPJITTER/thresholdTemplate?testIds=" + first + "," + second, null);
        assertEquals("tpl9", rel.get("thresholds").get(first).asText());
        // One PUT renames both tests to jit; the nickname call then gives second back jit2,
        // leaving first as jit.
        ok("PUT", SVC + "/testmgr/tests/ICMPJITTER", "{\"idArray\":[" + first + "," + second + "],\"nickName\":\"jit\"}");
        ok("PUT", SVC + "/testmgr/tests/ICMPJITTER/nickname?idArray=" + second + "&nickname=jit2", null);
        assertEquals("jit", ok("GET", SVC + "/testmgr/testInfo/ICMPJITTER/" + first, null).get("nickName").asText());
        // Deleting both removes only second, since first is still running; the reply lists each id
        // under deleted or notDeleted.
        JsonNode deleted = ok("DELETE", SVC + "/testmgr/tests/ICMPJITTER?idArray=" + first + "," + second, null);
        assertEquals("{\"deleted\":[" + second + "],\"notDeleted\":[" + first + "]}", deleted.toString());
        ok("PUT", SVC + "/testmgr/tests/ICMPJITTER/nickname?idArray=" + first + "&nickname=renamed", null);
        JsonNode info = ok("GET", SVC + "/testmgr/testInfo/ICMPJITTER/" + first, null);
        assertEquals("renamed running", info.get("nickName").asText() + " " + info.get("status").asText());
        assertEquals(404, status("GET", SVC + "/testmgr/tests/ICMPJITTER/" + second, null));
        assertEquals(400, status("PUT", SVC + "/testmgr/tests/ICMPJITTER/nickname?idArray=" + first, null));
    }

    @Test
    void deployCallbacksMarkTheirTests() throws Exception {
        String first = save("/testmgr/tests/TWAMP", "{\"nickName\":\"cb1\"}");
        String second = save("/testmgr/tests/TWAMP", "{\"nickName\":\"cb2\"}");
        // batchDeployOk takes a comma-separated list and deployFail a single taskId; the saved
        // test ids serve as task ids.
        ok("GET", SVC + "/callback/batchDeployOk?taskIds=" + first + "," + second, null);
        ok("GET", SVC + "/callback/deployFail?taskId=" + second + "&errorMsg=down", null);
        assertEquals("deployed", ok("GET", SVC + "/testmgr/testInfo/TWAMP/" + first, null).get("deployStatus").asText());
        assertEquals("down", ok("GET", SVC + "/testmgr/testInfo/TWAMP/" + second, null).get("deployError").asText());
        assertTrue(ok("GET", SVC + "/callback/resourcetypes", null).get("resourceTypes").toString().contains("TWAMP"));
        assertEquals(400, status("GET", SVC + "/callback/deployFail?taskId=" + second, null));
    }

    @Test
    void resultsAboveTheThresholdPutTheirViewInAlarm() throws Exception {
        // Both tests share threshold 50 for counter 1001 and flow view 801, so their results land
        // in one view.
        String test = "{\"monitorParams\":{\"1001\":\"50\"},\"testExt\":{\"viewName\":\"alarmed\",\"flowViewID\":\"801\"}}";
        String first = save("/eventmonitor/tests/TWAMP", test);
        String second = save("/eventmonitor/tests/TWAMP", test);
        // 70 exceeds 50 and carries time 5, so first alarms; second reports 30, below the
        // threshold and with no time.
        ok("POST", SVC + "/eventmonitorresult/result?result=" + q("{\"testId\":" + first + ",\"time\":5,\"values\":{\"1001\":70}}"), null);
        ok("POST", SVC + "/eventmonitorresult/result?result=" + q("{\"testId\":" + second + ",\"values\":{\"1001\":30}}"), null);
        // The view id reply is put into the path through JsonNode.toString, which works only while
        // it is a bare number rather than a quoted string.
        JsonNode view = ok("GET", SVC + "/eventmonitor/view/" + ok("GET", SVC + "/eventmonitor/viewId?flowViewID=801", null), null);
        assertEquals("1 1", view.get("alarmResCount") + " " + view.get("nonAlarmResCount"));
        assertEquals("[5]", ok("GET", SVC + "/eventmonitor/alarmTimesArray/801", null).toString());
        assertEquals(400, status("POST", SVC + "/eventmonitorresult/result?result=notjson", null));
    }

    @Test
    void eventMonitorViewsAnswerFromTheirTests() throws Exception {
        String ext = "\"testExt\":{\"viewName\":\"park\",\"flowViewID\":\"802\"}";
        // first names its device as a source (srcDevices) and second, imported, as a target
        // (targetAdds); both point at flow view 802 and view name park.
        String first = save("/eventmonitor/tests/ICMPJITTER", "{\"srcDevices\":[{\"uuid\":\"nb1\",\"ip\":\"10.1.0.1\"}],"
            + "\"monitorParams\":{\"1001\":\"50\"}," + ext + "}");
        String second = save("/eventmonitor/import/tests/TWAMP", "{\"targetAdds\":[{\"uuid\":\"nb2\"}]," + ext + "}");
        JsonNode view = ok("GET", SVC + "/eventmonitor/viewId?flowViewID=802", null);
        assertEquals("{\"ICMPJITTER\":[" + first + "],\"TWAMP\":[" + second + "]}",
            ok("GET", SVC + "/eventmonitor/testIds?viewId=" + view, null).toString());
        // uuids gather source and target devices alike, and the threshold string 50 comes back as
        // the number 50.0.
        assertEquals("[\"nb1\",\"nb2\"]", ok("GET", SVC + "/eventmonitor/uuids?viewId=" + view, null).toString());
        assertEquals("{\"1001\":50.0}", ok("GET", SVC + "/eventmonitor/thresholds?viewId=" + view, null).toString());
        assertEquals("{\"imported\":true}", ok("GET", SVC + "/eventmonitor/query/importIem?eventName=park", null).toString());
        JsonNode attached = ok("GET", SVC + "/eventmonitor/nodebAttachedTests?viewId=" + view + "&nodebInvId=nb1", null);
        // thresholdStr is in Java Map text form, {1001=50.0}, unlike the JSON form above.
        assertEquals("10.1.0.1 {1001=50.0}", attached.get(0).get("testSrcIP").asText() + " " + attached.get(0).get("thresholdStr").asText());
        ok("PUT", SVC + "/eventmonitor/start/" + view, null);
        assertEquals("running", ok("GET", SVC + "/testmgr/testInfo?testId=" + second, null).get("status").asText());
        // Leaving out nodebInvId yields 400; after the view is deleted, its GET yields 404.
        assertEquals(400, status("GET", SVC + "/eventmonitor/nodebAttachedTests?viewId=" + view, null));
        ok("DELETE", SVC + "/eventmonitor/view/" + view, null);
        assertEquals(404, status("GET", SVC + "/eventmonitor/view/" + view, null));
    }

    @Test
    void ifitInstancesAreDeployedModifiedAndSubscribed() throws Exception {
        String base = "/rest/svc/sqm-network/v1/ifit/nodes";
        // The third entry repeats ifne1/i1; replies are keyed ne-id/instance-name, as in ifne2/i2.
        JsonNode deployed = ok("POST", base + "/actions/deploy", "[{\"ne-id\":\"ifne1\",\"instance-name\":\"i1\"},"
            + "{\"ne-id\":\"ifne2\",\"instance-name\":\"i2\"},{\"ne-id\":\"ifne1\",\"instance-name\":\"i1\"}]");
        assertEquals("success", deployed.get("ifne2/i2").get("result").asText());
        JsonNode modified = ok("POST", base + "/actions/modifyptn", "[{\"ne-id\":\"ifne1\",\"instance-name\":\"i1\","
            + "\"createInterfaces\":[\"GE0/0/1\"]},{\"ne-id\":\"ifne1\",\"instance-name\":\"none\"}]");
        // An unknown instance is reported in that entry's error-msg while the call itself still
        // returns 200.
        assertEquals("instance not found", modified.get("ifne1/none").get("error-msg").asText());
        // ifne9 was never deployed and ends up in failedNes; ifne1 is subscribed under the
        // returned taskId, which the result and unsubscribe calls reuse.
        JsonNode task = ok("POST", base + "/subscribe-task", "{\"ne-ids\":[\"ifne1\",\"ifne9\"]}");
        assertEquals("[\"ifne9\"]", task.get("failedNes").toString());
        String taskId = task.get("taskId").asText();
        assertEquals("success", ok("GET", base + "/subscribe-task/" + taskId + "/result", null).get("ifne1").get("status").asText());
        assertEquals("success", ok("DELETE", base + "/ifne1/unsubscribe?instanceId=" + taskId, null).get("result").asText());
        assertEquals(400, status("POST", base + "/actions/modify", null));
    }

    @Test
    void inventoryCountsTheDevicesOfTheTests() throws Exception {
        // Two CNT devices (cities A and B) as sources and one OTHER device as a target, in one
        // saved test.
        save("/testmgr/tests/TWAMP", "{\"srcDevices\":[{\"uuid\":\"c1\",\"resSpecId\":\"CNT\",\"city\":\"A\"},"
            + "{\"uuid\":\"c2\",\"resSpecId\":\"CNT\",\"city\":\"B\"}],\"targetAdds\":[{\"uuid\":\"c3\",\"resSpecId\":\"OTHER\"}]}");
        assertEquals("2", ok("GET", SVC + "/inventorycount/CNT", null).toString());
        assertEquals("1", ok("GET", SVC + "/inventorycount/CNT?filterMap=" + q("{\"city\":\"B\"}"), null).toString());
        // filterMap must be a JSON object; plain text yields 400.
        assertEquals(400, status("GET", SVC + "/inventorycount/CNT?filterMap=city", null));
    }

    @Test
    void twampReflectorsAreFoundByCityAndType() throws Exception {
        // Both reflectors are in DaoCity, with types PTN79 and RTN; testFlag bigflow marks bf1 as
        // a big-flow source.
        String test = save("/testmgr/tests/TWAMP", "{\"testFlag\":\"bigflow\",\"srcDevices\":[{\"uuid\":\"bf1\"}],"
            + "\"targetAdds\":[{\"uuid\":\"r1\",\"type\":\"PTN79\",\"city\":\"DaoCity\"},{\"uuid\":\"r2\",\"type\":\"RTN\",\"city\":\"DaoCity\"}]}");
        assertTrue(ok("GET", SVC + "/twampdao/reflectorcity", null).toString().contains("\"DaoCity\""));
        JsonNode reflectors = ok("GET", SVC + "/twampdao/reflector/RTN/DaoCity", null);
        assertEquals("[{\"uuid\":\"r2\",\"type\":\"RTN\",\"city\":\"DaoCity\"}]", reflectors.toString());
        // Of the two asked sources, only bf1 has a big-flow test.
        assertEquals("[\"bf1\"]", ok("GET", SVC + "/twampdao/existBigFlowTest?srcDevIds=bf1,bf2", null).toString());
        assertEquals("bigflow", ok("GET", SVC + "/twampdao/TwampTest/" + test, null).get("testFlag").asText());
        // A non-numeric test id is rejected with 400.
        assertEquals(400, status("GET", SVC + "/twampdao/TwampTest/abc", null));
    }
}
