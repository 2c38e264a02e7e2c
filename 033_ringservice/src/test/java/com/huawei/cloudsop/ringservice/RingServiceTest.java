/*
 * Drives the ring service end to end over HTTP through TestServer.call and checks statuses and
 * JSON answers with one shared Jackson mapper. Rings made by build feed later calls, so within a
 * test a ring must exist before its NEs, ports or roles are queried. Most tests end with one bad
 * request that expects 400 or 404.
 */
package com.huawei.cloudsop.ringservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

class RingServiceTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Fails unless the status is 200, using the body as the failure message; an empty body returns
     * null, which callers must not dereference.
     */
    private static JsonNode ok(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body().isEmpty() ? null : MAPPER.readTree(resp.body());
    }

    private static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, path, body).statusCode();
    }

    /**
     * Form-style UTF-8 encoding for JSON passed in the req query parameter; a space becomes +.
     */
    private static String q(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /**
     * Needs two or more NEs: build("x", "a", "b", "c") sends one link a-b and one interface if-a,
     * and with fewer NEs it throws ArrayIndexOutOfBoundsException before sending.
     */
    private static String build(String name, String... nes) throws Exception {
        String body = MAPPER.writeValueAsString(java.util.Map.of("ringName", name, "nes", nes,
            "l2Links", new String[] {nes[0] + "-" + nes[1]}, "interfaces", new String[] {"if-" + nes[0]}));
        return ok("POST", "/rest/ringservice/app/v1/ring", body).get("ringId").asText();
    }

    @Test
    void ringsBuiltByHandAreReadLinkedAndDeleted() throws Exception {
        String first = build("hand1", "h1", "h2", "h3");
        String second = build("hand2", "h3", "h4");
        JsonNode ring = ok("GET", "/rest/ringservice/app/v1/ring?ringId=" + first, null);
        assertEquals("hand1", ring.get("ringName").asText());
        assertEquals(3, ring.get("nes").size());
        // h3 is on both rings, but only the second gives it interface if-h3 and link h3-h4, so the
        // lookup finds that link alone.
        JsonNode links = ok("POST", "/rest/ringservice/app/v1/link", "{\"neIp\":\"h3\",\"ifIndexList\":[\"if-h3\"]}");
        assertEquals("[\"h3-h4\"]", links.get("l2Links").toString());
        ok("DELETE", "/rest/ringservice/app/v1/ring?ringId=" + second, null);
        assertEquals(404, status("GET", "/rest/ringservice/app/v1/ring?ringId=" + second, null));
        // A ringId that is not a number is refused.
        assertEquals(400, status("GET", "/rest/ringservice/app/v1/ring?ringId=12a", null));
    }

    @Test
    void exportTaskReportsItsProgress() throws Exception {
        String task = ok("POST", "/rest/ringservice/app/v1/rings/relatedresource/export-tasks?fileType=csv&domainType=ptn",
            null).get("taskId").asText();
        // The test expects the task at 100 on its first read, with a file name built from
        // domainType ptn.
        JsonNode progress = ok("GET", "/rest/ringservice/app/v1/rings/relatedresource/export-tasks/" + task + "/progress", null);
        assertEquals("ring_related_resource_ptn.csv", progress.get(0).get("fileName").asText());
        assertEquals(100, progress.get(0).get("progress").asInt());
        // fileType is case-sensitive: CSV is refused.
        assertEquals(400, status("POST", "/rest/ringservice/app/v1/rings/relatedresource/export-tasks?fileType=CSV&domainType=ptn", null));
    }

    @Test
    void ringNesAreListed() throws Exception {
        String ring = build("inv", "i1", "i2");
        // nes is an array of arrays in build order, and the first item of each is the NE name.
        JsonNode nes = ok("GET", "/rest/ringservice/app/v1/ring/ne?ringId=" + ring, null).get("nes");
        assertEquals("i1", nes.get(0).get(0).asText());
        assertEquals("i2", nes.get(1).get(0).asText());
        assertEquals(400, status("GET", "/rest/ringservice/app/v1/ring/ne", null));
    }

    @Test
    void ringAnalysisIsCommittedAndItsNesAndPortsManaged() throws Exception {
        String base = "/rest/uTraffic/svc-sysconfig/v1/ring";
        // Input goes as URL-encoded JSON in the req query parameter with no body; with dryrun
        // false the ring gets an id that the calls below use.
        JsonNode ring = ok("POST", base + "/ring?req=" + q("{\"ringchain\":[\"m1\",\"m2\",\"m3\"],\"dryrun\":false}"), null);
        String id = ring.get("ringId").asText();
        assertEquals(3, ring.get("l2Links").size());
        // The rename keys the ring as ringid in lower case; the new name is read only after commit
        // lists the ring as saved.
        ok("PUT", base + "/ring?req=" + q("{\"ringid\":\"" + id + "\",\"ringName\":\"renamed\"}"), null);
        assertTrue(ok("POST", base + "/ring/commit", null).get("saved").toString().contains(id));
        assertEquals("renamed", ok("GET", base + "/ringinfo/" + id, null).get("ringName").asText());
        JsonNode levels = ok("POST", base + "/ne/level?req=" + q("{\"ringIds\":[\"" + id + "\"]}"), null);
        assertEquals(3, levels.get("devices").size());
        // p2 names ringId 0, which matches no ring, so the update partly fails: the call still
        // returns HTTP 200, but with resultCode 1 and p2 in failedPorts, and only p1 is listed for
        // the ring.
        String ports = "{\"modiList\":[{\"uuid\":\"p1\",\"ringId\":\"" + id + "\"},{\"uuid\":\"p2\",\"ringId\":\"0\"}]}";
        JsonNode mdy = ok("POST", base + "/port", ports);
        assertEquals(1, mdy.get("resultCode").asInt());
        assertEquals("[\"p2\"]", mdy.get("failedPorts").toString());
        assertEquals("p1", ok("GET", base + "/port/" + id, null).get("ports").get(0).get("uuid").asText());
        assertEquals("finished", ok("GET", base + "/discoverallring", null).get("status").asText());
        assertEquals(400, status("POST", base + "/port", null));
    }

    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        // Compares the whole body as text, so key order and the absence of spaces are part of what
        // is checked.
        assertEquals("{\"name\":\"ringservice\",\"version\":\"v1\"}", TestServer.call("GET", "/rest/ringservice/v1", null).body());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, status("GET", "/rest/ringservice/v1/healthcheck", null));
    }

    @Test
    void syncCountsTheRecordsOfTheAskedNes() throws Exception {
        // Of s1, s3 and an NE never built, only the two on record are counted; the unknown one
        // does not fail the call.
        build("sync", "s1", "s2", "s3");
        JsonNode result = ok("POST", "/rest/ringService/v1/collectors/action/sync",
            "{\"syncResType\":\"nei\",\"syncNEs\":[\"s1\",\"s3\",\"unknown\"],\"syncType\":\"db\"}");
        assertEquals(2, result.get("count").asInt());
        assertEquals(400, status("POST", "/rest/ringService/v1/collectors/action/sync", "{\"syncResType\":\"bogus\"}"));
    }

    @Test
    void strategyIsUpdatedAndRead() throws Exception {
        ok("PUT", "/rest/ringservice/v1/ring/strategy", "{\"strategy\":\"LINK\",\"csg\":\"a/b\",\"useremark\":8}");
        JsonNode strategy = ok("GET", "/rest/ringservice/v1/ring/strategy", null);
        assertEquals("LINK", strategy.get("strategy").asText());
        assertEquals(8, strategy.get("useremark").asInt());
        // A negative useremark is refused.
        assertEquals(400, status("PUT", "/rest/ringservice/v1/ring/strategy", "{\"useremark\":-1}"));
    }

    @Test
    void portsOfAnNeOnARingAreFilteredByCrossing() throws Exception {
        String ring = build("traffic", "t1", "t2");
        // Only tp1 sets crossNewPort, so isCrossPort=true returns tp1 and false returns tp2; TRUE
        // in upper case is refused.
        ok("POST", "/rest/uTraffic/svc-sysconfig/v1/ring/port", "{\"modiList\":[{\"uuid\":\"tp1\",\"ringId\":\"" + ring
            + "\",\"devName\":\"NE-T\",\"crossNewPort\":\"EC-E1\"},{\"uuid\":\"tp2\",\"ringId\":\"" + ring + "\",\"devName\":\"NE-T\"}]}");
        String path = "/rest/ringservice/v1/ne/ports?neName=NE-T&ringId=" + ring + "&isCrossPort=";
        assertEquals("tp1", ok("GET", path + "true", null).get("dataList").get(0).get("uuid").asText());
        assertEquals("tp2", ok("GET", path + "false", null).get("dataList").get(0).get("uuid").asText());
        assertEquals(400, status("GET", path + "TRUE", null));
    }

    @Test
    void rolesAreDetectedFromTheRulesInForce() throws Exception {
        build("roles", "CSG-r1", "ASG-r2", "CSG-r3");
        String base = "/rest/ringservice/v1/roledetect";
        // Order matters: the rules are saved first, then save-identity puts type byname in force
        // and answers its two rules, then detection runs before query-ne-role reads its result.
        ok("POST", base + "/save-rule?type=byname",
            "[{\"roleName\":\"csg\",\"neNamePattern\":\"CSG-.*\"},{\"roleName\":\"asg\",\"neNamePattern\":\"ASG-.*\"}]");
        assertEquals(2, ok("POST", base + "/save-identity", "{\"nePolicy\":\"byname\"}").get("neRules").size());
        ok("POST", base + "/immediately", null);
        JsonNode csg = ok("POST", base + "/query-ne-role", "{\"roleName\":\"csg\"}").get("neList");
        assertTrue(csg.toString().contains("CSG-r1") && csg.toString().contains("CSG-r3") && !csg.toString().contains("ASG"));
        // The expected order csg, asg is the order in which the rules were saved.
        assertEquals("[\"csg\",\"asg\"]", ok("GET", base + "/query-ordered-role", null).get("roleOrder").toString());
        assertEquals("finished", ok("GET", base + "/query-status", null).get("status").asText());
        assertEquals(400, status("GET", base + "/query-all-roles", null));
    }
}
