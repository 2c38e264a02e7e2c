// Stand-in for the maker's ProcessInfo: a process on the message bus (its id and handle, the bus address it uses).
package com.huawei.communicate.core.info;

import java.util.Properties;

public class ProcessInfo {
    private final String procId;

    private final String procHandle;

    private final String busAddress;

    public ProcessInfo(Properties properties) {
        this.procId = properties.getProperty("ProcID");
        this.procHandle = properties.getProperty("ProcHandle");
        this.busAddress = properties.getProperty("MDPIP") + ":" + properties.getProperty("MDPPort");
    }

    public String getProcId() {
        return procId;
    }

    @Override
    public String toString() {
        return procId + "/" + procHandle + "@" + busAddress;
    }
}
