/*
 * Holds shared constants for the service: data folder paths, language codes, sizing numbers, the
 * database name, a header name and a query URL. The values built from PubEnv are not compile-time
 * constants, so they are computed once when this class first loads and stay fixed after that.
 */
package com.huawei.cloudsop.xbotservice.common;

import com.huawei.cloudsop.xbotservice.collector.PubEnv;

import java.io.File;

public final class XBotConst {
    public static final String XBOTDATA_DIR = PubEnv.getAppRoot() + File.separator + "xbotdata";

    public static final String AIML_DIR = XBOTDATA_DIR + File.separator + "aiml";

    public static final String LANG_ZH = "zh";

    public static final String LANG_EN = "en";

    public static final int DEFAULT_CAPACITY = 16;

    public static final int CAPACITY_FOUR = 4;

    public static final String PUB_URL_PREFIX = "/rest/plat/deploy-agent/v1/pub-files?";

    /**
     * Built from the four PubEnv getters in a fixed key order, and each result is joined in as is,
     * with no URL encoding.
     */
    public static final String PUB_URL = PUB_URL_PREFIX + "project-name=" + PubEnv.getProjectName() + "&stage-name="
            + PubEnv.getStageName() + "&service-name=" + PubEnv.getServiceName() + "&process-type="
            + PubEnv.getProcessType();

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static final String ROARAND = "roarand";

    public static final int GROUP_TWO = 2;

    public static final int GROUP_THREE = 3;

    public static final int GROUP_FOUR = 4;

    public static final String DB_NAME = "xbotdb";

    public static final String X_USER_NAME = "x-user-name";

    private XBotConst() {
    }
}
