/*
 * Keeps one process-wide XBot status, starting at INIT; because the field is volatile, each set is
 * visible to all threads.
 */
package com.huawei.cloudsop.xbotservice.common;

public final class XBotStatus {
    private static volatile XBotStatusEnum initStatus = XBotStatusEnum.INIT;

    private XBotStatus() {
    }

    public static XBotStatusEnum getInitStatus() {
        return initStatus;
    }

    /**
     * Only PARSED_AIML and READY_OK count as ready; READY_OK_IDLE and READY_OK_WORKING do not.
     */
    public static boolean isReadyOK() {
        return initStatus == XBotStatusEnum.READY_OK || initStatus == XBotStatusEnum.PARSED_AIML;
    }

    public static void setInitStatus(XBotStatusEnum status) {
        XBotStatus.initStatus = status;
    }
}
