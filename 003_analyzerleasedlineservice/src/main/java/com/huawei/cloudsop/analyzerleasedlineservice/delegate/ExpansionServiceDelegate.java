/*
 * Declares expansion analysis operations: reading and writing the expansion parameter
 * configuration, plus queries for bottleneck tables, expanded tables, statistics, a busy-average
 * trend and top counts. Most of the queries narrow their results by a cycle passed as a long.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BottleneckTpTblsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BwUtlzBusyAvgTrendRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpandedTblsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionParamConfig;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionStatisticsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionTblReq;

import java.util.Map;

public interface ExpansionServiceDelegate {
    ExpansionParamConfig getExpansionParam(final HttpContext context) throws ServiceException;

    /**
     * Takes the same ExpansionParamConfig type that getExpansionParam returns, so a fetched
     * configuration can be edited and sent back.
     */
    void configExpansionParam(final HttpContext context, final ExpansionParamConfig expansionParamConfig)
        throws ServiceException;

    BottleneckTpTblsRsp queryBottleneckTbls(final HttpContext context, final String domain,
        final long cycleEnum) throws ServiceException;

    ExpandedTblsRsp queryTables(HttpContext context, ExpansionTblReq expansionReq)
            throws ServiceException;

    ExpansionStatisticsRsp queryStatistics(HttpContext context, long cycle) throws ServiceException;

    /**
     * Start and end times are plain strings, so nothing in this signature fixes their format or
     * their order.
     */
    BwUtlzBusyAvgTrendRsp queryTrend(HttpContext context, String startTime, String endTime, long cycle)
            throws ServiceException;

    Map<String, Integer> queryTops(HttpContext context, long cycle) throws ServiceException;
}
