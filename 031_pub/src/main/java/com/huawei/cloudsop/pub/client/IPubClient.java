package com.huawei.cloudsop.pub.client;

import com.huawei.cloudsop.pub.model.PubFiles;

/**
 * IPubClient
 *
 */
public interface IPubClient {
    /**
     * 配置项变更请求
     *
     * @param latestPubs 基于上一次信息
     */
    public void pubChangeRequest(PubFiles latestPubs);
}
