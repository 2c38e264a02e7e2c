/*
 * Keeps the type memory cache in step with a type provider obtained from the bean helper.
 * initialize fetches and initializes the provider, then starts a single-threaded task that
 * periodically calls run. Each run polls the provider for change batches and applies them to
 * typeCache in order, then notifies the user-role service. destroy stops the scheduler and drops
 * the provider, and a later initialize call can fetch a provider again and restart the task.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.type;

import com.huawei.cloudsop.topo.graphicsservice.core.common.BeanHelper;
import com.huawei.cloudsop.topo.graphicsservice.core.common.TopoConf;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.type.ITypeProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.type.TypeDefine;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("typeProviderController")
public class TypeProviderController implements Runnable {
    private static final TopoLog LOG = TopoLogFactory.getLog(TypeProviderController.class);

    public static final String BEAN_ID = "typeProviderController";

    /**
     * A single worker thread means syncTypes runs never overlap, so cache changes are applied one
     * batch at a time.
     */
    private ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(new TopoThreadFactory("typeManager"));

    /**
     * Null until initialize finds a provider, and null again after destroy; every method that uses
     * it checks for null first.
     */
    private ITypeProvider provider = null;

    @Resource(name = "typeCache")
    private TypeMemCache typeCache;

    @Resource
    private UserRoleService userRoleMgr;

    @Resource
    private BeanHelper beanHelper;


    private volatile boolean isRunning = false;

    /**
     * Set true when no provider exists or once provider.initialize succeeds; while it is false,
     * each initialize call retries provider.initialize.
     */
    private volatile boolean isInitialized = false;


    public boolean initialize() {
        if (provider == null) {
            // get provider
            provider=beanHelper.getTypeProvider();
            // With no provider there is nothing to poll, so the call reports success without
            // starting the periodic task.
            if (provider == null) {
                isInitialized = true;
                LOG.warn("no provider", "controller", this);
                return true;
            }
            LOG.warn("type provider is " + provider.getClass(), new Object[]{});
        }

        if (!isInitialized) {
            isInitialized = provider.initialize();
        }

        // This runs even when provider.initialize returned false, so polling starts anyway and a
        // later initialize call only retries the provider setup.
        startPeriodTask();

        return isInitialized;
    }

    public List<TypeDefine> geTypesByLang(String lang) {
        if (provider == null) {
            return Collections.emptyList();
        }
        return provider.getTypesByLang(lang);
    }

    private void startPeriodTask() {
        if (isRunning) return;
        // A scheduler shut down by destroy is replaced, so the task starts again.
        if (scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor(new TopoThreadFactory("typeManager"));
        }
        // The period is in milliseconds and defaults to 10000. The first check runs one period
        // after scheduling, and each later one runs a full period after the previous run ends.
        int period = TopoConf.getIntProp("typeChangeProcessPeriod", 10000);
        // 定时检查类型变更
        scheduler.scheduleWithFixedDelay(this, period, period, TimeUnit.MILLISECONDS);
        isRunning = true;
    }


    @Override
    public void run() {
        syncTypes();
    }

    private void syncTypes() {
        // Catching Throwable keeps the schedule alive, because an exception escaping a
        // scheduleWithFixedDelay task cancels all later runs.
        try {
            if (provider == null) return;
            List<CUDData<List<TypeDefine>>> types = provider.getTypes();
            if (types == null || types.isEmpty()) {
                LOG.trace("no changes", new Object[0]);
                return;
            }
            processChanges(types);
        } catch (Throwable e) {
            LOG.error("syncTypes error", new Object[]{e});
        }
    }

    private void processChanges(List<CUDData<List<TypeDefine>>> chgsList) {
        // Batches are applied in list order, so a clear followed by an add leaves only the added
        // types. An unknown change type is logged and skipped without stopping the rest.
        for (CUDData<List<TypeDefine>> chgs : chgsList) {
            if ("clear".equals(chgs.getChangeType())) {
                typeCache.clear();
            } else if ("add".equals(chgs.getChangeType())) {
                typeCache.add(chgs.getData());
            } else if ("delete".equals(chgs.getChangeType())) {
                typeCache.remove(chgs.getData());
            } else if ("update".equals(chgs.getChangeType())) {
                typeCache.update(chgs.getData());
            } else {
                LOG.error("unexpected value", new Object[]{"changeType", chgs.getChangeType()});
            }
        }
        // Called once per polled batch, after all its changes, and only when the provider reported
        // at least one change.
        userRoleMgr.handleTypeDefChange();
    }

    public void destroy() {
        scheduler.shutdown();
        isRunning = false;
        if (provider != null) {
            LOG.warn("destroy provider:" + provider.getClass(), new Object[]{});
            provider.destroy();
        }
        // With the provider null, geTypesByLang returns an empty list and no further syncTypes run
        // is scheduled.
        provider = null;
    }
}
