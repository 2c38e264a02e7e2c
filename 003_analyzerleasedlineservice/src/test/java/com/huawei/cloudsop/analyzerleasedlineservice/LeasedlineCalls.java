package com.huawei.cloudsop.analyzerleasedlineservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Calls to the running program under /rest, for the tests of the leased line service and website.
 */
public final class LeasedlineCalls {
    private LeasedlineCalls() {
    }

    public static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, "/rest" + path, body).statusCode();
    }

    /** The answer's body, after checking that it is 200. */
    public static String ok(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, "/rest" + path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    public static String field(String json, String name) {
        return JSON.parseObject(json).getString(name);
    }

    /** Gives the records (a JSON array) of the kind to the owner-data stand-in, for the leased line service. */
    public static void give(String kind, String records) throws Exception {
        ok("POST", "/ownerdata/v1/analyzerleasedlineservice/" + kind, records);
    }

    /**
     * Makes the calls while the topology stand-in answers three nodes (tn-a, tn-b, tn-c) and the links a-b and
     * b-c from a data folder of its own, then gives the stand-in its folder back.
     */
    public static void withTopology(Calls calls) throws Exception {
        Path dir = Files.createTempDirectory("leasedline-topology");
        Files.writeString(dir.resolve("nodes.json"), "[{\"objId\":1,\"resId\":\"tn-a\",\"label\":\"A\",\"typeId\":\"pe\"},"
            + "{\"objId\":2,\"resId\":\"tn-b\",\"label\":\"B\",\"typeId\":\"pe\"},{\"objId\":3,\"resId\":\"tn-c\"}]");
        Files.writeString(dir.resolve("links.json"), "[{\"resId\":\"tl-ab\",\"label\":\"a-b\",\"leftId\":1,\"rightId\":2},"
            + "{\"resId\":\"tl-bc\",\"leftId\":2,\"rightId\":3}]");
        String before = System.getProperty("topostub.data.dir");
        System.setProperty("topostub.data.dir", dir.toString());
        try {
            calls.run();
        } finally {
            if (before == null) {
                System.clearProperty("topostub.data.dir");
            } else {
                System.setProperty("topostub.data.dir", before);
            }
        }
    }

    /** Calls to the program. */
    public interface Calls {
        void run() throws Exception;
    }
}
