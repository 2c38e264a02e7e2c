package com.huawei.cloudsop.pub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.pub.client.IPubClient;
import com.huawei.cloudsop.pub.listener.IPubChangeListener;
import com.huawei.cloudsop.pub.listener.IPubChangeStorage;
import com.huawei.cloudsop.pub.model.PubFiles;
import com.huawei.cloudsop.pub.model.PubInfo;
import com.huawei.cloudsop.pub.provider.IPubProvider;
import com.huawei.cloudsop.pub.storage.MemPubChangeStore;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.stereotype.Component;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

class PubClientTest {
    private static final String FILE = "conf/a.properties";

    @TempDir
    static Path dir;

    @BeforeAll
    static void servePubFiles() throws Exception {
        Files.createDirectories(dir.resolve("conf"));
        Files.writeString(dir.resolve(FILE), "x=1");
        System.setProperty("deployagent.pubfiles.dir", dir.toString());
        TestServer.get();
    }

    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.get() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
    }

    @Test
    void fullSyncAndPushedChangeReachTheListenerWithTheContent() throws Exception {
        PubClient client = (PubClient) TestServer.get().getContext().getBean(IPubClient.class);
        ContentListener listener = TestServer.get().getContext().getBean(ContentListener.class);
        client.pubFullSync();
        assertEquals("x=1", listener.contents.get(FILE));

        Files.writeString(dir.resolve(FILE), "x=2");
        JSONObject pubFiles = JSON.parseObject(TestServer.call("GET", "/rest/plat/deploy-agent/v1/pub-files", null).body());
        client.pubChangeRequest(new PubFiles(pubFiles.getString("basePath"),
            new HashMap<>(Map.of(FILE, pubFiles.getJSONObject("files").getString(FILE))), null));
        await(() -> "x=2".equals(listener.contents.get(FILE)));
        assertEquals("x=2", listener.contents.get(FILE));
    }

    @Test
    void periodicSyncGoesOnAfterAFailedRun() throws Exception {
        ContentListener listener = new ContentListener();
        AtomicInteger loads = new AtomicInteger();
        PubClient client = new PubClient();
        client.setPubProviders(List.of(new IPubProvider() {
            @Override
            public IPubChangeListener getListener() {
                return listener;
            }

            @Override
            public IPubChangeStorage getPubChangeStorage() {
                return new MemPubChangeStore() {
                    @Override
                    public List<PubInfo> loadPubInfos() {
                        if (loads.incrementAndGet() <= 2) {
                            throw new IllegalStateException("storage down");
                        }
                        return super.loadPubInfos();
                    }
                };
            }
        }));
        ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1) {
            @Override
            public ScheduledFuture<?> scheduleWithFixedDelay(Runnable task, long initial, long delay, TimeUnit unit) {
                return super.scheduleWithFixedDelay(task, 50, 50, TimeUnit.MILLISECONDS);
            }
        };
        client.setScheduledThreadPool(timer);
        client.initPub();
        await(() -> listener.contents.containsKey(FILE));
        timer.shutdownNow();
        assertTrue(listener.contents.containsKey(FILE));
    }

    /** A pub listener of the program: keeps the content of each pub file it is told of. */
    @Component
    static class ContentListener implements IPubChangeListener {
        private final Map<String, String> contents = new ConcurrentHashMap<>();

        @Override
        public List<PubInfo> pubChanged(List<PubInfo> pubInfos) {
            List<PubInfo> failed = new ArrayList<>();
            for (PubInfo pub : pubInfos) {
                try {
                    if (pub.isDeleted()) {
                        contents.remove(pub.getRelativePath());
                    } else {
                        contents.put(pub.getRelativePath(), PubFileRestResolver.getContent(pub.getSummary()));
                    }
                } catch (ServiceException e) {
                    failed.add(pub);
                }
            }
            return failed;
        }
    }
}
