/*
 * Wraps methods annotated with ConcurrencyController and limits how many run at once with a
 * semaphore chosen by the annotation's value. Limiting applies only when maxHeapMemory, checked
 * once at class load, is below 300, or when the annotation forces it. Only the key global exists,
 * with 10 permits; any other key runs the method unlimited. A caller waits up to the annotation's
 * timeout for a permit, gets a ServiceException with HTTP 500 on timeout or interrupt, and gives
 * the permit back once the method returns or throws.
 */
package com.huawei.cloudsop.topo.concurrent;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.BasicUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Semaphore;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

/**
 * 并发请求控制的切面类，如果最大堆内存 >= 300MB,将不会控制请求，否则将使用默认的"global" 作为默认的并发控制的信号量
 */
@Aspect
@Order(1)
@Component
public class ConcurrencyControllerAOP {
    private static final TopoLog LOG = TopoLogFactory.getLog(ConcurrencyControllerAOP.class);
    private static final int MAX_CONTROL_MEMORY = 300;
    private static final int MAX_GLOBAL_CURRENCY = 10;
    private static final boolean ENABLED = needControlConcurrency();
    private static final Map<String, Semaphore> SEMAPHORES;

    static {
        Map<String, Semaphore> semaphores = new HashMap<>();
        // 默认的Semaphore
        semaphores.put("global", new Semaphore(MAX_GLOBAL_CURRENCY));
        SEMAPHORES = Collections.unmodifiableMap(semaphores);
    }

    /**
     * 如果最大堆内存小于300MB，则控制并发
     */
    private static boolean needControlConcurrency() {
        return BasicUtil.maxHeapMemory() < MAX_CONTROL_MEMORY;
    }

    @Around("@annotation(concurrencyController)")
    public Object proceed(ProceedingJoinPoint joinPoint, ConcurrencyController concurrencyController) throws Throwable {
        if (!ENABLED && !concurrencyController.forceEnabled()) {
            return joinPoint.proceed();
        }

        Semaphore semaphore = null;
        boolean lockAcquired = false;
        try {
            semaphore = SEMAPHORES.get(concurrencyController.value());
            if (Objects.isNull(semaphore)) {
                return joinPoint.proceed();
            }

            // tryAcquire returns false on timeout rather than throwing; with the defaults, an
            // eleventh concurrent call waits 30 seconds for one of the ten permits.
            lockAcquired = semaphore.tryAcquire(concurrencyController.timeOut(), concurrencyController.timeOutUnit());

            if (!lockAcquired) {
                LOG.error("acquire semaphore failed.", "semaphore", concurrencyController.value());
                throw new ServiceException("acquire semaphore failed.", HttpStatus.INTERNAL_SERVER_ERROR.value());
            }

            return joinPoint.proceed();
        } catch (InterruptedException e) {
            LOG.error("acquire semaphore interrupted.", "semaphore", concurrencyController.value());
            throw new ServiceException("acquire semaphore interrupted.", HttpStatus.INTERNAL_SERVER_ERROR.value());
        } finally {
            // lockAcquired guards the release so a call that timed out or was interrupted never
            // returns a permit it did not take, which would push the count above 10.
            if (Objects.nonNull(semaphore) && lockAcquired) {
                semaphore.release();
            }

        }
    }

}
