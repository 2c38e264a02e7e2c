/*
 * Runs one data export on the shared pool and records how it ended. Callers check isLimitReached
 * and call incCurTaskNum before submitting; the task itself only decrements the shared counter.
 * Inside task the CSV export runs first and a success audit log follows. An XBotException or
 * IOException instead marks the cached progress with error code -1 and writes a failure audit log.
 * Either way the finally block releases the counter slot and closes the task's entry in
 * ExportProgressCache.
 */
package com.huawei.cloudsop.xbotservice.statistics.export;

import com.huawei.bsp.biz.audit.ann.AuditResult;
import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.cloudsop.xbotservice.exception.XBotException;
import com.huawei.cloudsop.xbotservice.handler.cache.ExportProgressCache;
import com.huawei.cloudsop.xbotservice.operlog.OperationLogUtil;
import com.huawei.cloudsop.xbotservice.statistics.model.ExportProgress;
import com.huawei.cloudsop.xbotservice.threadpool.XbotTask;
import com.huawei.cloudsop.xbotservice.util.ResourceFileUtil;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 导出数据任务
 *
 */
public class ExportDataTask extends XbotTask {
    private static final Logger LOGGER = LoggerFactory.getLogger(ExportDataTask.class);

    /**
     * Priority is above the int default of 0, so XbotTask.compareTo puts export tasks ahead of
     * default-priority tasks in the pool queue.
     */
    private static final int PRIORITY = 1;

    private static final int MAX_TASK = 3;

    /**
     * Shared by every instance; it counts exports that have been started and have not yet
     * finished.
     */
    private static final AtomicInteger CUR_TASK_NUM = new AtomicInteger(0);

    private static final String EXPORT_DATA_SUCCESS_RES_ID = "com.huawei.cloudsop.xbot.exportsuccess";

    private final String taskId;

    private final int dataSize;

    private final String userName;

    private final String ipAddress;

    public ExportDataTask(String taskId, int dataSize, HttpServletRequest request) {
        super.setTaskName("ExportTask");
        super.setPriority(PRIORITY);
        this.taskId = taskId;
        this.dataSize = dataSize;
        // User name and address are read here, on the request thread, so the task keeps plain
        // strings instead of the request object.
        userName = request.getHeader("x-user-name");
        ipAddress = HttpUtil.getRemoteAddr(request);
    }

    public static boolean isLimitReached() {
        // With MAX_TASK at 3, counts 0 to 2 allow another export and a count of 3 or more refuses
        // one.
        return CUR_TASK_NUM.get() >= MAX_TASK;
    }

    public static void decCurTaskNum() {
        CUR_TASK_NUM.getAndDecrement();
        LOGGER.info("Export data task finish, remaining tasks num\uff1a{}", CUR_TASK_NUM.get());
    }

    public static void incCurTaskNum() {
        CUR_TASK_NUM.getAndIncrement();
        LOGGER.info("Export data task start, current tasks num\uff1a{}", CUR_TASK_NUM.get());
    }

    @Override
    public void task() {
        try {
            Data2Csv data2Csv = new Data2Csv();
            data2Csv.exportData2Csv(taskId, dataSize);

            OperationLogUtil.addOperationLog(userName, ipAddress, AuditResult.SUCCESSFUL,
                ResourceFileUtil.getResource(EXPORT_DATA_SUCCESS_RES_ID));
        } catch (XBotException | IOException e) {
            ExportProgress exportProgress = ExportProgressCache.getCacheByKey(taskId);
            if (exportProgress != null) {
                exportProgress.setErrorCode(-1);
            }

            OperationLogUtil.addOperationLog(userName, ipAddress, AuditResult.FAILURE,
                    ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.exportfail"));

            LOGGER.error("export run error:{}", e.getMessage());
        } finally {
            ExportDataTask.decCurTaskNum();
            ExportProgressCache.finishTask(taskId);
        }
    }
}
