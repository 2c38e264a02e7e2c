/*
 * Holds a single port check verdict for a session, written by VrfPingHandler after one L3VPN ping
 * report. The verdict records whether a result exists, an ok or error status, a detail message,
 * and the creation time.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

public class PortCheckResultModel
{
    /**
     * 结果是否产生
     */
    private boolean finish;
    /**
     * 关键结果
     */
    private String status;
    /**
     * 结果提示详细信息
     */
    private String information = "";

    /**
     * 创建时间
     */
    private long createTime;

    public void setFinish(boolean finish)
    {
        this.finish = finish;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Only set on failure, so successful results keep the default empty string rather than null.
     */
    public void setInformation(String information)
    {
        this.information = information;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public boolean isFinish() {
        return finish;
    }

    public String getStatus() {
        return status;
    }

    public String getInformation() {
        return information;
    }

    public long getCreateTime() {
        return createTime;
    }
}
