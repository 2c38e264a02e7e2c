/*
 * Keeps export-task progress records keyed by task ID in one concurrent map that every static
 * method reaches through a lazily created singleton. A caller first stores a record with putCache.
 * addProgress then raises the record's finished count, and once that count reaches the record's
 * total, finishTask sets the count to the total, marks the record finished and sets progress to
 * 100. Lookups and updates for an unknown task ID return without effect, and records stay in the
 * map until clearByTaskId removes them.
 */
package com.huawei.cloudsop.xbotservice.handler.cache;

import com.huawei.cloudsop.xbotservice.statistics.model.ExportProgress;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 导出任务进度缓存
 *
 */
public final class ExportProgressCache {

    /**
     * logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ExportProgressCache.class);

    /**
     * 进度
     */
    private static final int FINISH_PERCENT = 100;

    /**
     * Key：taskId
     * Value：进度信息
     */
    private final Map<String, ExportProgress> processMap = new ConcurrentHashMap<>();

    private ExportProgressCache() {
    }

    /**
     * Holder idiom: the instance is built the first time this nested class is touched, and the
     * JVM's class initialisation makes that creation happen once even under concurrent first
     * calls.
     */
    private static class SingletonHolder {
        /**
         * singleton
         */
        private static final ExportProgressCache INSTANCE = new ExportProgressCache();
    }

    /**
     * 获取Map
     *
     * @return Map
     */
    private static Map<String, ExportProgress> getProcessMap() {
        // All static accessors share this single map, so state is the same whether callers use
        // getInstance or the static methods.
        return SingletonHolder.INSTANCE.processMap;
    }

    /**
     * 获取实例
     *
     * @return ExportProgressCache
     */
    public static ExportProgressCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * put
     *
     * @param taskId 任务ID
     * @param exportProgress 进度
     */
    public static void putCache(String taskId, ExportProgress exportProgress) {
        getProcessMap().put(taskId, exportProgress);
    }

    /**
     * 根据Key获取缓存
     *
     * @param taskId 任务ID
     * @return ExportProgress 进度信息
     */
    public static ExportProgress getCacheByKey(String taskId) {
        return getProcessMap().get(taskId);
    }

    /**
     * 是否包含
     *
     * @param taskId 任务ID
     * @return boolean
     */
    public static boolean isContains(String taskId) {
        return getProcessMap().containsKey(taskId);
    }

    /**
     * remove
     *
     * @param taskId 任务ID
     */
    public static void clearByTaskId(String taskId) {
        getProcessMap().remove(taskId);
        LOGGER.info("clear cache for taskId:{}", taskId);
    }

    /**
     * 增加已完成任务数
     * @param taskId 任务ID
     * @param num 数量
     */
    public static void addProgress(String taskId, int num) {
        // A task that was never put, or was already cleared, is ignored rather than recreated.
        ExportProgress exportProgress = getProcessMap().get(taskId);
        if (exportProgress == null) {
            return;
        }
        // Example: finishNum 8, sum 10, num 3 gives 11, which is at least 10, so finishTask runs
        // and sets finishNum back to 10.
        int newFinishNum = exportProgress.getFinishNum() + num;
        exportProgress.setFinishNum(newFinishNum);
        if (newFinishNum >= exportProgress.getSum()) {
            finishTask(taskId);
        }
    }

    /**
     * 完成任务，进度直接到100
     * @param taskId 任务ID
     */
    public static void finishTask(String taskId) {
        ExportProgress exportProgress = getProcessMap().get(taskId);
        if (exportProgress == null) {
            return;
        }
        // Setting finishNum to sum removes any overshoot from addProgress, so a finished record
        // never reports more done than its total.
        exportProgress.setFinishNum(exportProgress.getSum());
        exportProgress.setFinished(true);
        exportProgress.setProgress(FINISH_PERCENT);
    }
}
