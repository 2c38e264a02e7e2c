/*
 * Carries one row of a grouped statistics query, with a dialog type or topic id and its row count,
 * as returned by the statistics methods of DialogMsgMapper.
 */
package com.huawei.cloudsop.xbotservice.dao.model;

public class CommonStatistics {
    private int dialogType;

    private String topicId;

    private int rowCount;

    public int getDialogType() {
        return dialogType;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }
}
