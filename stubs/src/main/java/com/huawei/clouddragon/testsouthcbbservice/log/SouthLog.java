// Stand-in for the maker's south-side logger: slf4j-style "{}" messages (a trailing Throwable is logged as such),
// the platform logger OssLog under this name.
package com.huawei.clouddragon.testsouthcbbservice.log;

import com.huawei.bsp.log.OssLog;

public class SouthLog extends OssLog {
    SouthLog(Class<?> clazz) {
        super(clazz);
    }
}
