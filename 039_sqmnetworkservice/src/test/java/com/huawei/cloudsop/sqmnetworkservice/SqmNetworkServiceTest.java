/*
 * Drives the running test server over HTTP through both the service paths under SVC and the
 * website paths under APP, and checks each answer's status and JSON. The tests use distinct names,
 * IP types and files, so rows added by one test do not match another's filters. Lists that can
 * hold other rows are checked with contains. Most cases end with a bad or unknown input to pin the
 * error status. The helpers build on one another: call checks the status, ok parses the body, and
 * probe adds a probe and finds it.
 */
package com.huawei.cloudsop.sqmnetworkservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

class SqmNetworkServiceTest {
    /**
     * Reads answer bodies into trees, so values can be picked by JSON pointer.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final String SVC = "/rest/svc/sqm_probemgr/v1";

    private static final String APP = "/rest/app/sqm_probemgr/v1";

    /**
     * When the status differs, the assertion fails with the answer body as its message, so a
     * failing case shows the server's error text.
     */
    private static HttpResponse<String> call(String method, String path, String body, int status) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, path, body);
        assertEquals(status, resp.statusCode(), resp.body());
        return resp;
    }

    /**
     * Void calls answer with an empty body, which gives null here and not a parse error.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        String text = call(method, path, body, 200).body();
        return text.isEmpty() ? null : MAPPER.readTree(text);
    }

    /**
     * JSON sent in a query string is URL-encoded because its braces and quotes cannot appear raw.
     */
    private static String q(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /**
     * Builds a page filter with one qryParaMap entry. The store keeps only rows whose value equals
     * it exactly, so filter("name", "web-p1") matches that probe alone.
     */
    private static String filter(String key, String value) {
        return q("{\"qryParaMap\":{\"" + key + "\":\"" + value + "\"}}");
    }

    /** Adds a probe through the website and answers its id, found by its name. */
    private static String probe(String name, String status) throws Exception {
        // Version 1 is set here, so the upgrade tests can expect a rollback to return to "1".
        ok("PUT", APP + "/probemgr/proInfo", "{\"name\":\"" + name + "\",\"runStatus\":\"" + status + "\",\"version\":\"1\"}");
        // The id is read back by filtering on the name and taking the first row; the names are
        // unique, so that row is the probe just added.
        return ok("GET", SVC + "/probemgr/probes?page=" + filter("name", name), null).at("/curPageViewList/0/id").asText();
    }

    @Test
    void collectorIpsAreSavedByType() throws Exception {
        String ipMgr = "/rest/svc/sqm_probecollector/v1/ipmgr";
        ok("POST", ipMgr, "{\"type\":30,\"ip\":\"10.3.0.1\"}");
        assertEquals("{\"type\":30,\"ips\":[\"10.3.0.2\",\"1.3.0.2\"]}",
            ok("POST", ipMgr, "{\"type\":30,\"ip\":\"10.3.0.2\",\"natIp\":\"1.3.0.2\"}").toString());
        // A request with no body is refused with 400.
        call("POST", ipMgr, null, 400);
    }

    @Test
    void websiteIpsGoToTheProbeManager() throws Exception {
        // A save through the website answers the type, 31, as its id.
        assertEquals("31", ok("POST", APP + "/ipmgr/save?type=31&ip=10.3.1.1&natIp=1.3.1.1", null).get("id").asText());
        ok("POST", APP + "/ipmgr/save?type=32&ip=10.3.2.1", null);
        assertEquals("[\"10.3.1.1\",\"1.3.1.1\"]", ok("GET", APP + "/ipmgr/ip?type=31", null).toString());
        // The full list runs through the types in order, so type 31's pair is followed by type
        // 32's IP. contains allows for IPs of other types.
        assertTrue(ok("GET", APP + "/ipmgr/list", null).toString().contains("\"10.3.1.1\",\"1.3.1.1\",\"10.3.2.1\""));
        // A negative type is refused with 400.
        call("POST", APP + "/ipmgr/save?type=-1&ip=x", null, 400);
    }

    @Test
    void probeManagerIpsAreReadByType() throws Exception {
        ok("POST", SVC + "/ipmgr/save", "{\"type\":33,\"ip\":\"10.3.3.1\"}");
        ok("POST", SVC + "/ipmgr/save", "{\"type\":34,\"ip\":\"10.3.4.1\"}");
        // Only type 33's IP comes back; type 34's is left out.
        assertEquals("[\"10.3.3.1\"]", ok("GET", SVC + "/ipmgr/33", null).toString());
        call("POST", SVC + "/ipmgr/save", null, 400);
    }

    @Test
    void lvsConfigIsSyncedAndShownByTheHeartbeat() throws Exception {
        String lvs = "/rest/sqmnetworkservice/lvs";
        // A sync answers retCode "0" on success.
        assertEquals("0", ok("PUT", lvs + "/lvsconfig-sync", "{\"regionId\":\"r\",\"typeId\":\"a\"}").get("retCode").asText());
        ok("PUT", lvs + "/lvsconfig-sync", "{\"regionId\":\"r\",\"typeId\":\"b\"}");
        // The heartbeat lists the synced settings in the order they were synced.
        assertTrue(ok("GET", lvs + "/heart-beat", null).get("lvsInfos").toString()
            .contains("{\"regionId\":\"r\",\"typeId\":\"a\"},{\"regionId\":\"r\",\"typeId\":\"b\"}"));
        call("PUT", lvs + "/lvsconfig-sync", null, 400);
    }

    @Test
    void probeAttachmentsAreKeptByType() throws Exception {
        String attach = SVC + "/probeattachmgr";
        // Attachments of type ProbeStaticRoutes are kept in a table of their own. Each row is
        // passed as URL-encoded JSON in the json parameter.
        ok("POST", attach + "/ProbeAttach/ProbeStaticRoutes?json=" + q("{\"dest\":\"10.9.0.0\",\"owner\":\"svc\"}"), null);
        ok("POST", attach + "/ProbeAttach/ProbeStaticRoutes?json=" + q("{\"dest\":\"10.9.1.0\",\"owner\":\"svc\"}"), null);
        JsonNode page = ok("GET", attach + "/ProbeStaticRoutes?page=" + filter("owner", "svc"), null);
        assertEquals(2, page.get("recordSum").asInt());
        // The default page order puts the later row first, so index 1 holds the first row added,
        // which 953 confirms by its dest.
        String first = page.at("/curPageViewList/1/id").asText();
        assertEquals("10.9.0.0", ok("GET", attach + "/List/ProbeStaticRoutes?ids=" + first, null).at("/0/dest").asText());
        // After the delete by id, one row with owner svc is left.
        ok("DELETE", attach + "/ProbeAttach/ProbeStaticRoutes?ids=" + first, null);
        assertEquals(1, ok("GET", attach + "/ProbeStaticRoutes?page=" + filter("owner", "svc"), null).get("recordSum").asInt());
        call("DELETE", attach + "/ProbeAttach/ProbeStaticRoutes", null, 400);
    }

    @Test
    void websiteAttachmentsGoToTheService() throws Exception {
        String attach = APP + "/probeattachmgr";
        // The website sends rows in the map parameter instead of json.
        ok("POST", attach + "/ProbeAttach/NqaServers?map=" + q("{\"ip\":\"10.8.0.1\"}"), null);
        ok("POST", attach + "/ProbeAttach/NqaServers?map=" + q("{\"ip\":\"10.8.0.2\"}"), null);
        JsonNode servers = ok("GET", attach + "/NqaServers", null).get("curPageViewList");
        assertEquals("10.8.0.2", servers.at("/0/ip").asText());
        ok("DELETE", attach + "/ProbeAttach/NqaServers?ids=" + servers.at("/0/id").asText(), null);
        assertFalse(ok("GET", attach + "/NqaServers", null).toString().contains("10.8.0.2"));
        // A row that carries an id is saved as a replacement, so the store looks that id up first;
        // 999999 is absent and gives 404.
        call("POST", attach + "/ProbeAttach/NqaServers?map=" + q("{\"id\":\"999999\"}"), null, 404);
    }

    @Test
    void probesInterfacesNtpServersAndKeysAreManaged() throws Exception {
        String mgr = SVC + "/probemgr";
        // Here the probe arrives in the pro query parameter, and runStatus ON_LINE makes it appear
        // in onlineProbes.
        ok("PUT", mgr + "/proInfo?pro=" + q("{\"name\":\"svc-p\",\"runStatus\":\"ON_LINE\"}"), null);
        String id = ok("GET", mgr + "/onlineProbes?page=" + filter("name", "svc-p"), null).at("/curPageViewList/0/id").asText();
        ok("POST", mgr + "/interface", "{\"name\":\"eth0\",\"externalProbeId\":" + id + ",\"vrf\":\"red\",\"ipAddr\":{\"ip\":\"10.7.0.1\"}}");
        // Text that starts with '<' is read as XML through JAXB, which binds to the declared
        // class, so the root name i does not matter.
        ok("POST", mgr + "/interface", "<i><name>eth1</name><externalProbeId>" + id + "</externalProbeId><vrf>blue</vrf></i>");
        // Interfaces are grouped by VRF name: red holds eth0 and blue holds eth1.
        JsonNode vrfs = ok("GET", mgr + "/IfWithVrf?externalProbeId=" + id + "&vrfNameArr=red,blue", null);
        assertEquals("eth0,eth1", vrfs.at("/red/0/name").asText() + "," + vrfs.at("/blue/0/name").asText());
        // Only eth0 was given an ipAddr, so one interface is counted.
        assertEquals(1, ok("GET", mgr + "/ifByIpNotNulls?page=" + filter("externalProbeId", id), null).get("recordSum").asInt());
        // ntpInfo is itself a JSON string, so its quotes are escaped twice: once for Java and once
        // inside the outer JSON.
        ok("POST", mgr + "/ntpServer", "{\"externalProbeId\":" + id + ",\"ntpInfo\":\"{\\\"serverIp\\\":\\\"10.7.0.9\\\"}\"}");
        ok("POST", mgr + "/probeTimeZone?externalProbeId=" + id + "&timeZoneInfo=UTC", null);
        ok("POST", mgr + "/probeKey", "{\"externalProbeId\":" + id + ",\"key\":\"k\"}");
        // The time sent here appears as the probe's keyTime in the detail below.
        ok("GET", mgr + "/probeKey?time=42", null);
        JsonNode detail = ok("GET", mgr + "/probeDetail?page=" + filter("id", id), null).at("/curPageViewList/0");
        // The interface count of 2, the UTC zone and the key time 42 are all read back from the
        // one detail row.
        assertEquals("2 UTC 42", detail.get("interfaceCount").asText() + " " + detail.get("timeZone").asText() + " " + detail.get("keyTime").asText());
        // An interface for an unknown probe is refused with 404.
        call("POST", mgr + "/interface", "{\"name\":\"eth2\",\"externalProbeId\":999999}", 404);
    }

    @Test
    void websiteProbesAndNtpClocksGoToTheService() throws Exception {
        String mgr = APP + "/probemgr";
        String id = probe("web-p1", "ON_LINE");
        probe("web-p2", "OFF_LINE");
        assertEquals("web-p1", ok("GET", mgr + "/probes/" + id, null).get("name").asText());
        // The full list also holds the OFF_LINE probe.
        assertTrue(ok("GET", mgr + "/probes", null).toString().contains("\"name\":\"web-p2\""));
        String clock = "{\"externalProbeId\":" + id + ",\"ntpServerIp\":\"10.6.0.1\",\"ntpServerVersion\":\"4\","
            + "\"timeZoneEnable\":true,\"timeZoneName\":\"UTC+8\",\"dstEnable\":true,\"dstModel\":\"once\"}";
        String ntpId = ok("POST", mgr + "/ntpclock", clock).get("id").asText();
        JsonNode clocks = ok("GET", mgr + "/ntpclock", null);
        // The listing reports ntpServerEnable as true although the posted clock did not set it,
        // and it carries the new record's id as ntpId.
        assertTrue(clocks.toString().contains("\"ntpId\":" + ntpId + ",\"ntpServerEnable\":true,\"ntpServerIp\":\"10.6.0.1\",\"ntpServerVersion\":\"4\""), clocks.toString());
        // timeZoneOffset was not sent, so it comes back as null.
        assertTrue(clocks.toString().contains("\"timeZoneName\":\"UTC+8\",\"timeZoneOffset\":null,\"dstEnable\":true,\"dstModel\":\"once\""));
        // A delete by ids answers the deleted id.
        assertEquals(ntpId, ok("DELETE", mgr + "/ntpServer?ids=" + ntpId, null).get("id").asText());
        // A proInfo request without a body is refused with 400.
        call("PUT", mgr + "/proInfo", null, 400);
    }

    @Test
    void trendsAndChartsAnswerTheProbesSamples() throws Exception {
        String id = probe("chart-p", "ON_LINE");
        ok("POST", SVC + "/probemgr/interface", "{\"name\":\"eth0\",\"externalProbeId\":" + id + "}");
        // Shared start of each eth0 sample; the time and the values are appended for each sample.
        String eth0 = "{\"externalProbeId\":" + id + ",\"interfaceName\":\"eth0\",\"time\":";
        // The samples are posted out of time order and include one outside the queried range
        // (9000) and one from eth1 at 1500.
        ok("POST", "/rest/ownerdata/v1/sqmnetworkservice/interfacedata", "[" + eth0 + "2000,\"inSpeed\":20,\"outSpeed\":8,"
            + "\"delay\":3}," + eth0 + "1000,\"inSpeed\":10,\"outSpeed\":4}," + eth0 + "9000,\"inSpeed\":90},"
            + "{\"externalProbeId\":" + id + ",\"interfaceName\":\"eth1\",\"time\":1500,\"inSpeed\":15}]");
        ok("POST", "/rest/ownerdata/v1/sqmnetworkservice/probedata", "[{\"externalProbeId\":" + id + ",\"slotId\":1,"
            + "\"time\":1000,\"cpu\":37},{\"externalProbeId\":" + id + ",\"slotId\":2,\"time\":1000,\"cpu\":50}]");
        // The interface name is left as eth so each call can append a digit: eth0, or eth9 for the
        // unknown case.
        String query = "?externalProbeId=" + id + "&startTime=0&endTime=5000&interfaceName=eth";
        // Only eth0's samples at 1000 and 2000 fall within 0 to 5000. They come back sorted by
        // time as [time, inSpeed, outSpeed], all as text, even though 2000 was posted first.
        assertEquals("[[\"1000\",\"10\",\"4\"],[\"2000\",\"20\",\"8\"]]",
            ok("GET", SVC + "/probemgr/ifAvgSpeed" + query + "0", null).toString());
        // Only the sample at 2000 has a delay, so the chart has one point.
        assertEquals("[[\"2000\",\"3\"]]", ok("GET", APP + "/probemgr/lineCharts" + query + "0&type=delay", null).get("points").toString());
        // Only slot 1 is matched, so slot 2's cpu value of 50 at the same time is left out.
        assertEquals("[[\"1000\",\"37\"]]", ok("GET", SVC + "/probemgr/proLineCharts" + query + "&type=cpu&slotId=1", null).get("points").toString());
        // The probe has no interface eth9, and the call gives 404.
        call("GET", SVC + "/probemgr/lineCharts" + query + "9&type=delay", null, 404);
    }

    @Test
    void imagesUpgradeAndRollBackProbes() throws Exception {
        String id = probe("upg-p", "ON_LINE");
        // Through the service path, the same image name may be added with two versions.
        ok("POST", SVC + "/upgrade/ghoFiles?entity=" + q("{\"name\":\"svc.gho\",\"version\":\"5\"}"), null);
        ok("POST", SVC + "/upgrade/ghoFiles?entity=" + q("{\"name\":\"svc.gho\",\"version\":\"6\"}"), null);
        // Existence answers "1" when a row has this name and version, and "0" otherwise, as 1087
        // shows.
        assertEquals("1", ok("GET", SVC + "/upgrade/ghoFiles/existence?name=svc.gho&version=6", null).asText());
        String image = ok("GET", SVC + "/upgrade/ghoFiles?page=" + filter("version", "6"), null).at("/curPageViewList/0/id").asText();
        // The user name goes in the query here, while the website path takes it from the request.
        ok("POST", SVC + "/upgrade/probes/section?ghoFileId=" + image + "&idsStr=" + id + "&userName=ann", null);
        // The upgrade sets the probe's version to the image's version, 6.
        assertEquals("6", ok("GET", SVC + "/probemgr/proInfo?id=" + id, null).get("version").asText());
        assertEquals("ann", ok("GET", SVC + "/upgrade/logs?page=" + filter("externalProbeId", id), null).at("/curPageViewList/0/userName").asText());
        // The rollback list offers version 1, the version the probe had before the upgrade.
        assertEquals("1", ok("GET", SVC + "/rollback?page=" + filter("id", id), null).at("/curPageViewList/0/rollbackVersion").asText());
        ok("POST", SVC + "/rollback?idsStr=" + id + "&userName=ann", null);
        // The rollback restores version 1.
        assertEquals("1", ok("GET", SVC + "/probemgr/proInfo?id=" + id, null).get("version").asText());
        // An unknown image id gives 404.
        call("POST", SVC + "/upgrade/probes?ghoFileId=999999&userName=ann", null, 404);
    }

    @Test
    void websiteUploadsImagesAndUpgradesThroughTheService() throws Exception {
        String id = probe("upg-web", "ON_LINE");
        String boundary = "sqmBoundary";
        // The multipart body is built by hand: one part per file, each headed by the boundary with
        // CRLF line ends, and a closing boundary that ends in "--".
        StringBuilder body = new StringBuilder();
        for (String name : new String[] {"web1.gho", "web2.gho"}) {
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"")
                .append(name).append("\"\r\nContent-Type: application/octet-stream\r\n\r\nimage ").append(name).append("\r\n");
        }
        body.append("--").append(boundary).append("--\r\n");
        // The upload is sent directly, so it can carry the multipart Content-Type with the
        // boundary. versionInt=9 becomes each image's version.
        HttpRequest upload = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + TestServer.get().getPort() + APP
            + "/upgrade/ghoFiles?versionInt=9")).header("Content-Type", "multipart/form-data; boundary=" + boundary)
            .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        // The status is not checked here; the assertions below read the returned rows.
        JsonNode images = MAPPER.readTree(HttpClient.newHttpClient().send(upload, HttpResponse.BodyHandlers.ofString()).body());
        // The rows come back in upload order, and the first carries version 9.
        assertEquals("web1.gho 9 web2.gho", images.at("/0/name").asText() + " " + images.at("/0/version").asText() + " " + images.at("/1/name").asText());
        String image = images.at("/0/id").asText();
        // The website takes probe ids as a JSON array.
        ok("POST", APP + "/upgrade/probes/section?ghoFileId=" + image + "&ids=" + q("[" + id + "]"), null);
        // Once upgraded, the probe no longer shows among those to upgrade with this image, but it
        // does show among those to roll back.
        assertFalse(ok("GET", APP + "/upgrade/probes?ghoFileId=" + image, null).toString().contains("upg-web"));
        assertTrue(ok("GET", APP + "/upgrade/rollback", null).toString().contains("upg-web"));
        ok("POST", APP + "/upgrade/rollback?ids=" + q("[" + id + "]"), null);
        // The rollback is logged under the probe's name.
        assertTrue(ok("GET", APP + "/upgrade/logs", null).toString().contains("\"probeName\":\"upg-web\",\"operation\":\"rollback\""));
        // ftpcanonicalpath answers the image folder, which is where the upload wrote web1.gho.
        File file = new File(call("GET", SVC + "/upgrade/ftpcanonicalpath", null, 200).body(), "web1.gho");
        assertTrue(file.exists());
        // A second row, version 10, now names the same file.
        ok("POST", SVC + "/upgrade/ghoFiles?entity=" + q("{\"name\":\"web1.gho\",\"version\":\"10\"}"), null);
        String other = ok("GET", SVC + "/upgrade/ghoFiles?page=" + filter("version", "10"), null).at("/curPageViewList/0/id").asText();
        // Deleting the version 9 row keeps the file, because the version 10 row still names it;
        // deleting that row as well removes the file.
        ok("DELETE", APP + "/upgrade/ghoFiles?ghoFileIds=" + image, null);
        assertTrue(file.exists());
        ok("DELETE", APP + "/upgrade/ghoFiles?ghoFileIds=" + other, null);
        assertFalse(file.exists());
        call("POST", APP + "/upgrade/rollback?ids=1", null, 400);
    }

    @Test
    void uploadKeepsTheFileOfAnImageOfAnotherVersion() throws Exception {
        String boundary = "sqmBoundary";
        // clash.gho is named only here, so the file holds only what this loop writes.
        File file = new File(call("GET", SVC + "/upgrade/ftpcanonicalpath", null, 200).body(), "clash.gho");
        // statuses[0] holds the status of the version 7 upload and statuses[1] that of version 8.
        int[] statuses = new int[2];
        for (int version = 7; version <= 8; version++) {
            // Each body holds text that names its version, so the file shows which upload wrote
            // it.
            String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"clash.gho\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\nimage " + version + "\r\n--" + boundary + "--\r\n";
            statuses[version - 7] = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:"
                + TestServer.get().getPort() + APP + "/upgrade/ghoFiles?versionInt=" + version)).header("Content-Type",
                "multipart/form-data; boundary=" + boundary).POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString()).statusCode();
        }
        // Version 7 is stored. Version 8 under the same name is refused with 409 before its copy,
        // so the file still reads "image 7".
        assertEquals("200 409 image 7", statuses[0] + " " + statuses[1] + " " + Files.readString(file.toPath()));
        // The refused upload left no row for version 8.
        assertEquals("0", ok("GET", SVC + "/upgrade/ghoFiles/existence?name=clash.gho&version=8", null).asText());
    }

    @Test
    void serviceInfoNamesTheService() throws Exception {
        // The values come from the name and version settings, always in that key order.
        assertEquals("{\"name\":\"sqmnetworkservice\",\"version\":\"v1\"}", ok("GET", "/rest/sqmnetworkservice/v1", null).toString());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        // The health check must answer 200; its body is not checked.
        call("GET", "/rest/sqmnetworkservice/v1/healthcheck", null, 200);
    }
}
