/*
 * Base for executors that feed configuration-item changes to a single listener. File entries from
 * PubFiles become PubInfo objects, and the listener's filter screens them. The transfer then
 * merges them with the latest state and the stored state, and the listener receives them sorted.
 * Items the listener did not report as failed are written back to storage. pubChange handles an
 * incremental batch, while pubSync compares the full latest set against storage. Subclasses decide
 * whether these run inline or on an executor.
 */
package com.huawei.cloudsop.pub.executor;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.pub.listener.IPubChangeListener;
import com.huawei.cloudsop.pub.listener.IPubChangeStorage;
import com.huawei.cloudsop.pub.model.PubFiles;
import com.huawei.cloudsop.pub.model.PubInfo;
import com.huawei.cloudsop.pub.transfer.IPubChangeTransfer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 配置监听任务执行者
 *
 */
public abstract class PubChangeExecutor implements Comparable<PubChangeExecutor> {

    private static final OssLog LOGGER = OssLogFactory.getLogger(PubChangeExecutor.class);

    /**
     * The one listener this executor serves; its filter screens every item and its priority orders
     * executors.
     */
    private IPubChangeListener listener;
    private IPubChangeTransfer pubChangeTransfer;
    private IPubChangeStorage pubChangeStorage;

    PubChangeExecutor(@Nonnull IPubChangeListener listener, @Nonnull IPubChangeTransfer pubChangeTransfer,
                             @Nonnull IPubChangeStorage pubChangeStorage) {
        this.listener = listener;
        this.pubChangeTransfer = pubChangeTransfer;
        this.pubChangeStorage = pubChangeStorage;
    }

    public abstract void executePubChange(ExecutorService executor,
                                          PubFiles pubChanges, PubFiles latestPubs);

    public abstract void executePubSync(ExecutorService executor, PubFiles latestPubs);

    public abstract void awaitPubChangeTask();

    public abstract void awaitPubSyncTask();

    public int getPriority() {
        return getListener().getPriority();
    }

    final IPubChangeListener getListener() {
        return listener;
    }

    final void pubSync(PubFiles latestPubs) {
        // 把latest事件转化成pub
        List<PubInfo> latestAcceptPubs = toAcceptPubInfos(latestPubs);
        Map<String, PubInfo> pathToPub = toPubMap(latestAcceptPubs);
        // 从storage加载
        Collection<PubInfo> storedPub = pubChangeStorage.loadPubInfos();
        // For example, storage holds a(s1) and b(s2), and latest holds a(s1) and c(s3). Then a is
        // dropped because it is unchanged, b is added with an empty summary because it was
        // deleted, and c stays because it is new. Only b and c are notified.
        for (PubInfo pubInfo : storedPub) {
            PubInfo latestPub = pathToPub.get(pubInfo.getRelativePath());
            if (latestPub == null) {
                // 空摘要标识当前配置被删除了，但listener尚未处理
                pathToPub.put(pubInfo.getRelativePath(), new PubInfo(
                        latestPubs.getBasePath(), pubInfo.getRelativePath(), ""));
            } else if (Objects.equals(latestPub.getSummary(), pubInfo.getSummary())) {
                // summary unchanged, no need to notify listener
                pathToPub.remove(pubInfo.getRelativePath());
            }
        }

        // 通知发现变化的配置项
        notifyAcceptPubChange(new ArrayList<>(pathToPub.values()), latestPubs);
    }

    /**
     * Items that fail the filter are dropped. If none remain, the method returns before storage is
     * loaded or rewritten.
     */
    final void pubChange(PubFiles pubChanges, PubFiles latestPubs) {
        List<PubInfo> acceptPubChanges = toAcceptPubInfos(pubChanges);
        if (acceptPubChanges.isEmpty()) {
            // 没有需要通知listener的变化事件
            return;
        }
        notifyAcceptPubChange(acceptPubChanges, latestPubs);
    }

    /**
     * Storage is loaded here again, so both pubChange and pubSync transfer against the current
     * stored state.
     */
    private void notifyAcceptPubChange(List<PubInfo> acceptPubChanges, PubFiles latestPubs) {
        // 从storage加载
        Collection<PubInfo> storedPub = pubChangeStorage.loadPubInfos();
        // 基于latestPubs中过滤符合条件的配置项
        Map<String, PubInfo> acceptLatestPubs = toPubMap(toAcceptPubInfos(latestPubs));
        // 转化数据
        List<PubInfo> acceptPub = pubChangeTransfer.transfer(acceptPubChanges, acceptLatestPubs, storedPub);

        // If the transfer says no notification is needed, storage is left untouched.
        if (pubChangeTransfer.shouldNotifyListener(acceptPub)) {
            // 通知listener，并返回失败的配置项
            List<PubInfo> failedPub = acceptPub;
            long start = System.currentTimeMillis();
            try {
                List<PubInfo> sortedList = acceptPub.stream().sorted(getComparator())
                        .collect(Collectors.toList());
                failedPub = listener.pubChanged(sortedList);
            } catch (Exception e) {
                LOGGER.error("pub change failed:" + listener.getClass().getName(), e);
            }
            
            // The slow-call warning fires after more than 1000 ms, whether the listener returned
            // or threw.
            if (System.currentTimeMillis() - start > 1000) {
                LOGGER.warn("listener {}, pub change cost:{}",
                        listener.getClass().getName(), System.currentTimeMillis() - start);
            }

            // 保存结果数据
            storePubChangeResult(storedPub, acceptPub, failedPub);
        }
    }

    /**
     * Each map key becomes the relative path and each value the summary, with the base path shared
     * by all items; the listener's filter is applied per item.
     */
    private List<PubInfo> toAcceptPubInfos(PubFiles pubFiles) {
        return pubFiles.getFiles().entrySet().stream()
                .map(entry -> new PubInfo(pubFiles.getBasePath(), entry.getKey(), entry.getValue()))
                .filter(listener.getFilter()::accept)
                .collect(Collectors.toList());
    }

    /**
     * Success is the accepted items minus any whose relative path appears in failedPub; a null or
     * empty failedPub means all succeeded. The transfer then builds what is actually stored from
     * the old stored items and the successes.
     */
    private void storePubChangeResult(Collection<PubInfo> storedPub,
                                      List<PubInfo> acceptPub, List<PubInfo> failedPub) {
        Collection<PubInfo> successPub = acceptPub;
        if (!CollectionUtils.isEmpty(failedPub)) {
            Map<String, PubInfo> acceptPathToInfo = toPubMap(acceptPub);
            for (PubInfo pub : failedPub) {
                acceptPathToInfo.remove(pub.getRelativePath());
            }
            successPub = acceptPathToInfo.values();
        }
        pubChangeStorage.storePubInfos(pubChangeTransfer.toStorePubInfo(storedPub, successPub));
    }

    private Map<String, PubInfo> toPubMap(Collection<PubInfo> storedPub) {
        // Collectors.toMap throws IllegalStateException if two items share a relative path.
        return storedPub.stream().collect(Collectors.toMap(PubInfo::getRelativePath, Function.identity()));
    }

    private Comparator<PubInfo> getComparator() {
        // Items with an empty summary, which mark deletions, come first, and each group is ordered
        // by relative path. For example, b("x"), a(""), c("") sort as a, c, b.
        return (pubA, pubB) -> {
            if (StringUtils.isEmpty(pubA.getSummary())) {
                if (StringUtils.isEmpty(pubB.getSummary())) {
                    return pubA.getRelativePath().compareTo(pubB.getRelativePath());
                } else {
                    return -1;
                }
            } else {
                if (StringUtils.isEmpty(pubB.getSummary())) {
                    return 1;
                } else {
                    return pubA.getRelativePath().compareTo(pubB.getRelativePath());
                }
            }
        };
    }

    /**
     * A null future means nothing was submitted. The interrupt flag is restored, and task failures
     * are logged rather than rethrown, so callers continue either way.
     */
    final void awaitTask(Future<?> future) {
        if (future != null) {
            try {
                future.get();
            } catch (InterruptedException | ExecutionException e) {
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                LOGGER.error("", e);
            }
        }
    }
}
