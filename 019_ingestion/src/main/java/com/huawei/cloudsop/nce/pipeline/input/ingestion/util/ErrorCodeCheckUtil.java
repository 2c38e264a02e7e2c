/*
 * Decides whether a connector error code is one that a retry would not fix. RetryCmdSender calls
 * it to stop retrying at once. The singleton is a lazy holder class, created the first time
 * getInstance runs.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.util;

import com.huawei.nce.collector.common.connector.model.EnumConnectorErrorCode;

import org.apache.commons.lang3.StringUtils;

/**
 * 错误码校验util类
 */
public final class ErrorCodeCheckUtil {

    /**
     * 单例
     */
    private ErrorCodeCheckUtil() {
    }


    /**
     * 静态内部类
     */
    private static class SingleTon {

        /**
         * 实例
         */
        private static final ErrorCodeCheckUtil INSTANCE = new ErrorCodeCheckUtil();
    }

    /**
     * 单例实现
     *
     */
    public static ErrorCodeCheckUtil getInstance() {
        return SingleTon.INSTANCE;
    }

    /**
     * 校验是否不需要重试
     *
     */
    public boolean checkNotNeedRetry(String errorCode) {
        // Null, empty and signed strings such as "-1" are not numeric, so they count as retryable.
        if (!StringUtils.isNumeric(errorCode)) {
            return false;
        }

        int code = Integer.parseInt(errorCode);
        // Only these four connector codes, all parameter, credential, SSL handshake or
        // disabled-account errors, stop the retries. Every other numeric code returns false.
        return code == EnumConnectorErrorCode.CONNECT_PARAM_EMPTY.getCode()
                || code == EnumConnectorErrorCode.USERNAME_OR_PWD_ERROR.getCode()
                || code == EnumConnectorErrorCode.SSL_HANDSHAKE_ERROR.getCode()
                || code == EnumConnectorErrorCode.NSERR_SM_ACCOUNTS_DISABLED.getCode();
    }
}
