/*
 * Maps each operation to a string id returned by getId; EXPORT_DIALOG_MSG is the only operation.
 */
package com.huawei.cloudsop.xbotservice.common;

public enum XBotOperationEnum {
    EXPORT_DIALOG_MSG("XBotService.export.dialogMsg");

    private final String operationId;

    XBotOperationEnum(String resourceId) {
        this.operationId = resourceId;
    }

    public String getId() {
        return operationId;
    }
}
