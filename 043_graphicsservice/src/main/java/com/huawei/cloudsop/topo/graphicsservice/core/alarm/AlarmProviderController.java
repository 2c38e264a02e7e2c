/*
 * Polls one alarm provider on a background thread and passes each batch of changed alarms to
 * UserRoleService.handleAlarmChanges. initialize looks the provider up and starts the fixed-delay
 * task, and destroy releases the provider. After destroy, scheduled runs find the provider null
 * and return at once while the scheduler keeps running. The poll and destroy both hold this
 * object's monitor, so a poll never reads a provider that destroy is tearing down.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.alarm;

import com.huawei.cloudsop.topo.graphicsservice.core.common.BeanHelper;
import com.huawei.cloudsop.topo.graphicsservice.core.common.TopoConf;
import com.huawei.cloudsop.topo.graphicsservice.external.alarm.IAlarmProvider;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component(AlarmProviderController.BEAN_ID)
public class AlarmProviderController {

    private static final TopoLog LOG = TopoLogFactory.getLog(AlarmProviderController.class);
    public static final String BEAN_ID = "alarmProviderController";

    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new TopoThreadFactory(
            "alarmManager"));

    private volatile IAlarmProvider provider;

    @Resource(name = AlarmMemCache.BEAN_ID)
    private AlarmMemCache alarmCache;
    @Resource
    private UserRoleService userRoleMgr;
    @Resource
    private BeanHelper beanHelper;

    /**
     * Keeps the task from being scheduled twice; it is never reset, so calling initialize after
     * destroy fetches a new provider and the existing task picks it up.
     */
    private boolean isRunning = false;

    /**
     * 初始化
     *
     * @return 是否成功
     */
    public boolean initialize() {
        if (provider == null) {
            provider = beanHelper.getAlarmProvider();
            if (provider == null) {
                LOG.warn("no alarm provider");
                // 无告警提供者时默认返回true
                return true;
            } else {
                LOG.warn("alarm provider is " + provider.getClass());
                provider.initialize();
                // 启动处理线程
                startPeriodTask();
            }
        }
        return isRunning;
    }

    private void startPeriodTask() {
        if (isRunning) {
            return;
        }
        // Delay between runs in milliseconds, read from configuration with 5000 as the default;
        // the first run also waits one full period.
        int period = TopoConf.getIntProp("alarmChangeProcessPeriod", 5000);
        scheduler.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                syncUpdateAlarms();
            }
        }, period, period, TimeUnit.MILLISECONDS);
        isRunning = true;
    }

    /**
     * 周期性获取告警变化，并交由用户角色服务处理
     */
    private void syncUpdateAlarms() {
        // Every Throwable is caught because an exception escaping a scheduleWithFixedDelay task
        // stops all later runs.
        try {
            Map<String, int[]> almChgs;
            boolean isFullSyncAlarm;
            synchronized (this) {
                IAlarmProvider current = provider;
                if (current == null) {
                    return;
                }
                almChgs = current.getChangedAlarms();
                isFullSyncAlarm = current.isFullSyncAlarm();
            }
            // Nothing is passed on when the provider returns null or an empty incremental batch;
            // an empty full sync still goes on to handleAlarmChanges.
            if (almChgs == null || (almChgs.isEmpty() && !isFullSyncAlarm)) {
                LOG.debug("no alarm changes");
                return;
            }
            userRoleMgr.handleAlarmChanges(almChgs, isFullSyncAlarm);
            if (isFullSyncAlarm) {
               LOG.warn("full sync alarm ending", "full size", almChgs.size());
            }
        } catch (Throwable e) {
            LOG.error("syncUpdateAlarms error", e);
        }
    }

    /**
     * 停止告警处理，销毁告警提供者
     */
    public synchronized void destroy() {
        if (provider != null) {
            LOG.warn("destroy provider:" + provider.getClass());
            provider.destroy();
        }
        provider = null;
    }
}
