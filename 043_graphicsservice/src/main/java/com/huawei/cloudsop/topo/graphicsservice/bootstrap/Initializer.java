/*
 * Loads topology data into memory when the web application starts and tells callers whether it is
 * ready. On context start it hands state definitions over, launches the message-consumer task on
 * its own thread, and queues run() on a one-thread pool. run() does a primary stage (views, id
 * tree, link relations) and then a secondary stage (security, types, alarms, states, state cache).
 * A step runs only while every earlier step returned true. isReady() uses the last constructed
 * instance, resubmits run() while initialization is incomplete and idle, and answers with the
 * primary result only.
 */
package com.huawei.cloudsop.topo.graphicsservice.bootstrap;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.core.alarm.AlarmProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.common.TopoConf;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.security.SecurityProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.state.StateMemCache;
import com.huawei.cloudsop.topo.graphicsservice.core.state.StateProviderController;
import com.huawei.cloudsop.topo.graphicsservice.core.topoview.TopoViewMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.type.TypeProviderController;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.RhmEventManager;
import com.huawei.cloudsop.topo.graphicsservice.external.state.IStateDefineInitializer;
import com.huawei.cloudsop.topo.graphicsservice.model.filter.ThreadContextListener;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * 初始化器，主要用于初始化数据到内存中
 *
 */
public class Initializer implements ServletContextListener, Runnable {
    private static final TopoLog LOG = TopoLogFactory.getLog(Initializer.class);

    /**
     * At most one worker thread, which dies after 10 idle seconds, and up to 10 waiting tasks; a
     * further pending submission is rejected and logged in submitInitTask.
     */
    private ThreadPoolExecutor exec = new ThreadPoolExecutor(0, 1, 10L,
        TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10),
        new TopoThreadFactory("Initializer"));

    /**
     * Volatile because run() writes these on the pool thread while request threads read them
     * through isReady().
     */
    private volatile boolean isPrimaryInited = false;
    private volatile boolean isSecondaryInited = false;
    private volatile boolean isInitializing = false;

    /**
     * Set by the constructor, so isReady() uses whichever instance was built last; while it is
     * null, isReady() reports false.
     */
    private static Initializer instance;

    static {
        ThreadContext.addListener(new ThreadContextListener());
    }

    public Initializer() {
        setInstance(this);
    }

    private static void setInstance(Initializer ins) {
        instance = ins;
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        getBean(IStateDefineInitializer.class).initializeDefinition(TopoConf.getStateDefines());
        startEventTask();
        submitInitTask();
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        LOG.info("topo graphicsservice contextDestroyed");
    }

    private void submitInitTask() {
        try {
            exec.execute(this);
        } catch (RejectedExecutionException ex) {
            LOG.error("", new Object[] {ex});
        }
    }

    public void startEventTask() {
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor(new TopoThreadFactory(
                "graphcis-kafkaMsg-Consumer"));
            executor.execute(getBean(RhmEventManager.class));
            // shutdown() only refuses new tasks: the consumer already submitted keeps running, and
            // the thread ends when it returns.
            executor.shutdown();
        } catch (RuntimeException ex) {
            LOG.error("graphcis-kafkaMsg-Consumer failed.", new Object[] {ex.getMessage()});
        }
    }

    @Override
    public void run() {
        if (isInitialized()) {
            return;
        }
        try {
            // Set inside the task rather than at submission, so isReady() calls made before it
            // starts can queue extra runs; those return at once if both stages already succeeded.
            isInitializing = true;
            long start = System.currentTimeMillis();
            LOG.warn("topographics init start");
            boolean isSuccess = getBean(TopoViewMgr.class).initialize();
            isSuccess = isSuccess && getBean(IdTreeService.class).initialize();
            isSuccess = isSuccess && getBean(LinkRelationMgr.class).initialize();

            // The secondary stage runs only if every primary step returned true; a
            // RuntimeException skips both flag assignments, leaving the earlier values.
            boolean isSecSuc = isSuccess && getBean(SecurityProviderController.class).initialize();
            isSecSuc = isSecSuc && getBean(TypeProviderController.class).initialize();
            isSecSuc = isSecSuc && getBean(AlarmProviderController.class).initialize();
            isSecSuc = isSecSuc && getBean(StateProviderController.class).initialize();
            isSecSuc = isSecSuc && getBean(StateMemCache.class).initArrState();
            isSecondaryInited = isSecSuc;

            // Assigned after the secondary stage, so isReady() keeps reporting false until both
            // stages finish, even if the primary stage succeeded early.
            isPrimaryInited = isSuccess;
            LOG.error(String.format(Locale.ROOT,
                "topographics init end, cost %d, primaryInited %s, secondaryInited %s",
                System.currentTimeMillis() - start, isPrimaryInited, isSecondaryInited));
        } catch (RuntimeException ex) {
            LOG.error("", new Object[] {ex});
        } finally {
            // Cleared even on failure, so a later isReady() call can resubmit the task.
            isInitializing = false;
        }
    }

    private <T> T getBean(Class<T> tCls) {
        return SpringContextHolder.instance().getBeanWithConfirm(tCls);
    }

    private boolean isInitialized() {
        return isPrimaryInited && isSecondaryInited;
    }

    public static boolean isReady() {
        if (instance != null) {
            // Retries whenever either stage is unfinished and nothing is running; for example,
            // primary true with secondary false queues a retry but still returns true.
            if (!instance.isInitialized() && !instance.isInitializing) {
                instance.submitInitTask();
            }
            return instance.isPrimaryInited;
        } else {
            return false;
        }
    }
}
