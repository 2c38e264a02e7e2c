/*
 * Fills the concurrency limit of a Spring-managed bean with ten blocked calls, then checks that an
 * extra call waits the 200 ms timeout and fails with HTTP 500. It then checks that the limit frees
 * up once the blocked calls end. The bean is taken from the server's context so that the
 * annotation's advice applies to its calls.
 */
package com.huawei.cloudsop.topo.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.Test;
import org.springframework.stereotype.Component;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class ConcurrencyControllerAOPTest {
    @Test
    void callerBeyondTheTenPermitsTimesOutWith500() throws Exception {
        Limited limited = TestServer.get().getContext().getBean(Limited.class);
        CountDownLatch release = new CountDownLatch(1);
        ExecutorService pool = Executors.newFixedThreadPool(10);
        for (int i = 0; i < 10; i++) {
            pool.submit(() -> limited.hold(release));
        }
        // Polls the counter until all ten calls are inside hold, so the permits are surely taken
        // before the extra call is made.
        while (limited.holding() < 10) {
            Thread.sleep(10);
        }
        // The extra call gets no permit within 200 ms and fails with 500 without entering hold, so
        // the counter stays at 10.
        assertEquals(500, assertThrows(ServiceException.class, () -> limited.hold(new CountDownLatch(0))).getHttpCode());
        release.countDown();
        pool.shutdown();
        pool.awaitTermination(5, TimeUnit.SECONDS);
        // With the pool finished, the permits are free again and this call passes: 10 earlier
        // calls plus this one give 11, and the refused call was never counted.
        limited.hold(new CountDownLatch(0));
        assertEquals(11, limited.holding());
    }

    @Component
    static class Limited {
        private final AtomicInteger holding = new AtomicInteger();

        int holding() {
            return holding.get();
        }

        @ConcurrencyController(forceEnabled = true, timeOut = 200, timeOutUnit = TimeUnit.MILLISECONDS)
        public Object hold(CountDownLatch release) throws ServiceException, InterruptedException {
            holding.incrementAndGet();
            release.await();
            return null;
        }
    }
}
