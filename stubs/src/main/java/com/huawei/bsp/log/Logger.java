// Stand-in for the maker's Logger type: the same logger as OssLog under its other name.
package com.huawei.bsp.log;

public class Logger extends OssLog {
    Logger(Class<?> clazz) {
        super(clazz);
    }

    Logger(String name) {
        super(name);
    }
}
