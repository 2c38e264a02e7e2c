/*
 * Accumulates the traceroute path results for one session across reports, and is stored in Redis
 * between them. Status starts as "ok" and the list starts empty. judge sets finish once the number
 * of collected instances equals total.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class TracertResultModel
{
    /**
     * 判断请求是否结束
     */
    private boolean finish;

    /**
     * 测试结果状态 ok/error
     */
    private String status = "ok";

    /**
     * 测试次数
     */
    private int total;

    /**
     * 当前结果生成时间
     */
    private long createTime;

    /**
     * 到达目标端的多个路径结果
     */
    private List<TracertInstance> tracertList = new ArrayList<>();

    /**
     * finish is only set to true here, never cleared. It needs an exact match: with total 2, the
     * second appended instance sets it, and if total is never reached exactly, it stays false.
     */
    public void judge()
    {
        if (this.total == this.getTracertList().size())
        {
            this.finish = true;
        }
    }

    public void setFinish(boolean finish)
    {
        this.finish = finish;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    /**
     * Replaces the reference. TracerouteHandler passes back the same list it appended to through
     * the getter.
     */
    public void setTracertList(List<TracertInstance> tracertList)
    {
        this.tracertList = tracertList;
    }

    public boolean isFinish()
    {
        return finish;
    }

    public String getStatus()
    {
        return status;
    }

    public int getTotal()
    {
        return total;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public List<TracertInstance> getTracertList()
    {
        return tracertList;
    }
}
