// Stand-in for the maker's OssLog: a logger with slf4j-style "{}" messages, handing on to slf4j.
package com.huawei.bsp.log;

import org.slf4j.LoggerFactory;

public class OssLog {
    private final org.slf4j.Logger log;

    protected OssLog(Class<?> clazz) {
        this.log = LoggerFactory.getLogger(clazz);
    }

    OssLog(String name) {
        this.log = LoggerFactory.getLogger(name);
    }

    public void trace(String msg, Object... args) {
        log.trace(msg, args);
    }

    public void debug(String msg, Object... args) {
        log.debug(msg, args);
    }

    public void info(String msg, Object... args) {
        log.info(msg, args);
    }

    public void warn(String msg, Object... args) {
        log.warn(msg, args);
    }

    public void error(String msg, Object... args) {
        log.error(msg, args);
    }

    public void fatal(String msg, Object... args) {
        log.error(msg, args);
    }

    public boolean isTraceEnabled() {
        return log.isTraceEnabled();
    }

    public boolean isDebugEnabled() {
        return log.isDebugEnabled();
    }

    public boolean isInfoEnabled() {
        return log.isInfoEnabled();
    }

    public boolean isWarnEnabled() {
        return log.isWarnEnabled();
    }

    public boolean isErrorEnabled() {
        return log.isErrorEnabled();
    }
}
