/*
 * Holds one stored dialog message as a plain mutable bean that MyBatis fills from, and writes to,
 * the database through its getters and setters. Unset fields default to null, 0 or 0L, and no
 * setter checks or converts its input.
 */
package com.huawei.cloudsop.xbotservice.dao.model;

public class DialogMsg {
    /**
     * This is the key that DialogMsgDao.getDialogMsg and updateDialogFeedback use to find a single
     * record.
     */
    private String sid;

    private String dialogid;

    private String username;

    private String userInput;

    private String pattern;

    private String topicId;

    /**
     * Stored as a raw int; nothing here ties it to XBotDialogTypeEnum, whose getValue gives 0, 1
     * or 2.
     */
    private int dialogType;

    /**
     * Also a raw int; XBotDialogStatusEnum.getValue gives 1, 2 or 3 for its three statuses.
     */
    private int dialogStatus;

    private String feedback;

    private String answer;

    private long createTime;

    public String getSid() {
        return sid;
    }

    public String getDialogid() {
        return dialogid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserInput() {
        return userInput;
    }

    public String getPattern() {
        return pattern;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getDialogStatus() {
        return dialogStatus;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getAnswer() {
        return answer;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setDialogStatus(int dialogStatus) {
        this.dialogStatus = dialogStatus;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
