package com.huawei.cloudsop.xbotservice.common;

/**
 * Dialog status, to record the current status of the dialog.
 *
 */
public enum XBotDialogStatusEnum {
    /**
     * User already ask question.
     */
    USER_ASK(1),
    /**
     * Waiting user.
     */
    FILL_SLOT(2),
    /**
     * Got answer from knowledge base.
     */
    ANSWER(3);

    private final int xbotDialogStatus;

    XBotDialogStatusEnum(int dialogStatus) {
        this.xbotDialogStatus = dialogStatus;
    }

    @Override
    public String toString() {
        // Prints name and code, e.g. "ANSWER(3)".
        return this.name() + "(" + this.xbotDialogStatus + ")";
    }

    /**
     * Numeric code, not ordinal(): USER_ASK gives 1 here but has ordinal 0.
     */
    public int getValue() {
        return this.xbotDialogStatus;
    }
}
