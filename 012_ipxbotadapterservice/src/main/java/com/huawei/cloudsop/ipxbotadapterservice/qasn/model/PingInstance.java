/*
 * Holds the result of one LSP ping along one tunnel direction, and is appended to a
 * PingResultModel's list. LspPingHandler fills it from two sources. The error code, packet
 * counters and delays come from the report. The source name, sink name, direction and role come
 * from the tunnel test case. Accessors are plain reads and writes of the fields, with no checks or
 * conversions.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * ping 到隧道某一个方向上测试结果
 */
@AllArgsConstructor
@NoArgsConstructor
public class PingInstance
{
    /**
     * Ping返回的错误码
     */
    private int errorCode;

    /**
     * 源名称
     */
    private String sourceName;

    /**
     * 宿名称
     */
    private String desName;

    /**
     * ping 测试的方向 正向/反向
     */
    private String direction;

    /**
     * ping 测试的角色
     */
    private String role;

    /**
     * 发出数据报文数量
     */
    private int txNum;

    /**
     * 收到回应报文数量
     */
    private int rxNum;

    /**
     * 发出数据失败的报文数量
     */
    private int txFailNum;

    /**
     * 初始化发送失败报文数量
     */
    private int initFailNum;

    /**
     * 超时报文数量
     */
    private int timeoutNum;

    /**
     * 测试到的最小延时
     */
    private int minDelay;

    /**
     * 测试到的最大延时
     */
    private int maxDelay;

    /**
     * 测试到的平均延时
     */
    private int avgDelay;

    /**
     * Receives the report's return code as it is, including on success.
     */
    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public void setSourceName(String sourceName)
    {
        this.sourceName = sourceName;
    }

    public void setDesName(String desName)
    {
        this.desName = desName;
    }

    /**
     * Receives the tunnel direction from the test case's tunnel instance, so two instances for the
     * same source and sink can differ by direction alone.
     */
    public void setDirection(String direction)
    {
        this.direction = direction;
    }

    public void setRole(String role)
    {
        this.role = role;
    }

    /**
     * The transmitted count is stored as reported and is not clamped, unlike the received and
     * failure counts.
     */
    public void setTxNum(int txNum)
    {
        this.txNum = txNum;
    }

    /**
     * LspPingHandler passes this value through transform, so it is never negative when set by that
     * handler.
     */
    public void setRxNum(int rxNum)
    {
        this.rxNum = rxNum;
    }

    /**
     * Clamped to 0 by LspPingHandler when the report gives a negative value.
     */
    public void setTxFailNum(int txFailNum)
    {
        this.txFailNum = txFailNum;
    }

    /**
     * Clamped to 0 by LspPingHandler when the report gives a negative value.
     */
    public void setInitFailNum(int initFailNum)
    {
        this.initFailNum = initFailNum;
    }

    /**
     * The timeout count is copied from the report without clamping, so a negative report value is
     * kept.
     */
    public void setTimeoutNum(int timeoutNum)
    {
        this.timeoutNum = timeoutNum;
    }

    /**
     * The delay values are copied from the report's statistics unchanged. No check ties minDelay,
     * maxDelay and avgDelay together.
     */
    public void setMinDelay(int minDelay)
    {
        this.minDelay = minDelay;
    }

    public void setMaxDelay(int maxDelay)
    {
        this.maxDelay = maxDelay;
    }

    public void setAvgDelay(int avgDelay)
    {
        this.avgDelay = avgDelay;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public String getSourceName()
    {
        return sourceName;
    }

    public String getDesName()
    {
        return desName;
    }

    public String getDirection()
    {
        return direction;
    }

    public String getRole()
    {
        return role;
    }

    public int getTxNum()
    {
        return txNum;
    }

    public int getRxNum()
    {
        return rxNum;
    }

    public int getTxFailNum()
    {
        return txFailNum;
    }

    public int getInitFailNum()
    {
        return initFailNum;
    }

    public int getTimeoutNum()
    {
        return timeoutNum;
    }

    public int getMinDelay()
    {
        return minDelay;
    }

    public int getMaxDelay()
    {
        return maxDelay;
    }

    public int getAvgDelay()
    {
        return avgDelay;
    }
}
