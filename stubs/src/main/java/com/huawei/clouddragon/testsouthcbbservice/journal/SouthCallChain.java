// Stand-in for the maker's south-side call-chain journal: a record of code, message and flag, written to the log.
package com.huawei.clouddragon.testsouthcbbservice.journal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SouthCallChain {
    private static final Logger LOGGER = LoggerFactory.getLogger(SouthCallChain.class);

    private SouthCallChain() {
    }

    public static String getCallChainRecord(String code, String msg, String flag) {
        String record = code + "|" + flag + "|" + msg;
        LOGGER.warn("call chain record: {}", record);
        return record;
    }
}
