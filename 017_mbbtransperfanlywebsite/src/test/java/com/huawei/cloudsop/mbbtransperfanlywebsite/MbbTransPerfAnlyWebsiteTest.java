/*
 * Drives the website's REST layer end to end. Most tests first seed a small resource tree through
 * the website's telemetry-instance create call, sometimes run a service job through its task
 * endpoint, then check one website answer and a 400 for a malformed request. ok returns the parsed
 * JSON body and status returns the HTTP code. The tests depend on id() giving values not used
 * before; counts such as the single NE found by name would otherwise grow from run to run.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite;

import static com.huawei.cloudsop.mbbtransperfanlyservice.MbbTransPerfAnlyServiceTest.id;
import static com.huawei.cloudsop.mbbtransperfanlyservice.MbbTransPerfAnlyServiceTest.ok;
import static com.huawei.cloudsop.mbbtransperfanlyservice.MbbTransPerfAnlyServiceTest.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

class MbbTransPerfAnlyWebsiteTest {
    /**
     * OTN builds on this base, so both prefixes change together.
     */
    private static final String WEB = "/rest/mbbtransperfanlywebsite";

    private static final String OTN = WEB + "/otnsubhealth/v1";

    /**
     * Service endpoints, not website ones, that tests call directly to run background jobs on
     * demand before querying.
     */
    private static final String TASK = "/rest/mbbtransperfanlyservice/otnsubhealth/v1/task";

    /**
     * extendData is spliced raw between braces, so callers pass key/value pairs already quoted. id
     * and type are not escaped.
     */
    private static String res(String id, String type, String extendData) {
        return "{\"resInsId\":\"" + id + "\",\"resType\":\"" + type + "\",\"extendData\":{" + extendData + "}}";
    }

    /** A fiber link (7017) carrying two OChs (7029), the first carrying a service, monitored through the website. */
    private static String[] fiberWithOchs() throws Exception {
        // ids[0] is the NE, ids[1] the fiber, ids[2] and ids[3] the OChs, and ids[4] the service
        // under ids[2].
        String[] ids = {id(), id(), id(), id(), id()};
        // The fiber's loss of 30 and the OChs' beforeBER values 2E-5 and 2E-3 are what later tests
        // assert on, such as jitter reading "30" and sorting by beforeBER.
        String resources = String.join(",", res(ids[1], "7017", "\"loss\":\"30\",\"srcNeId\":\"A\",\"dstNeId\":\"B\""),
            res(ids[2], "7029", "\"parentId\":\"" + ids[1] + "\",\"beforeBER\":\"2E-5\",\"srcNeId\":\"A\",\"dstNeId\":\"B\""),
            res(ids[3], "7029", "\"parentId\":\"" + ids[1] + "\",\"beforeBER\":\"2E-3\""),
            res(ids[4], "svc", "\"parentId\":\"" + ids[2] + "\""));
        // All four resources are nested in the NE's own resourceList, so the single create call
        // registers the whole tree.
        ok("POST", OTN + "/telemetryinstance/instance/operation?action=create", "{\"param\":{\"resourceList\":[{\"resId\":\""
            + ids[0] + "\",\"extendData\":{\"neName\":\"WEB-" + ids[0] + "\"},\"resourceList\":[" + resources + "]}]}}");
        return ids;
    }

    /**
     * Builds a request body whose filter keeps rows where the given field equals a single value.
     */
    private static String only(String field, String value) {
        return "{\"filter\":{\"invFilter\":{\"field\":\"" + field + "\",\"values\":[\"" + value + "\"]}}}";
    }

    @Test
    void affectedServicesComeFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        assertEquals(3, ok("POST", OTN + "/resinsid/" + ids[1] + "/affectedservice/list", "{}").get("total").asInt());
        // a%20b decodes to "a b", an id with a space, which the website rejects.
        assertEquals(400, status("POST", OTN + "/resinsid/a%20b/affectedservice/list", "{}"));
    }

    @Test
    void carriedOchsAndTheirBerComeFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        // 2 counts ids[2] and ids[3], the two resources whose parentId is ids[1].
        assertEquals(2, ok("POST", OTN + "/fiberlink/" + ids[1] + "/carriedoch/list", "{}").get("total").asInt());
        // The job runs before the BER count at the current time, and the assertion below depends
        // on that order.
        ok("POST", TASK + "/och/slope/move-data-backward", null);
        JsonNode ber = ok("GET", OTN + "/fiberlink/" + ids[1] + "/carriedoch/beforeber/count?time="
            + System.currentTimeMillis() + "&period=600", null);
        // One rangeLevel per OCh is expected, in the order 2 then 4.
        assertEquals(List.of("2", "4"), ber.findValuesAsText("rangeLevel"));
        // Only the time and period differ from the accepted call above, and a period of 40000000
        // gets a 400 where 600 was accepted.
        assertEquals(400, status("GET", OTN + "/fiberlink/" + ids[1] + "/carriedoch/beforeber/count?time=1&period=40000000", null));
    }

    @Test
    void clustersAreManagedThroughTheService() throws Exception {
        String sink = "websink-" + id();
        // Creating the cluster returns its id under clusterId.longId, which the later calls use.
        String uuid = ok("POST", WEB + "/v1/cluster", "{\"clusterName\":\"w1\",\"neUuid\":\"" + sink
            + "\",\"radioLinkList\":[{\"longId\":\"R1\"},{\"longId\":\"R2\"}]}").get("clusterId").get("longId").asText();
        // The second cluster's NE is named sink + "-2", so the ne-list search by the name sink
        // below expects 2 entries, both containing sink.
        ok("POST", WEB + "/v1/cluster", "{\"clusterName\":\"w2\",\"neUuid\":\"" + sink + "-2\"}");
        assertEquals("w1", ok("POST", WEB + "/v1/cluster/inventory", "{\"uuid\":\"" + uuid + "\"}")
            .get("clusterList").get(0).get("clusterName").asText());
        // Removing R1 leaves R2 as the only member link, which the next two assertions check from
        // both sides.
        ok("PUT", WEB + "/v1/cluster", "{\"clusterId\":{\"longId\":\"" + uuid + "\"},\"delLinkUuidList\":[{\"longId\":\"R1\"}]}");
        assertEquals(1, ok("GET", WEB + "/v1/cluster/member-link?clusterUuid=" + uuid, null).get("total").asInt());
        assertEquals(List.of("R2"), ok("GET", WEB + "/v1/cluster/ne-radio-link?neUuid=" + sink, null)
            .findValuesAsText("linkLongID"));
        assertEquals(2, ok("GET", WEB + "/v1/cluster/ne-list?name=" + sink, null).get("neList").size());
        // The body is a JSON array of NE names, and the mapping comes back keyed by each name.
        assertTrue(ok("POST", WEB + "/v1/cluster/native-id-mapping", "[\"" + sink + "\"]").get("nativeIdMapping").has(sink));
        ok("DELETE", WEB + "/v1/cluster", "{\"clusterId\":{\"longId\":\"" + uuid + "\"}}");
        // A DELETE without a body must be refused.
        assertEquals(400, status("DELETE", WEB + "/v1/cluster", null));
    }

    @Test
    void resourceDetailsComeFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        // ids[3] is the second OCh, seeded with beforeBER 2E-3, which the detail call must return.
        String path = OTN + "/resource/7029/resinsid/" + ids[3];
        assertEquals("2E-3", ok("POST", path + "/detail", "{}").get("beforeBER").asText());
        ok("POST", TASK + "/och/slope/move-data-backward", null);
        // History rows exist only after the job above, so time_id of the first row is read only
        // then.
        long time = ok("POST", path + "/history", "{}").get("datas").get(0).get("time_id").asLong();
        // Status 2 is written at that time, then read back as objs through the status history
        // query.
        ok("PUT", path + "/status?timeId=" + time + "&status=2", null);
        assertEquals(2, ok("POST", path + "/history?queryName=status", "{}").get("datas").get(0).get("objs").asInt());
        // The type segment 7018 differs from the seeded type of ids[3], and the website answers
        // 400.
        assertEquals(400, status("POST", OTN + "/resource/7018/resinsid/" + ids[3] + "/detail", "{}"));
    }

    @Test
    void exportTasksRunInTheService() throws Exception {
        String[] ids = fiberWithOchs();
        // The filter selects the two OChs whose parentId is ids[1], and the process query below
        // expects a total of 2.
        String task = ok("POST", WEB + "/v1/exporttask/manual?exportFileType=xls&exportBusinessType=7029&reportId=w1",
            only("parentId", ids[1])).get("taskRecordid").asText();
        assertEquals(2, ok("GET", WEB + "/v1/exporttask/process?taskRecordid=" + task, null).get("total").asInt());
        // The process query without taskRecordid is refused.
        assertEquals(400, status("GET", WEB + "/v1/exporttask/process", null));
    }

    @Test
    void fiberDetectionAnswersInTheWebsiteModels() throws Exception {
        // A fresh NE in the port FDN keeps detections from other runs out of the results.
        String port = "NE=" + id() + ",PORT=2";
        String first = ok("POST", OTN + "/fddetect/task?portFDN=" + port, null).get("result").get("sorID").asText();
        String second = ok("POST", OTN + "/fddetect/task?portFDN=" + port, null).get("result").get("sorID").asText();
        JsonNode latest = ok("GET", OTN + "/fddetect/taskdetail?portFDN=" + port, null).get("result");
        // Two detections run on the same port, and the per-port detail must return the second one.
        assertEquals(second, latest.get("sorID").asText());
        assertEquals(0, latest.get("detectEventItems").size());
        // Fetching by the first sorID still works and gives back the port FDN as resInsId.
        assertEquals(port, ok("GET", OTN + "/fddetect/taskdetail/" + first, null).get("result").get("resInsId").asText());
        assertEquals(400, status("GET", OTN + "/fddetect/taskdetail?portFDN=a%20b", null));
    }

    @Test
    void fiberInterruptionsComeFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        // The seeded loss of 30 is above the emergency level of 25, and after both service jobs
        // run the website must report one interruption record for the fiber.
        ok("POST", OTN + "/threshold", "[{\"resType\":\"7017\",\"indicatorIds\":\"loss\",\"emergency\":25}]");
        ok("POST", TASK + "/fiberlink", null);
        ok("POST", "/rest/mbbtransperfanlyservice/v1/fiberinterrupt/alarmrecord", null);
        assertEquals(1, ok("POST", WEB + "/v1/fiberinterrupt/record", only("resInsId", ids[1])).get("total").asInt());
        assertEquals(0, ok("POST", WEB + "/v1/fiberinterrupt/recoveryquality", only("resInsId", ids[1])).get("total").asInt());
        // A null body is refused.
        assertEquals(400, status("POST", WEB + "/v1/fiberinterrupt/record", null));
    }

    @Test
    void fiberJitterComesFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        ok("POST", TASK + "/fiber/sequential/move-data-backward", null);
        // The seeded loss comes back as text, so it is compared as the string "30".
        assertEquals("30", ok("POST", OTN + "/fiberlink/resinsid/" + ids[1] + "/fiberjitter", "{}").get("datas").get(0)
            .get("loss").asText());
        assertEquals(400, status("POST", OTN + "/fiberlink/resinsid/" + ids[1] + "/fiberjitter", null));
    }

    @Test
    void fiberRiskComesFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        // The ids mix the fiber and an OCh, and the map must hold one entry per requested id.
        JsonNode risk = ok("POST", OTN + "/fiberlink/riskstatus", "{\"resInsIds\":[\"" + ids[1] + "\",\"" + ids[2] + "\"]}");
        assertEquals(2, risk.get("riskStatusMap").size());
        assertEquals(400, status("POST", OTN + "/fiberlink/riskstatus", null));
    }

    @Test
    void licenceItemsAreRefused() throws Exception {
        // The parameter must be a bracketed list, URL-encoded here. The same items sent without
        // brackets get a 400 below.
        JsonNode items = ok("GET", OTN + "/licenseitemsstatus?licenseItemIDs=" + URLEncoder.encode("[A1,B2]",
            StandardCharsets.UTF_8), null);
        assertEquals(List.of("A1", "B2"), items.findValuesAsText("licenseItemId"));
        // The first item is expected to be reported as not valid.
        assertFalse(items.get(0).get("valid").asBoolean());
        assertEquals(400, status("GET", OTN + "/licenseitemsstatus?licenseItemIDs=A1,B2", null));
    }

    @Test
    void thresholdsAreKeptByTheService() throws Exception {
        // A fresh type keeps thresholds from earlier runs out of the counts.
        String type = "w" + id();
        ok("POST", OTN + "/threshold", "[{\"resType\":\"" + type + "\",\"high\":1},{\"resType\":\"" + type + "\",\"high\":2}]");
        JsonNode current = ok("GET", OTN + "/threshold?resType=" + type, null);
        // Both posted entries for the type are returned, not just the last one.
        assertEquals(2, current.size());
        // Even with isOnlyLatest=true, two entries are expected for this type.
        assertEquals(2, ok("POST", OTN + "/threshold/history?isOnlyLatest=true", "{\"resType\":\"" + type + "\"}").size());
        // A resType containing a space is refused.
        assertEquals(400, status("POST", OTN + "/threshold", "[{\"resType\":\"a b\"}]"));
    }

    @Test
    void ringPortsAndInfoComeFromTheRingService() throws Exception {
        // The ring is created through the ring service, and the website then reads it back by
        // ringId.
        String ring = ok("POST", "/rest/ringservice/app/v1/ring", "{\"ringName\":\"web\",\"nes\":[\"w1\",\"w2\"]}")
            .get("ringId").asText();
        String ports = "[{\"uuid\":\"wp1\",\"ringId\":\"" + ring + "\"},{\"uuid\":\"wp2\",\"ringId\":\"" + ring + "\"}]";
        // The port list travels as URL-encoded JSON in the modiList query parameter, and
        // resultCode 0 is expected on success.
        assertEquals(0, ok("POST", WEB + "/v1/ring/port?modiList=" + URLEncoder.encode(ports, StandardCharsets.UTF_8), null)
            .get("resultCode").asInt());
        assertEquals(List.of("wp1", "wp2"), ok("GET", WEB + "/v1/ring/port/" + ring, null).findValuesAsText("uuid"));
        assertEquals("web", ok("GET", WEB + "/v1/ring/ringinfo/" + ring, null).get("ringName").asText());
        assertEquals("finished", ok("GET", WEB + "/v1/ring/discoverallring", null).get("status").asText());
        // %5B decodes to "[", so modiList carries JSON that does not parse, which must give 400.
        assertEquals(400, status("POST", WEB + "/v1/ring/port?modiList=%5Bnot-json", null));
    }

    @Test
    void singleTableListComesFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        JsonNode list = ok("POST", OTN + "/singletable/list?queryName=7029", "{\"sortField\":\"beforeBER\","
            + "\"filter\":{\"invFilter\":{\"field\":\"parentId\",\"values\":[\"" + ids[1] + "\"]}}}");
        // ids[2] (2E-5) is expected before ids[3] (2E-3). That is ascending numeric order;
        // comparing the strings would put 2E-3 first.
        assertEquals(List.of(ids[2], ids[3]), list.findValuesAsText("resInsId"));
        // The list call without queryName is refused.
        assertEquals(400, status("POST", OTN + "/singletable/list", "{}"));
    }

    @Test
    void statisticsComeFromTheService() throws Exception {
        fiberWithOchs();
        // The start time is taken before the job runs, so the window begins no later than the
        // job's results.
        long start = System.currentTimeMillis();
        ok("POST", TASK + "/fiberlink", null);
        JsonNode stats = ok("POST", OTN + "/statistics/status", "{\"resType\":\"7017\",\"startTime\":" + start + "}");
        assertEquals(1, stats.get("total").asInt());
        // Missing resType gets a 400, as StatisticsRequest requires it.
        assertEquals(400, status("POST", OTN + "/statistics/status", "{\"startTime\":1}"));
    }

    @Test
    void telemetryInstancesAreOperatedThroughTheService() throws Exception {
        String[] ids = fiberWithOchs();
        JsonNode nes = ok("POST", OTN + "/telemetryinstance/instance", "{\"neName\":\"WEB-" + ids[0] + "\"}");
        // The neName includes ids[0], so exactly one NE matches.
        assertEquals(1, nes.get("total").asInt());
        JsonNode states = ok("POST", OTN + "/telemetryinstance/thresholdstatus?type=1&needError=false",
            "{\"neUuids\":[\"" + ids[0] + "\"]}");
        // 4 equals the number of resources nested under that NE in fiberWithOchs.
        assertEquals(4, states.get("total").asInt());
        // A param with neither list is refused for the start action.
        assertEquals(400, status("POST", OTN + "/telemetryinstance/instance/operation?action=start", "{\"param\":{}}"));
    }

    @Test
    void topologyComesFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        // ochTrailId is sent as a bare JSON number, which works only because id() yields digits.
        // The -1 case below is refused.
        JsonNode topo = ok("POST", OTN + "/network/topo", "{\"ochTrailId\":" + ids[2] + "}").get("levelTopo");
        // Both the OCh level and the fiber level list their work links keyed by resource id.
        assertTrue(topo.get("och").get("links").get("posWorkLinks").has(ids[2]));
        assertTrue(topo.get("fiber").get("links").get("posWorkLinks").has(ids[1]));
        assertEquals(400, status("POST", OTN + "/network/topo", "{\"ochTrailId\":-1}"));
    }

    @Test
    void unionListComesFromTheService() throws Exception {
        String[] ids = fiberWithOchs();
        JsonNode union = ok("POST", OTN + "/union/list?queryName=7017-svc", only("neId", ids[0]));
        // The filter on neId keeps one 7017 resource and one svc resource, hence 2.
        assertEquals(2, union.get("total").asInt());
        // The union call without queryName is refused.
        assertEquals(400, status("POST", OTN + "/union/list", "{}"));
    }
}
