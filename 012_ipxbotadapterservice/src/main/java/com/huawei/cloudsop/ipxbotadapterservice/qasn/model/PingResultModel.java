/*
 * Accumulates the ping entries for one session as reports arrive, and is stored in Redis between
 * reports. Status starts as "ok" and the list starts empty. judge sets finish once the entry count
 * reaches total.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 隧道Ping诊断测试任务对象
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class PingResultModel
{
    /**
     * 判断请求是否结束
     */
    @Getter
    private boolean finish;

    /**
     * 测试结果状态 ok/error
     */
    @Getter
    private String status = "ok";

    /**
     * ping测试次数
     */
    @Getter
    private int total;

    /**
     * 当前结果生成时间
     */
    @Getter
    private long createTime;

    /**
     * ping 鉴定结果,需要在原有的列表上进行追加
     */
    @Getter
    private List<PingInstance> pingList = new ArrayList<>();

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
     * Replaces the list reference. The handler passes back the same list it got from the getter.
     */
    public void setPingList(List<PingInstance> pingList)
    {
        this.pingList = pingList;
    }

    /**
     * finish is only ever set to true here, never cleared. The check is exact equality, so if more
     * entries than total arrive without finish having been set, it stays false.
     */
    public void judge()
    {
        if (this.total == this.getPingList().size())
        {
            this.finish = true;
        }
    }
}
