/*
 * Keeps registered providers in step with the publication files, through full syncs and batched
 * incremental changes. initPub runs one full sync, on the pool by default or inline when syncInit
 * is set, and then schedules a full sync every pubSyncDelay seconds. pubChangeRequest merges each
 * incoming change into one pending request and reschedules a single delayed task, so changes that
 * arrive within pubChangeDelay seconds of each other are handled in one pubChanged run.
 * pubFullSync and pubChanged are both synchronized on this instance, so they never overlap. Each
 * runs the executor groups in ascending priority and waits for a group to finish before starting
 * the next.
 */
package com.huawei.cloudsop.pub;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.pub.client.IPubClient;
import com.huawei.cloudsop.pub.executor.PubChangeExecutor;
import com.huawei.cloudsop.pub.model.PubFiles;
import com.huawei.cloudsop.pub.provider.IPubProvider;
import com.huawei.cloudsop.pub.util.PubUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

class PubClient implements IPubClient {
    private static final OssLog LOGGER = OssLogFactory.getLogger(PubClient.class);

    private boolean syncInit = false;   // 初始化是否同步执行。缺省异步
    /**
     * Each inner list holds the executors that share one priority; the outer list is in ascending
     * priority order.
     */
    private List<List<PubChangeExecutor>> priorSortedPubChangeExecutors = new ArrayList<>();
    private ExecutorService threadPool;
    private final Object threadPoolLock = new Object();   // 如果没有线程池，内部延迟初始化

    /**
     * Holds the current file state. Full syncs replace it and changes update it, while executors
     * receive copies.
     */
    private PubFileCache pubCache = new PubFileCache();

    private PubFiles pubChangeRequest = null;  // 待处理的变更通知
    private final Object pubChangeRequestLock = new Object();

    private ScheduledExecutorService scheduledThreadPool;
    private final Object scheduledThreadPoolLock = new Object();

    private ScheduledFuture<?> notifyPubChangeFuture;  // 通知变更的任务
    private final Object scheduleLock = new Object();

    private long pubChangeDelay = 10;  // 单位秒
    private long pubSyncDelay = 600;   // 单位秒

    public void setThreadPool(ExecutorService threadPool) {
        synchronized (threadPoolLock) {
            this.threadPool = threadPool;
        }
    }

    public void setScheduledThreadPool(ScheduledExecutorService scheduledThreadPool) {
        synchronized (scheduledThreadPoolLock) {
            this.scheduledThreadPool = scheduledThreadPool;
        }
    }

    /**
     * A value of zero or less is logged and ignored, so the previous delay stays in effect.
     */
    public void setPubChangeDelay(long pubChangeDelay) {
        if (pubChangeDelay <= 0) {
            LOGGER.error("illegal pubChangeDelay: " + pubChangeDelay);
            return;
        }
        this.pubChangeDelay = pubChangeDelay;
    }

    /**
     * A value below 60 is logged and ignored, so the previous delay stays in effect.
     */
    public void setPubSyncDelay(long pubSyncDelay) {
        if (pubSyncDelay < 60) {
            LOGGER.error("illegal pubChangeDelay: " + pubSyncDelay);
            return;
        }
        this.pubSyncDelay = pubSyncDelay;
    }

    /**
     * For example, providers with priorities 2, 1 and 2 give the groups [p1] and then [p2, p2'],
     * with providers in a group kept in list order. The groups are appended to any that already
     * exist.
     */
    public synchronized void setPubProviders(List<IPubProvider> providers) {
        Map<Integer, List<PubChangeExecutor>> priorToExecutors = providers.stream().map(PubFactory::toExecutor)
            .collect(Collectors.groupingBy(PubChangeExecutor::getPriority, Collectors.toList()));
        List<Integer> sortedPriority = priorToExecutors.keySet().stream().sorted().collect(Collectors.toList());

        for (Integer priority : sortedPriority) {
            priorSortedPubChangeExecutors.add(priorToExecutors.get(priority));
        }
    }

    public void setSyncInit(boolean syncInit) {
        this.syncInit = syncInit;
    }

    /**
     * An injected pool is used as it is. The default has one thread and a queue of 1000 tasks, and
     * its thread ends after 60 s idle.
     */
    private ExecutorService getThreadPool() {
        synchronized (threadPoolLock) {
            if (Objects.isNull(threadPool)) {
                threadPool =
                    new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(1000),
                        new InnerThreadFactory("pub"));
                ((ThreadPoolExecutor) threadPool).allowCoreThreadTimeOut(true);
            }
            return threadPool;
        }
    }

    /**
     * The default has one thread, so the periodic full sync and the delayed change task never run
     * at the same time on it.
     */
    private ScheduledExecutorService getScheduledThreadPool() {
        synchronized (scheduledThreadPoolLock) {
            if (scheduledThreadPool == null) {
                scheduledThreadPool = Executors.newScheduledThreadPool(1,
                    new InnerThreadFactory("pub-schedule"));
            }
            return scheduledThreadPool;
        }
    }

    /**
     * The cache is updated first, so every executor gets both the change and a state that already
     * includes it.
     */
    synchronized void pubChanged(PubFiles pubChange) {
        pubCache.pubChanges(pubChange);

        for (Map.Entry<String, String> pubFile : pubChange.getFiles().entrySet()) {
            LOGGER.info("pub changes:{}", pubFile);
        }

        long lStart = System.currentTimeMillis();

        for (List<PubChangeExecutor> execList : priorSortedPubChangeExecutors) {
            for (PubChangeExecutor exec : execList) {
                // Each executor gets its own copy of the latest files.
                exec.executePubChange(getThreadPool(), pubChange, pubCache.getLatestPubFiles());
            }
            for (PubChangeExecutor exec : execList) {
                exec.awaitPubChangeTask();
            }
        }

        LOGGER.warn("pub changes cost:" + (System.currentTimeMillis() - lStart));
    }

    /**
     * A request is rejected if it is null, has no or empty files, or has no base path.
     */
    private boolean isIllegal(PubFiles pubChange) {
        return Objects.isNull(pubChange) || pubChange.getFiles() == null || pubChange.getFiles().isEmpty()
            || Objects.isNull(pubChange.getBasePath());
    }

    /**
     * Providers must be set before this call, since the full sync goes only through the groups
     * that exist when it runs. The first periodic run comes pubSyncDelay seconds after this call,
     * 600 s by default.
     */
    void initPub() {
        if (!syncInit) {
            PubUtil.submitTask(getThreadPool(), this::pubFullSync);
        } else {
            pubFullSync();
        }
        // 启动全量同步定时任务
        getScheduledThreadPool().scheduleWithFixedDelay(this::pubSyncConsume,
            pubSyncDelay, pubSyncDelay, TimeUnit.SECONDS);
    }

    /**
     * The periodic full sync; its exceptions are logged here, as one thrown out of a periodic task
     * would cancel all later runs.
     */
    private void pubSyncConsume() {
        try {
            pubFullSync();
        } catch (RuntimeException e) {
            LOGGER.error("", e);
        }
    }

    /**
     * The request is null when an earlier task has already taken it. Exceptions are logged here so
     * that a failing listener still leaves later requests to be handled.
     */
    private void pubRequestConsume() {
        PubFiles pubFiles = getPubChangeRequest();
        if (pubFiles != null) {
            try {
                pubChanged(pubFiles);
            } catch (Exception e) {
                LOGGER.error("", e);
            }
        }
    }

    /**
     * cancel(false) drops only a task that has not started; a running notification is not
     * interrupted. For example, requests at 0 s and 4 s cancel the first task and give one run at
     * 14 s with both changes merged.
     */
    private void schedulePubChangeTask(Runnable task) {
        synchronized (scheduleLock) {
            if (notifyPubChangeFuture != null) {
                notifyPubChangeFuture.cancel(false);  // 不处理正在通知的变更
            }
            notifyPubChangeFuture = getScheduledThreadPool().schedule(task, pubChangeDelay, TimeUnit.SECONDS);
        }
        LOGGER.warn("pub change scheduled to 10s later");
    }

    /**
     * Taking and clearing the request under one lock means a change offered afterwards starts a
     * new pending request and is not lost.
     */
    private PubFiles getPubChangeRequest() {
        synchronized (pubChangeRequestLock) {
            PubFiles request = pubChangeRequest;
            pubChangeRequest = null;
            return request;
        }
    }

    /**
     * When merging, a later value for the same path replaces the earlier one. For example, pending
     * {a:1} plus {a:2, b:""} gives {a:2, b:""}, and the empty value for b removes it from the
     * cache later. The merge writes into the files map of the first pending request.
     */
    private void offerChange(PubFiles request) {
        if (isIllegal(request)) {
            LOGGER.error("pub request is illegal:" + request);
            return;
        }
        synchronized (pubChangeRequestLock) {
            if (pubChangeRequest == null) {
                pubChangeRequest = request;
            } else {
                pubChangeRequest.getFiles().putAll(request.getFiles());  // 合并增量发布
            }
        }
    }

    /**
     * 全量同步 尽量避免与增量重叠质量降低，所以加锁
     */
    synchronized void pubFullSync() {
        LOGGER.warn("full pub sync start");
        long lStart = System.currentTimeMillis();

        PubFiles pubFiles = DeployAgentUtil.getDeployPubFiles();
        if (Objects.isNull(pubFiles)) {
            LOGGER.error("full pub sync failed");
            return;
        }

        pubCache.initPubFiles(pubFiles);

        for (List<PubChangeExecutor> execList : priorSortedPubChangeExecutors) {
            for (PubChangeExecutor exec : execList) {
                exec.executePubSync(getThreadPool(), pubCache.getLatestPubFiles());
            }
            for (PubChangeExecutor exec : execList) {
                exec.awaitPubSyncTask();
            }
        }

        LOGGER.warn("full pub sync end, cost:" + (System.currentTimeMillis() - lStart));
    }

    @Override
    public void pubChangeRequest(PubFiles pubFiles) {
        offerChange(pubFiles);
        schedulePubChangeTask(this::pubRequestConsume);
    }
}
