package com.huawei.cloudsop.xbotservice.common;

/**
 * XBot Object status, to record the current status of XBot.
 */
public enum XBotStatusEnum {
    /**
     * Object Created, to be initialized.
     */
    INIT(0),
    /**
     * Collecting aiml files from pub center, full collect.
     */
    FULL_COLLECTING_AIML(10),
    /**
     * Collect error, this status can not go to Parsing_Aiml directlly.
     */
    FULL_COLLECTING_AIML_ERROR(11),
    /**
     * Already collect aiml files, ready to parse aiml files.
     */
    FULL_COLLECED_AIML(12),
    /**
     * Collecting aiml files from pub center, delta collect.
     */
    DELTA_COLLECTING_AIML(15),
    /**
     * Collect error, this status can not go to Parsing_Aiml directlly.
     */
    DELTA_COLLECTING_AIML_ERROR(16),
    /**
     * Already collect aiml files, ready to parse aiml files.
     */
    DELTA_COLLECED_AIML(17),
    /**
     * Parsing aiml files.
     */
    PARSING_AIML(20),
    /**
     * Aiml files parsed, ready to serve dialogs.
     */
    PARSED_AIML(21),
    /**
     * Dialog counter is 0, it is ready to parse aiml or to server dialog.
     */
    READY_OK_IDLE(43),
    /**
     * Dialog counter is more then 0. note: register sid, if dialog counter is 0, will got an invalid status
     */
    READY_OK_WORKING(44),
    /**
     * Ready to serve dialogs.
     */
    READY_OK(50);

    /**
     * Codes are spaced in bands and are not ordinals: 10-12 full collect, 15-17 delta collect,
     * 20-21 parse, 43-44 and 50 ready.
     */
    private final int xbotStatus;

    XBotStatusEnum(int status) {
        this.xbotStatus = status;
    }

    @Override
    public String toString() {
        // Prints name and code, e.g. "PARSED_AIML(21)". There is no getter, so code outside the
        // enum sees the number only through this string.
        return this.name() + "(" + this.xbotStatus + ")";
    }
}
