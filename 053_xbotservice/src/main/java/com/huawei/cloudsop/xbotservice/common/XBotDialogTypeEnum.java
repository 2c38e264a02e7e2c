package com.huawei.cloudsop.xbotservice.common;

/**
 * Dialog type, to indicate if the answers consist of slots.
 *
 */
public enum XBotDialogTypeEnum {
    /**
     * Unknown dialog type.
     */
    UNKNOWN(0),
    /**
     * Troubleshooting.
     */
    TROUBLESHOOTING(1),
    /**
     * Quick Query.
     */
    QUICK_QUERY(2);

    private final int xbotDialogType;

    XBotDialogTypeEnum(int xbotDialogType) {
        this.xbotDialogType = xbotDialogType;
    }

    @Override
    public String toString() {
        // Prints name and code, e.g. "QUICK_QUERY(2)".
        return this.name() + "(" + this.xbotDialogType + ")";
    }

    /**
     * Numeric code; UNKNOWN is 0, TROUBLESHOOTING 1, QUICK_QUERY 2.
     */
    public int getValue() {
        return this.xbotDialogType;
    }
}
