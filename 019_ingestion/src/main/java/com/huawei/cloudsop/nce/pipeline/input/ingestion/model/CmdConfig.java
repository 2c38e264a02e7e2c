/*
 * Holds per-command timing and reply settings with defaults: execution and first-frame timeouts of
 * 30, an inter-frame timeout of 10, no result caching and no echo regexes. Two setters normalize
 * their input; the rest store values as given.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model;

import java.util.List;

/**
 * 命令下发时间以及返回相关配置
 */
public class CmdConfig {
    /**
     * Default for both timeOut and firstFrameTimeout, and the floor setTimeOut enforces.
     */
    private static final long DEFAULT_TIMEOUT = 30L;

    private static final long DEFAULT_INTER_FRAME_TIMEOUT_SECOND = 10L;

    private static final int INTER_FRAME_TIMEOUT_MINIMUM_DIVISOR = 2;

    // 命令执行超时
    private long timeOut = DEFAULT_TIMEOUT;

    // 缓存命令返回时长
    private long cacheValidTime;

    // 是否使用mml的命令参数下标检测规则
    private boolean useMmlIndexCheck;

    // MML命令首个数据帧（回显）最大等待时间
    private long firstFrameTimeout = DEFAULT_TIMEOUT;

    // 帧间等待超时时间(数据请求)
    private long interFrameTimeout = DEFAULT_INTER_FRAME_TIMEOUT_SECOND;

    // 命令回显是否成功的正则表达式
    private List<String> echoMatchRegexs;

    /**
     * 配置命令的执行超时时间，不小于默认值
     *
     * @param timeOut 超时时间
     */
    public void setTimeOut(long timeOut) {
        // Example: 10 becomes 30 and 60 stays 60, so a caller can only raise the timeout.
        this.timeOut = Math.max(timeOut, DEFAULT_TIMEOUT);
    }

    public void setInterFrameTimeout(long interFrameTimeout) {
        // 默认超时10秒
        this.interFrameTimeout = interFrameTimeout <= 0 ? DEFAULT_INTER_FRAME_TIMEOUT_SECOND : interFrameTimeout;
    }

    /**
     * 配置命令的返回缓存有效时长
     *
     * @param cacheValidTime 缓存有效时间
     */
    public void setCacheValidTime(long cacheValidTime) {
        this.cacheValidTime = cacheValidTime;
    }

    public void setUseMmlIndexCheck(boolean useMmlIndexCheck) {
        this.useMmlIndexCheck = useMmlIndexCheck;
    }

    public void setFirstFrameTimeout(long firstFrameTimeout) {
        // No floor here, unlike setTimeOut; zero or negative values are stored as given.
        this.firstFrameTimeout = firstFrameTimeout;
    }

    public void setEchoMatchRegexs(List<String> echoMatchRegexs) {
        this.echoMatchRegexs = echoMatchRegexs;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public long getCacheValidTime() {
        return cacheValidTime;
    }

    public boolean isUseMmlIndexCheck() {
        return useMmlIndexCheck;
    }

    public long getFirstFrameTimeout() {
        return firstFrameTimeout;
    }

    public long getInterFrameTimeout() {
        return interFrameTimeout;
    }

    public List<String> getEchoMatchRegexs() {
        return echoMatchRegexs;
    }
}
