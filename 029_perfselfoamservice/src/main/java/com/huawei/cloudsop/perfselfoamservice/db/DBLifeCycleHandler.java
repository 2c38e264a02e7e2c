/*
 * Ages out old rows from the exception result table and the exception indicator table on a timer.
 * Every 15 minutes deleteData reads a retention day count and a row cap through parseNumber, and
 * deletes rows older than the retention cutoff with deleteWithTime. It then keeps moving the
 * cutoff forward and deleting until both table counts are within the cap. deleteWithTime reports
 * failure through the shared deleteFailed field, which the loop in deleteData reads to stop early.
 */
package com.huawei.cloudsop.perfselfoamservice.db;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.perfselfoamservice.model.InstanceFilter;
import com.huawei.cloudsop.perfselfoamservice.util.ConfigMgr;

import java.util.Date;

import org.apache.ibatis.exceptions.PersistenceException;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 数据库老化删除定时器
 *
 */
@Component
@EnableScheduling
public class DBLifeCycleHandler {
    private static final Logger LOGGER = OssLogFactory.getLogger(DBLifeCycleHandler.class);

    //设置老化时间周期为15天，15*24*60*60*1000
    private static final int AGING_DAY = 15;

    //表中保留的最大数据量
    private static final int MAX_COUNT = 5000000;

    //配置文件中老化时间的键名
    private static final String AGING_TIME = "agingTime";

    //配置文件中老化数据量的键名
    private static final String TOTAL_AGING = "totalAging";

    //最近一次按时间删除是否失败
    private boolean deleteFailed = false;

    /**
     * 定时删除数据库内数据条数
     */
    @Scheduled(cron = "0 0/15 * * * ?")
    public void deleteData() {
        // The cron expression fires at second 0 of minutes 0, 15, 30 and 45 of every hour, so each
        // run starts from a freshly read configuration.
        LOGGER.warn("LifeCycle start to delete data!!!");
        //老化时间
        int agingDay = parseNumber(AGING_TIME, AGING_DAY);

        //数据老化量
        int maxCount = parseNumber(TOTAL_AGING, MAX_COUNT);

        LOGGER.warn("agingDay :{}, maxCount :{}", agingDay, maxCount);

        // 获取当前时间（毫秒）
        long nowTime = new Date().getTime();

        // The cutoff below multiplies by 24L so the day arithmetic runs in long rather than int.
        // The default of 15 days subtracts 1,296,000,000 ms from nowTime.
        LOGGER.warn("nowTime :{}", nowTime);

        //老化数据时间
        long deleteTime = nowTime - agingDay * 24L * 60 * 60 * 1000; // 老化时间

        // 删除老化数据
        deleteWithTime(deleteTime);

        // Both counts are taken before the loop, so the loop is skipped entirely when neither
        // table exceeds maxCount. The freshly built InstanceFilter goes through
        // ExceptionDaoManager.queryExceptTotal, which counts every row when the filter holds no
        // entries.
        int count = ExceptionDaoManager.queryExceptTotal(new InstanceFilter());
        LOGGER.warn("tbl_exception_res count :{}", count);

        int countIndi = ExceptionDaoManager.queryExceptionIndiTotal();
        LOGGER.warn("tbl_exception_indicator countIndi :{}", countIndi);

        // Each pass moves the cutoff forward one hour (3,600,000 ms) and deletes again, so the
        // oldest rows go first. The loop ends when both tables hold maxCount rows or fewer, or
        // when a delete fails.
        while (!deleteFailed && (count > maxCount || countIndi > maxCount)) {
            deleteTime = deleteTime + 3600 * 1000L; // 每次多删除一小时
            deleteWithTime(deleteTime);

            count = ExceptionDaoManager.queryExceptTotal(new InstanceFilter());
            LOGGER.warn("after delete tbl_exception_res count :{}", count);

            countIndi = ExceptionDaoManager.queryExceptionIndiTotal();
            LOGGER.warn("after delete tbl_exception_indicator countIndi :{}", countIndi);
        }
        LOGGER.warn("LifeCycle finished to delete data!!!");
    }

    /**
     * 读取老化配置参数
     *
     * @param configKey 配置文件的参数名
     * @param defaultValue 老化参数默认值
     * @return 老化参数
     */
    private int parseNumber(String configKey, int defaultValue) {
        // Configuration can only lower a default: a parsed value counts only when it lies from 1
        // to defaultValue - 1. With the agingTime default of 15, "7" gives 7, while "30" or "0"
        // give 15. An unparsable string such as "abc" throws before the assignment, is logged, and
        // leaves the default in place.
        int configValue = defaultValue;
        try {
            if (!ConfigMgr.getConfigMap(configKey).isEmpty()) {
                configValue = Integer.parseInt(ConfigMgr.getConfigMap(configKey));
                if (configValue <= 0 || configValue >= defaultValue) {
                    configValue = defaultValue;
                } else {
                    configValue = Math.min(configValue, defaultValue);
                }
            }
        } catch (NumberFormatException e) {
            LOGGER.error("the configKey in file is invalid {}", configKey);
        }
        return configValue;
    }

    /**
     * 按指定时间删除数据库内容
     *
     * @param deleteTime 时间
     */
    private void deleteWithTime(long deleteTime) {
        // The flag is reset on every call, so it reflects only this pass. A PersistenceException
        // from the result-table delete also skips the indicator-table delete for that pass.
        deleteFailed = false;
        try {
            int result = ExceptionDaoManager.deleteTblExceptionResWithTime(deleteTime);
            LOGGER.warn("delete tbl_exception_res num {} and deleteTime {}", result, deleteTime);

            int resultIndi = ExceptionDaoManager.deleteTblExceptionIndiWithTime(deleteTime);
            LOGGER.warn("delete tbl_exception_indicator num {} and deleteTime {}", resultIndi, deleteTime);
        } catch (PersistenceException e) {
            deleteFailed = true;
            LOGGER.error("delete tbl_exception_** failed and deleteTime {}", deleteTime);
        }
    }
}
