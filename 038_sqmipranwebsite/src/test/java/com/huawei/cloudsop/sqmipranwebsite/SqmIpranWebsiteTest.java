/*
 * Drives the service end to end over HTTP through TestServer, with one scenario per test method.
 * Each scenario creates records by POST under the app path, reads them back through the app or
 * website path and compares the JSON text. Every call asserts its status code, so a failure shows
 * the server's reply. Each scenario ends with one malformed request that must return 400 or 404.
 * Ids returned by save feed the later paths and bodies, so the calls inside a test must run in
 * order.
 */
package com.huawei.cloudsop.sqmipranwebsite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

class SqmIpranWebsiteTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Base path of the app endpoints. save always posts here.
     */
    private static final String APP = "/rest/app/sqm_network/v1";

    /**
     * Base path of the website endpoints. Only the area report and inventory tests call it.
     */
    private static final String WEB = "/rest/sqmnetworkwebsite/v1";

    private static HttpResponse<String> call(String method, String path, String body, int status) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, path, body);
        // The reply body is the failure message, so an unexpected code stops the test and shows
        // what the server answered.
        assertEquals(status, resp.statusCode(), resp.body());
        return resp;
    }

    private static JsonNode ok(String method, String path, String body) throws Exception {
        String text = call(method, path, body, 200).body();
        // An empty body maps to null instead of a node. Callers that only need the 200, such as
        // the start and deploy posts, ignore the return value.
        return text.isEmpty() ? null : MAPPER.readTree(text);
    }

    private static String save(String path, String body) throws Exception {
        // Takes the created record's id as text from the id field. For example, a reply of
        // {"id":5} gives "5".
        return ok("POST", APP + path, body).get("id").asText();
    }

    private static String q(String text) {
        // Encodes JSON for use as a query parameter so that braces, quotes and colons survive.
        // URLEncoder turns a space into '+'.
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    @Test
    void testsAreKeptByTheServiceAndStartedStoppedAndDeleted() throws Exception {
        // Creates two tests of one type and starts only the first. The later delete and listing
        // checks depend on that difference.
        String first = save("/testmgr/tests/ICMPTRACE", "{\"nickName\":\"web1\"}");
        String second = save("/testmgr/tests/ICMPTRACE", "{\"nickName\":\"web2\"}");
        // The start reply is the array of ids that were started, so starting one id gives [first].
        assertEquals("[" + first + "]", ok("POST", APP + "/testmgr/tests/ICMPTRACE/start?ids=" + first, null).toString());
        ok("PUT", APP + "/testmgr/tests/ICMPTRACE/thresholdTemplate?idArray=" + first + "," + second + "&thresholdTemplateId=silver", null);
        JsonNode templates = ok("GET", APP + "/testmgr/testThresholdTemplates/ICMPTRACE", null);
        // Both ids given for the silver template come back in its testIds, in the order they were
        // sent.
        assertEquals("[" + first + "," + second + "]", templates.get(0).get("testIds").toString());
        ok("DELETE", APP + "/testmgr/tests/qualifiedDelete/ICMPTRACE", null);
        // After the qualified delete only the started test remains, listed as a map from id to
        // nickname.
        assertEquals("{\"" + first + "\":\"web1\"}", ok("GET", APP + "/testmgr/twtests/ICMPTRACE", null).toString());
        assertEquals("running", ok("GET", APP + "/testmgr/rtpresult/ICMPTRACE/" + first, null).get(0).get("status").asText());
        // Creating a PING test with an empty body must be refused with 400.
        call("POST", APP + "/testmgr/tests/PING", "{}", 400);
    }

    @Test
    void eventMonitorViewsAreServedAsJsonText() throws Exception {
        // Both tests carry this extension, which puts them in one view through flowViewID 901.
        String ext = "\"testExt\":{\"viewName\":\"webview\",\"flowViewID\":\"901\"}";
        String first = save("/eventmonitor/tests/TWAMP", "{\"monitorParams\":{\"1001\":\"10\"}," + ext + "}");
        String second = save("/eventmonitor/import/tests/ICMPJITTER", "{" + ext + "}");
        // Resolves the view id from the flowViewID. asText reads it whether the reply holds a
        // string or a number.
        String view = ok("GET", APP + "/eventmonitor/viewId?flowViewID=901", null).asText();
        // The view's ids are grouped by test type, ICMPJITTER before TWAMP, whether the test was
        // created directly or through import.
        assertEquals("{\"ICMPJITTER\":[" + second + "],\"TWAMP\":[" + first + "]}",
            ok("GET", APP + "/eventmonitor/testIds?viewId=" + view, null).toString());
        assertEquals("webview", ok("GET", APP + "/eventmonitor/view/" + view, null).get("viewName").asText());
        assertEquals("{\"imported\":true}", ok("GET", APP + "/eventmonitor/query/importIem?eventName=webview", null).toString());
        // Asking for a view without its id must give 400.
        call("GET", APP + "/eventmonitor/view", null, 400);
    }

    @Test
    void receivedResultsAreReadByTest() throws Exception {
        String test = save("/testmgr/tests/TWAMP", "{\"monitorParams\":{\"1\":\"5\"}}");
        // Indicator 1 gets the value 3 at time 10, then 9 at time 20. The second result carries
        // only indicator 1.
        ok("POST", APP + "/rtp/result?result=" + q("{\"testId\":" + test + ",\"time\":10,\"values\":{\"1\":3,\"2\":4}}"), null);
        ok("POST", APP + "/rtp/result?result=" + q("{\"testId\":" + test + ",\"time\":20,\"values\":{\"1\":9}}"), null);
        // Segment 1 with fields=1 must return only the latest record, with its value as the double
        // 9.0 and alarm true, given the monitor value 5 set at creation.
        JsonNode results = ok("GET", APP + "/testrstmgr/testresult/1/" + test + "?fields=1", null);
        assertEquals("[{\"testId\":" + test + ",\"time\":20,\"values\":{\"1\":9.0},\"alarm\":true}]", results.toString());
        // Segment 0 must return both stored records.
        assertEquals(2, ok("GET", APP + "/testrstmgr/testresult/0/" + test, null).size());
        call("POST", APP + "/rtp/result?result=", null, 400);
    }

    @Test
    void areaReportRanksTheTestsOfAView() throws Exception {
        String ext = "\"testExt\":{\"viewName\":\"area\",\"flowViewID\":\"902\"}";
        String low = save("/eventmonitor/tests/TWAMP", "{\"nickName\":\"low\"," + ext + "}");
        String high = save("/eventmonitor/tests/TWAMP", "{\"nickName\":\"high\"," + ext + "}");
        // Indicator 7 gets 1 for low and 8 for high at the same time, so only these values decide
        // the ranking.
        ok("POST", APP + "/rtp/result?result=" + q("{\"testId\":" + low + ",\"time\":100,\"values\":{\"7\":1}}"), null);
        ok("POST", APP + "/rtp/result?result=" + q("{\"testId\":" + high + ",\"time\":100,\"values\":{\"7\":8}}"), null);
        // The string has no closing brace, so each call appends either an order field or just the
        // brace. recNumTopN 1 keeps one row per page.
        String report = "{\"startTime\":1,\"endTime\":1000,\"res_ins_id\":902,\"indicator\":\"7\",\"mapper\":\"m\","
            + "\"period\":60,\"curPageIndex\":1,\"recNumTopN\":1";
        JsonNode top = ok("POST", WEB + "/areaqualityreport", report + "}");
        // The default order puts high first, while recordSum still counts both tests, giving "2
        // high".
        assertEquals("2 high", top.get("recordSum") + " " + top.get("list").get(0).get("nickName").asText());
        // ASC reverses the ranking and puts low first.
        assertEquals("low", ok("POST", WEB + "/areaqualityreport", report + ",\"order\":\"ASC\"}").get("list").get(0).get("nickName").asText());
        // A page index of 0 is refused, so pages count from 1.
        call("POST", WEB + "/areaqualityreport", report.replace("\"curPageIndex\":1", "\"curPageIndex\":0") + "}", 400);
    }

    @Test
    void twampMeasurementsAreMadeAndDeployed() throws Exception {
        // Creates one measurement on an NE towards a NodeB and one in a VPN towards a layer-2 VPN,
        // each with a single source.
        String onNe = save("/twamp/createOnNE", "{\"src\":[{\"srcDeviceId\":\"mgr-ne\"}],\"dest\":{\"nodebs\":[{\"targetDeviceId\":\"mgr-nb\"}]}}");
        String onVpn = save("/twamp/createOnVPN", "{\"src\":[{\"srcDeviceId\":\"mgr-vpn\"}],\"dest\":{\"l2VPNs\":[{\"targetDeviceId\":\"mgr-l2\"}]}}");
        ok("POST", APP + "/twamp/action/deploy?idArray=" + onNe, null);
        // A batch that includes an unknown id gives 404. The later listing shows onVpn still
        // undeployed, so nothing in the failing batch was deployed.
        call("POST", APP + "/twamp/action/deploy?idArray=" + onVpn + ",999999", null, 404);
        JsonNode nodebs = ok("GET", APP + "/device/dstNodeb", null);
        // The NodeB listing repeats the device id as resId, gives the measurement id as recordId
        // and marks it deployed.
        assertTrue(nodebs.toString().contains("\"resId\":\"mgr-nb\",\"targetDeviceId\":\"mgr-nb\",\"recordId\":\"" + onNe
            + "\",\"deployStatus\":\"deployed\""));
        assertTrue(ok("GET", APP + "/device/dstL2VPN", null).toString().contains("\"resId\":\"mgr-l2\",\"targetDeviceId\":\"mgr-l2\",\"recordId\":\""
            + onVpn + "\",\"deployStatus\":\"undeployed\""));
        // Creating on PTN without a body must give 400.
        call("POST", APP + "/twamp/createOnPTN", null, 400);
    }

    @Test
    void inventoryIsPagedSortedAndFiltered() throws Exception {
        // Two source devices and one raw-IP destination give three inventory ids.
        save("/twamp/createOnNE", "{\"src\":[{\"srcDeviceId\":\"inv-a\"},{\"srcDeviceId\":\"inv-b\"}],"
            + "\"dest\":{\"rawips\":[{\"targetDeviceId\":\"inv-c\",\"targetAddress\":\"10.8.8.8\"}]}}");
        String ids = "\"dsrcIDList\":[\"inv-a\",\"inv-b\",\"inv-c\"],\"sizePerPage\":2,\"pageNumber\":1";
        // Sorted by resId descending with two per page, page 1 holds inv-c and inv-b, while
        // recordSum counts all three.
        JsonNode page = ok("POST", WEB + "/inventories", "{" + ids + ",\"orderByProps\":[\"resId\"],\"order\":\"desc\"}");
        assertEquals("3 [\"inv-c\",\"inv-b\"]", page.get("recordSum") + " " + page.get("resIdList"));
        // Limited to the srcNE spec, only the two source devices match, each reduced to the single
        // listed property resId.
        JsonNode devices = ok("POST", WEB + "/devinfo", "{" + ids + ",\"resSpecName\":\"srcNE\",\"propertyList\":[\"resId\"]}");
        assertEquals("[{\"resId\":\"inv-a\"},{\"resId\":\"inv-b\"}]", devices.get("curPageViewList").toString());
        // None of these devices is expected to have an interface record, so totalRecord must be 0.
        assertEquals(0, ok("POST", WEB + "/interfaceinfo", "{" + ids + "}").get("totalRecord").asInt());
        // A request without dsrcIDList must be refused.
        call("POST", WEB + "/inventories", "{\"pageNumber\":1}", 400);
    }

    @Test
    void reflectorsAreMadeListedAndDeleted() throws Exception {
        // The reflector's device type comes from the last path segment. Here PTN79 and RTN are
        // both accepted.
        String first = save("/testmgr/reflectormgr/create/ptn/PTN79", "{\"localIp\":\"10.3.3.3\"}");
        String second = save("/testmgr/reflectormgr/create/ptn/RTN", "{\"localIp\":\"10.3.3.4\"}");
        assertTrue(ok("GET", APP + "/testmgr/reflectormgr/ptnReflector", null).toString().contains("\"targetDeviceType\":\"RTN\""));
        // A delete that includes one unknown id still returns 200. The reply carries the message
        // key reflector.not.found with the missing id in args.
        JsonNode deleted = ok("DELETE", APP + "/testmgr/reflectormgr/delete?ids=" + first + "," + second + ",999999", null);
        assertEquals("reflector.not.found [\"999999\"]", deleted.get("msg").asText() + " " + deleted.get("args"));
        // An unknown device type in the path must give 400.
        call("POST", APP + "/testmgr/reflectormgr/create/ptn/BOGUS", "{}", 400);
    }

    @Test
    void deviceTemplatesAreMadeAndDownloaded() throws Exception {
        String uuid = ok("GET", APP + "/device/template/start?testType=TWAMP&srcDevType=PTN&targetDevType=RTN", null).asText();
        // Progress is already 100 on the first request, returned as a bare number.
        assertEquals("100", ok("GET", APP + "/device/template/progress?uuid=" + uuid, null).toString());
        HttpResponse<String> file = call("GET", APP + "/device/template/download?uuid=" + uuid, null, 200);
        // The second CSV line, after the header, repeats the test, source and target types,
        // followed by five empty columns.
        assertEquals("TWAMP,PTN,RTN,,,,,", file.body().split("\n")[1]);
        // Leaving out targetDevType must give 400.
        call("GET", APP + "/device/template/start?testType=TWAMP&srcDevType=PTN", null, 400);
    }

    @Test
    void templateTasksReportTheirProgress() throws Exception {
        String uuid = ok("GET", APP + "/template/uuid", null).asText();
        // A fresh uuid has no messages yet.
        assertEquals("[]", ok("GET", APP + "/template/message?uuid=" + uuid, null).toString());
        ok("POST", APP + "/template?uuid=" + uuid, null);
        // After the POST has run the task for that uuid, its first message must report SUCCESS.
        assertEquals("SUCCESS", ok("GET", APP + "/template/message?uuid=" + uuid, null).get(0).get("status").asText());
        // The CSV can also be fetched directly by query, with the same row layout as the download.
        String csv = call("GET", APP + "/template?testType=ICMPJITTER&srcDevType=NE&targetDevType=NODEB", null, 200).body();
        assertEquals("ICMPJITTER,NE,NODEB,,,,,", csv.split("\n")[1]);
        // The cross template must refuse the PING type with 400.
        call("GET", APP + "/template/cross?testType=PING", null, 400);
    }
}
