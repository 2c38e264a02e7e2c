/*
 * Eager singleton that preprocesses task reports and sends them through TaskDataProducer,
 * returning the producer's code or RET_FAILED.
 */
package com.huawei.cloudsop.report.bussiness;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.report.constant.ServiceCode;
import com.huawei.cloudsop.report.exception.RMAccessException;
import com.huawei.cloudsop.report.model.NotifiedData;
import com.huawei.cloudsop.report.producer.TaskDataProducer;

import java.util.concurrent.RejectedExecutionException;

public class TaskReportMgr {

    private static final OssLog LOGGER = OssLogFactory.getLog(TaskReportMgr.class);

    private static TaskReportMgr taskReportMgr = new TaskReportMgr();

    private TaskReportMgr() {
    }

    public static TaskReportMgr getInstance() {
        return taskReportMgr;
    }

    /**
     * There is no topic readiness check here, and only RMAccessException becomes RET_FAILED; any
     * other runtime exception from preprocessing or sending propagates to the caller.
     */
    public String report(NotifiedData notifiedData) throws RejectedExecutionException {
        try {
            DataPreProcessor.dataPreProcess(notifiedData);
            LOGGER.warn("report data format success, start report task.");

            return TaskDataProducer.getInstance().send(notifiedData);

        } catch (RMAccessException e) {
            LOGGER.error("handle report resource info fail.", e);
            return ServiceCode.RET_FAILED;
        }
    }
}
