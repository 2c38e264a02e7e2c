// Stand-in for the maker's message bus Configuration: the process this program is on the bus (from ProcID, ProcHandle,
// MDPIP and MDPPort).
package com.huawei.communicate.core;

import com.huawei.communicate.core.info.ProcessInfo;

import java.util.Properties;

public final class Configuration {
    private static final Configuration INSTANCE = new Configuration();

    private volatile ProcessInfo defaultProcessInfo;

    private volatile boolean enableMrbIRService;

    private Configuration() {
    }

    public static Configuration getInstance() {
        return INSTANCE;
    }

    public void configure(Properties properties, boolean[] options) {
        defaultProcessInfo = new ProcessInfo(properties);
    }

    public void setEnableMrbIRService(boolean enable) {
        enableMrbIRService = enable;
    }

    /** The configured process; null before configure. */
    public ProcessInfo getDefaultProcessInfo() {
        return defaultProcessInfo;
    }
}
