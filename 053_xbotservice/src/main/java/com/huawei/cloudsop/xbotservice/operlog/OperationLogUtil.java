/*
 * Builds audit operation-log records and sends each one as a JSON POST to the platform audit
 * endpoint through the default REST instance. addOperationLog records a fixed export operation at
 * MINOR severity, using createOperationLog, and returns the HTTP status. writeOperationLog takes
 * the operation, level, result and detail from an AuditLogTag and only logs the status. Both set a
 * JSON Content-Type header, stamp the current time, and use the application name as both source
 * and target object. A null response or a caught ServiceException or IOException is logged and not
 * rethrown.
 */
package com.huawei.cloudsop.xbotservice.operlog;

import com.huawei.bsp.biz.audit.ann.AuditResult;
import com.huawei.bsp.biz.audit.ann.LogSeverity;
import com.huawei.bsp.biz.audit.model.AuditLog;
import com.huawei.bsp.biz.audit.model.OperationLog;
import com.huawei.bsp.biz.util.JsonUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.xbotservice.analyzer.model.tag.AuditLogTag;
import com.huawei.cloudsop.xbotservice.util.ResourceFileUtil;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OperationLogUtil <br>
 *
 */
public final class OperationLogUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(OperationLogUtil.class);

    /**
     * Relative path that both public methods POST to.
     */
    private static final String OPERATION_LOG_PATH = "/rest/plat/audit/v1/logs";

    /**
     * Both resource texts are read once, when the class is initialized; the operation text is used
     * only by createOperationLog.
     */
    private static final String EXPORT_OPERATION = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.exportdata");

    private static final String XBOT_NAME = ResourceFileUtil.getResource("com.huawei.cloudsop.xbot.appname");

    private OperationLogUtil() {
        // 禁止对外部提供构造函数
    }

    /**
     * 添加审计日志信息
     *
     * @param userName 操作用户用户名
     * @param ipAddress 用户ip地址
     * @param result 操作结果
     * @param detail 操作详情
     * @return 响应状态码，失败时为-1
     */
    public static int addOperationLog(String userName, String ipAddress, final AuditResult result, final String detail) {
        RestfulParametes restParametes = new RestfulParametes();
        RestfulResponse restfulResponse = null;
        // Stays -1 when the response is null or a caught exception occurs; otherwise it becomes
        // the HTTP status, such as 200.
        int sn = -1;
        try {
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            restParametes.setHeaderMap(headerMap);

            // The record is marshalled to JSON and sent as the raw request body.
            AuditLog log = createOperationLog(userName, ipAddress, result, detail);
            restParametes.setRawData(JsonUtil.marshal(log));

            restfulResponse = RestfulFactory.getRestInstance().post(OPERATION_LOG_PATH, restParametes);
            if (restfulResponse == null) {
                LOGGER.error("restResp is null");
                return sn;
            }

            sn = restfulResponse.getStatus();
            LOGGER.info("add log status:{}", sn);
        } catch (ServiceException | IOException e) {
            LOGGER.error("add operation log fail", e);
        }
        return sn;
    }

    /**
     * @param userName 操作用户用户名
     * @param ipAddress 用户ip地址
     * @param auditLogTag auditLogTag
     */
    public static void writeOperationLog(String userName, String ipAddress, AuditLogTag auditLogTag) {
        RestfulParametes restParametes = new RestfulParametes();
        RestfulResponse restfulResponse = null;
        int sn = -1;
        try {
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            restParametes.setHeaderMap(headerMap);

            OperationLog log = new OperationLog();
            log.setOperation(auditLogTag.getOperation());
            // valueOf needs the exact enum constant name; an unknown or null level throws an
            // unchecked exception, which the catch below does not handle, so it reaches the
            // caller.
            log.setLevel(LogSeverity.valueOf(auditLogTag.getLevel()));
            log.setDateTime(new Date().getTime());
            log.setSource(XBOT_NAME);
            log.setTerminal(ipAddress);
            log.setTargetObj(XBOT_NAME);
            // The same valueOf rule applies to the result text: an unknown or null value throws to
            // the caller.
            log.setResult(AuditResult.valueOf(auditLogTag.getResult()));
            log.setDetail(auditLogTag.getDetail());
            log.setUserId(userName);

            restParametes.setRawData(JsonUtil.marshal(log));

            restfulResponse = RestfulFactory.getRestInstance().post(OPERATION_LOG_PATH, restParametes);
            if (restfulResponse == null) {
                LOGGER.error("restResp is null");
                return;
            }

            // The status is only logged; this method returns nothing, so callers cannot see
            // whether the write succeeded.
            sn = restfulResponse.getStatus();
            LOGGER.info("add log status:{}", sn);
        } catch (ServiceException | IOException e) {
            LOGGER.error("add operation log fail", e);
        }
    }

    /**
     * Operation and severity are fixed here, and the timestamp is epoch milliseconds taken when
     * the record is built.
     */
    private static AuditLog createOperationLog(String userName, String ipAddress, final AuditResult result,
            final String detail) {
        OperationLog operLog = new OperationLog();
        operLog.setOperation(OperationLogUtil.EXPORT_OPERATION);
        operLog.setLevel(LogSeverity.MINOR);
        operLog.setDateTime(new Date().getTime());
        operLog.setSource(OperationLogUtil.XBOT_NAME);
        operLog.setTerminal(ipAddress);
        operLog.setTargetObj(OperationLogUtil.XBOT_NAME);
        operLog.setResult(result);
        operLog.setDetail(detail);
        operLog.setUserId(userName);
        return operLog;

    }
}
