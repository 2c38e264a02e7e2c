package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.ExpansionServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BottleneckTpTblsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BwUtlzBusyAvgTrendRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpandedTblsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionParamConfig;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionStatisticsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionTblReq;

import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.Map;

/**
 * Capacity expansion: the judge and target parameters are kept in memory. The service holds no
 * bandwidth utilization records of its own, so the queries find no leased line to expand.
 */
@Component
public class ExpansionServiceDelegateImpl implements ExpansionServiceDelegate {
    private volatile ExpansionParamConfig param = new ExpansionParamConfig();

    @Override
    public ExpansionParamConfig getExpansionParam(HttpContext context) throws ServiceException {
        return param;
    }

    @Override
    public void configExpansionParam(HttpContext context, ExpansionParamConfig expansionParamConfig)
        throws ServiceException {
        param = expansionParamConfig;
    }

    @Override
    public BottleneckTpTblsRsp queryBottleneckTbls(HttpContext context, String domain, long cycleEnum)
        throws ServiceException {
        BottleneckTpTblsRsp rsp = new BottleneckTpTblsRsp();
        rsp.setLeasedLineId(domain);
        return rsp;
    }

    @Override
    public ExpandedTblsRsp queryTables(HttpContext context, ExpansionTblReq expansionReq) throws ServiceException {
        return new ExpandedTblsRsp();
    }

    @Override
    public ExpansionStatisticsRsp queryStatistics(HttpContext context, long cycle) throws ServiceException {
        return new ExpansionStatisticsRsp();
    }

    @Override
    public BwUtlzBusyAvgTrendRsp queryTrend(HttpContext context, String startTime, String endTime, long cycle)
        throws ServiceException {
        BwUtlzBusyAvgTrendRsp rsp = new BwUtlzBusyAvgTrendRsp();
        rsp.setLeasedLineId(startTime);
        return rsp;
    }

    @Override
    public Map<String, Integer> queryTops(HttpContext context, long cycle) throws ServiceException {
        return new HashMap<>();
    }
}
