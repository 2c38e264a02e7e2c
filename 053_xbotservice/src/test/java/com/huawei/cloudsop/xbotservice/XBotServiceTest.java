/*
 * Runs the assembled server end to end over HTTP and JDBC. Each test calls the REST endpoints
 * through TestServer, seeds or reads dialogue rows through the dialogue DAO bean or with plain
 * SQL, and delivers AIML files from a temporary pub tree. Tests that depend on a background corpus
 * reload poll the hotspot endpoint until the expected state appears. Every row the tests write
 * carries a sid starting with test-, which is what the cleanup after each test deletes.
 */
package com.huawei.cloudsop.xbotservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.xbotservice.common.XBotConst;
import com.huawei.cloudsop.xbotservice.common.XBotStatus;
import com.huawei.cloudsop.xbotservice.dao.DialogMsgDao;
import com.huawei.cloudsop.xbotservice.dao.model.DialogMsg;
import com.huawei.cloudsop.xbotservice.util.FileUtil;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipInputStream;

class XBotServiceTest {
    private static final String V1 = "/rest/xbotservice/v1";

    /**
     * A pub key, resolved against the temporary pub directory that deliver sends as basePath.
     */
    private static final String BASIC_AIML = "xbotservice/pub/xbot/aiml/zh/basic.aiml";

    /**
     * Static, so JUnit creates one directory for the whole class and every test delivers from the
     * same tree.
     */
    @TempDir
    static Path pub;

    /** The initial AIML collect (third scheduler tick) is over, so only the deliveries of the tests change the corpus. */
    @BeforeAll
    static void startAfterTheInitialCollect() throws Exception {
        TestServer.get();
        Files.createDirectories(Paths.get(XBotConst.XBOTDATA_DIR));
        // Polls readiness every 200 ms for at most 30 s; on timeout it goes on without failing,
        // and the tests then fail on their own assertions.
        long end = System.currentTimeMillis() + 30000;
        while (!XBotStatus.isReadyOK() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        // Places the shipped basic AIML under the pub key once, before any test, so a delivery of
        // BASIC_AIML finds the file.
        try (InputStream basic = XBotServiceTest.class.getResourceAsStream("/xbotdata/aiml/zh/xbotservice-basic.aiml")) {
            Files.createDirectories(pub.resolve(BASIC_AIML).getParent());
            Files.copy(basic, pub.resolve(BASIC_AIML));
        }
    }

    @AfterEach
    void deleteTestRows() throws Exception {
        // Also removes the million aging rows, whose sids share the test- prefix.
        sql("DELETE FROM xbotdb.dialog_msg WHERE sid LIKE 'test-%'");
    }

    @Test
    void chatIsRefusedBehindTheLicenceGate() throws Exception {
        // In this environment the licence query itself is refused, and every gated call below is
        // expected to answer 403.
        assertEquals(403, TestServer.call("GET", V1 + "/license", null).statusCode());
        String question = "{\"question\": \"XBot是什么\", \"type\": 0}";
        HttpResponse<String> chat = TestServer.call("POST", V1 + "/chat", question);
        assertEquals(403, chat.statusCode());
        assertEquals("no license", JSONObject.parseObject(chat.body()).getString("exceptionId"));
        assertEquals(403, TestServer.call("POST", "/rest/v1/Intelligent-agent/chat", question).statusCode());
        // With no body the call gets 400 rather than 403, so a missing body is rejected before the
        // licence check.
        assertEquals(400, TestServer.call("POST", "/rest/v1/Intelligent-agent/chat", null).statusCode());
    }

    @Test
    void recommendFavouritesStatisticsExportAndFeedbackAreRefusedBehindTheLicenceGate() throws Exception {
        assertEquals(403, TestServer.call("POST", V1 + "/recommend", "{\"keyword\": \"隧道\"}").statusCode());
        assertEquals(403, TestServer.call("POST", "/rest/v1/Intelligent-agent/recommend", "{\"keyword\": \"隧道\"}")
            .statusCode());
        assertEquals(403, TestServer.call("GET", V1 + "/myfavorite", null).statusCode());
        assertEquals(403, TestServer.call("GET", V1 + "/statistics?type=1", null).statusCode());
        // Without the type parameter the statistics call is a bad request, not a licence refusal.
        assertEquals(400, TestServer.call("GET", V1 + "/statistics", null).statusCode());
        assertEquals(403, TestServer.call("POST", V1 + "/exportdata", null).statusCode());
        assertEquals(403, TestServer.call("GET", V1 + "/exportprogress?taskId=t1", null).statusCode());
        assertEquals(400, TestServer.call("GET", V1 + "/exportprogress", null).statusCode());

        save("test-feedback", "xbot_about", 2, System.currentTimeMillis());
        assertEquals(403, TestServer.call("POST", V1 + "/isResolved?sid=1&resolved=true", null).statusCode());
        // The refused feedback call must leave the stored row's feedback unset.
        assertNull(dao().getDialogMsg("test-feedback").getFeedback());
    }

    @Test
    void hotspotCountsTheQuestionsOfTheShippedTopics() throws Exception {
        deliver(BASIC_AIML, "basic");
        long now = System.currentTimeMillis();
        // Two xbot_about rows of type 2, one tunnel row of type 1 and one row of an unshipped
        // topic: the expected counts are 1 for type 1 and 2 for type 2, so unknown_topic is not
        // counted.
        save("test-hot-1", "xbot_about", 2, now);
        save("test-hot-2", "xbot_about", 2, now);
        save("test-hot-3", "xbot_tunnel_ping", 1, now);
        save("test-hot-4", "unknown_topic", 2, now);

        // Waits until the basic topics are loaded, shown by the tunnel pattern appearing in the
        // type 1 data.
        JSONArray hotspot = awaitHotspot(types -> types.get("1").getJSONArray("data").contains("诊断隧道*"));
        Map<String, JSONObject> types = byType(hotspot);
        assertEquals(1, types.get("1").getIntValue("count"));
        assertEquals(2, types.get("2").getIntValue("count"));
        assertEquals(JSONArray.parseArray("[\"XBot是什么\"]"), types.get("2").getJSONArray("data"));
    }

    @Test
    void pubFilesReloadAddsAndDeletesATopic() throws Exception {
        String key = "demo/pub/xbot/aiml/zh/faq.aiml";
        Files.createDirectories(pub.resolve(key).getParent());
        // A minimal topic demo_faq of type 2 with one category, so its question can show up in the
        // type 2 hotspot.
        Files.writeString(pub.resolve(key), "<aiml><topic id=\"demo_faq\" type=\"2\"><category id=\"1\">"
            + "<pattern>怎么导出对话</pattern><template>点导出。</template></category></topic></aiml>");
        save("test-pub", "demo_faq", 2, System.currentTimeMillis());

        deliver(key, "e1");
        awaitHotspot(types -> types.get("2").getJSONArray("data").contains("怎么导出对话"));
        // An empty etag marks the file deleted, so the topic should drop out of the corpus.
        deliver(key, "");
        // The test-pub row remains in the table, but with its topic gone it no longer counts,
        // bringing type 2 to 0.
        JSONArray hotspot = awaitHotspot(types -> types.get("2").getIntValue("count") == 0);
        assertFalse(hotspot.toJSONString().contains("怎么导出对话"));
        // The delivered key demo/.../faq.aiml is kept in the corpus as demo-faq.aiml, and deletion
        // removes that copy.
        assertFalse(Files.exists(Paths.get(XBotConst.AIML_DIR, "zh", "demo-faq.aiml")));
    }

    @Test
    void agingKeepsTheNewestMillionDialogueRows() throws Exception {
        // Inserts 1,000,001 rows whose createtime runs from 1 to 1,000,001, one more than the
        // limit.
        sql("INSERT INTO xbotdb.dialog_msg (sid, dialogid, createtime) "
            + "SELECT 'test-aging-' || i, 'd', i FROM generate_series(1, 1000001) i");
        assertEquals(200, TestServer.call("POST", V1 + "/aging", null).statusCode());
        // Aging removes exactly one row, leaving 1,000,000; this holds only if the table has no
        // other rows.
        assertEquals(1000000, count("SELECT COUNT(*) FROM xbotdb.dialog_msg"));
        // The removed row is the oldest, with createtime 1.
        assertEquals(0, count("SELECT COUNT(*) FROM xbotdb.dialog_msg WHERE sid = 'test-aging-1'"));
    }

    @Test
    void downloadZipsTheExportFilesOfATaskForAPermittedUser() throws Exception {
        // Opens a session for a test user with role 53 and keeps its token for the download calls.
        String token = JSONObject.parseObject(TestServer.call("POST", "/i/unisess/v1/sessions",
            "{\"userId\": \"xbot-test\", \"roleIds\": [53]}").body()).getString("token");
        assertEquals(401, download("t-1", null, "53").statusCode());
        // A valid token alone is not enough while role 53 lacks the export operation.
        assertEquals(401, download("t-1", token, "53").statusCode());
        TestServer.call("PUT", "/rest/plat/priv/v1/operations/auth/global/XBotService.export.dialogMsg/53", null);

        // Once permitted, a task with no files answers 400 with a plain message and no attachment
        // header.
        HttpResponse<byte[]> empty = download("t-none", token, "53");
        assertEquals(400, empty.statusCode());
        assertEquals("No export files to download", new String(empty.body(), "UTF-8"));
        assertFalse(empty.headers().firstValue("Content-Disposition").isPresent());

        // Creates the task's export directory where the download looks for it and puts one CSV
        // file in it.
        Path task = Files.createDirectories(Paths.get(FileUtil.getTmpPath("t-1")));
        Files.writeString(task.resolve("IntelligentAssistant_1_0.csv"), "\"sid\"");
        HttpResponse<byte[]> zip = download("t-1", token, "53");
        assertEquals(200, zip.statusCode());
        try (ZipInputStream entries = new ZipInputStream(new ByteArrayInputStream(zip.body()))) {
            assertEquals("IntelligentAssistant_1_0.csv", entries.getNextEntry().getName());
            assertEquals("\"sid\"", new String(entries.readAllBytes(), "UTF-8"));
        }
        // After a successful download the task directory is removed.
        assertFalse(Files.exists(task));
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", V1 + "/healthcheck", null).statusCode());
    }

    private static DialogMsgDao dao() throws Exception {
        // Fetches the DAO by the bean name it is registered under, from the running context.
        return (DialogMsgDao) TestServer.get().getContext().getBean("dialogMsgDao");
    }

    private static void save(String sid, String topicId, int dialogType, long createTime) throws Exception {
        DialogMsg msg = new DialogMsg();
        msg.setSid(sid);
        msg.setTopicId(topicId);
        msg.setDialogType(dialogType);
        msg.setDialogStatus(1);
        msg.setCreateTime(createTime);
        dao().saveDialogMsg(msg);
    }

    /**
     * Sends one file mapping with the temporary directory as basePath; the pub-files call must
     * answer 200.
     */
    private static void deliver(String key, String etag) throws Exception {
        JSONObject pubModel = new JSONObject();
        pubModel.put("basePath", pub.toString());
        pubModel.put("files", Map.of(key, etag));
        assertEquals(200, TestServer.call("PUT", V1 + "/pub-files", pubModel.toJSONString()).statusCode());
    }

    /** The hotspot entries once the condition holds for them by dialogue type (or after 20 s). */
    private static JSONArray awaitHotspot(Predicate<Map<String, JSONObject>> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            JSONArray hotspot = JSONObject.parseObject(TestServer.call("GET", V1 + "/hotspot", null).body())
                .getJSONArray("data");
            if (condition.test(byType(hotspot)) || System.currentTimeMillis() > end) {
                return hotspot;
            }
            Thread.sleep(200);
        }
    }

    /**
     * Keys entries by their type string; if a type occurred twice, the later entry would win.
     */
    private static Map<String, JSONObject> byType(JSONArray hotspot) {
        Map<String, JSONObject> types = new HashMap<>();
        hotspot.forEach(entry -> types.put(((JSONObject) entry).getString("type"), (JSONObject) entry));
        return types;
    }

    /**
     * Uses a plain HttpClient so the body comes back as bytes for the zip and the role and token
     * headers can be set; the token header is sent only when given.
     */
    private static HttpResponse<byte[]> download(String taskId, String token, String roles) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + TestServer.get().getPort()
            + V1 + "/download?taskId=" + taskId)).header("x-user-roles", roles).POST(HttpRequest.BodyPublishers.noBody());
        if (token != null) {
            request.header("x-user-token", token);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    private static Connection connect() throws Exception {
        // Connects with the same mybatis.jdbc.* system properties the server uses, so the SQL sees
        // the server's tables.
        return DriverManager.getConnection(System.getProperty("mybatis.jdbc.url"),
            System.getProperty("mybatis.jdbc.username"), System.getProperty("mybatis.jdbc.password"));
    }

    private static void sql(String statement) throws Exception {
        try (Connection connection = connect(); Statement st = connection.createStatement()) {
            st.execute(statement);
        }
    }

    private static long count(String query) throws Exception {
        try (Connection connection = connect(); Statement st = connection.createStatement();
            ResultSet rs = st.executeQuery(query)) {
            // Reads the first column of the first row; the queries used are single-row counts.
            rs.next();
            return rs.getLong(1);
        }
    }
}
