package com.huawei.cloudsop.report.bussiness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.app.TestTopic;
import com.huawei.cloudsop.report.model.NotifiedData;
import com.huawei.cloudsop.report.model.NotifiedData.ReportTypeEnum;
import com.huawei.cloudsop.sys.mq.api.admin.AdminCmd;
import com.huawei.cloudsop.sys.mq.api.factory.ConnectionFactory;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Reports through the library entry points, with the CMDB and data-channel stand-ins of the running program and the
 * local broker. The active topic is removed first, so this run creates it (any channel but MessagingBrokeService: 50
 * partitions, 10 buckets of 5).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ResourceReportTest {
    private static final String ACTIVE = "ies.csm.ci.active";

    private static final String CLASS_NAME = "NetworkElement";

    @BeforeAll
    static void prepare() throws Exception {
        assertEquals(200, TestServer.call("PUT", "/rest/resource/v1/resap/data-channel", "ResourceDataChannel")
            .statusCode());
        assertEquals(200, TestServer.call("PUT", "/rest/csm-cmdb/v1/classes/" + CLASS_NAME, "{\"label\":\"NE\"}")
            .statusCode());
        AdminCmd admin = ConnectionFactory.getInstance().getAdminCmd("ResourceDataChannel");
        if (admin.topicExists(ACTIVE)) {
            admin.deleteTopic(ACTIVE);
        }
        for (int i = 0; i < 50 && admin.topicExists(ACTIVE); i++) {
            Thread.sleep(200);
        }
    }

    @Test
    @Order(1)
    void activeTopicIsCreatedWhenAbsent() {
        assertFalse(ConnectionFactory.getInstance().getAdminCmd("ResourceDataChannel").topicExists(ACTIVE));
        assertEquals(50, TaskNotifyMgr.getInstance().getActivePartitionNum());
        assertTrue(ConnectionFactory.getInstance().getAdminCmd("ResourceDataChannel").topicExists(ACTIVE));
    }

    @Test
    @Order(2)
    void activeDataOfEachKeyLandsOnThePartitionItsHashPicks() throws Exception {
        NotifiedData report = report(CLASS_NAME);
        List<String> resIds = IntStream.range(0, 12).mapToObj(i -> "ne-" + i).collect(Collectors.toList());
        report.setData(resIds.stream().map(id -> Map.<String, Object>of("resId", id)).collect(Collectors.toList()));
        int offset = Math.abs((CLASS_NAME + report.getTaskId()).hashCode()) % 5;
        Map<String, Integer> expected = new HashMap<>();
        resIds.forEach(id -> expected.put(id, Math.abs(id.hashCode()) % 10 * 5 + offset));

        assertEquals("00000000", TaskNotifyMgr.getInstance().asyncNotify(report));
        int buckets = (int) expected.values().stream().distinct().count();
        Map<String, Integer> landed = new HashMap<>();
        for (ConsumerRecord<String, byte[]> record : TestTopic.await(ACTIVE, report.getTaskId(), buckets)) {
            JSONObject value = JSONObject.parseObject(new String(record.value(), StandardCharsets.UTF_8));
            assertEquals(String.valueOf(record.partition()), value.getString("partition"));
            value.getJSONArray("data").forEach(data -> landed.put(((JSONObject) data).getString("resId"),
                record.partition()));
        }
        assertEquals(expected, landed);
    }

    @Test
    void reportOfAKnownClassArrivesWithOwnerAndRegion() throws Exception {
        NotifiedData report = report(CLASS_NAME);
        report.setSyncMode("IBF_FULL");
        assertEquals("00000000", TaskReportMgr.getInstance().report(report));

        List<ConsumerRecord<String, byte[]>> records = TestTopic.await("ies.csm.ci.task", report.getTaskId(), 1);
        assertEquals(1, records.size());
        assertEquals(report.getTaskId() + "_" + CLASS_NAME, records.get(0).key());
        JSONObject value = JSONObject.parseObject(new String(records.get(0).value(), StandardCharsets.UTF_8));
        assertEquals("100", value.getString("ownerId"));
        assertEquals("1", value.getString("regionId"));
        assertEquals("Resource", value.getString("reportType"));
    }

    @Test
    void reportOfAnUnknownClassIsRefused() {
        assertEquals("10000000", TaskReportMgr.getInstance().report(report("NoSuchClass")));
    }

    private static NotifiedData report(String reportClass) {
        NotifiedData report = new NotifiedData();
        report.setTaskId(UUID.randomUUID().toString());
        report.setReportClass(reportClass);
        report.setReportType(ReportTypeEnum.Resource);
        report.setRetCode("00000000");
        report.setOwnerNativeId("iManagerU2000NMS");
        return report;
    }
}
