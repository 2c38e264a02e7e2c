// Stand-in for the collector's logger: the platform logger (slf4j-style "{}" messages, handing on to slf4j).
package com.huawei.nce.collector.common.util.log;

import com.huawei.bsp.log.OssLog;

public final class Logger extends OssLog {
    Logger(Class<?> clazz) {
        super(clazz);
    }
}
