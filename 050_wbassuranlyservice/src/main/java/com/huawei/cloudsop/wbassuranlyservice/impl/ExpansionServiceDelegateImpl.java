package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.delegate.ExpansionServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.FileInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.IndicatorData;
import com.huawei.cloudsop.wbassuranlyservice.model.PredictDataRet;
import com.huawei.cloudsop.wbassuranlyservice.model.StatisticsData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Predictions: the service is given no predicted indicator data, so the tables and statistics are empty,
 * a resource has none and an export writes no rows. The crossing amount of a threshold is the number of
 * faults of the fault id that occurred at least threshold times.
 */
@Component
public class ExpansionServiceDelegateImpl implements ExpansionServiceDelegate {
    @Autowired
    private FaultServiceDelegate faults;

    @Autowired
    private WbAssurAnlyStore store;

    @Override
    public PredictDataRet showTableData(HttpContext httpContext, int offset, int limit, String oltId, String ponId,
        String sortId) {
        return new PredictDataRet();
    }

    @Override
    public IndicatorData showPredictData(HttpContext httpContext, String oltId, long ponId, String indicator)
        throws ServiceException {
        throw WbAssurAnlyStore.notFound("prediction of " + oltId + " " + indicator + " of resource", ponId);
    }

    @Override
    public Integer queryCrossingAmountByThreshold(HttpContext httpContext, String endTime, String startTime)
        throws ServiceException {
        PMSFaultFilter filter = new PMSFaultFilter();
        try {
            filter.setFaultId(Integer.parseInt(endTime));
            filter.setFaultFrequency(Integer.parseInt(startTime));
        } catch (NumberFormatException e) {
            throw new ServiceException("fault id and threshold must be numbers: " + endTime + ", " + startTime, 400);
        }
        return faults.getAllFaultCount(httpContext, filter);
    }

    @Override
    public FileInfo exportTableData(HttpContext httpContext, String oltId, String ponId, long timeStamp)
        throws ServiceException {
        FileInfo file = new FileInfo();
        file.setFileName(store.export(oltId + "_" + ponId + "_" + timeStamp + ".json", List.of()));
        return file;
    }

    @Override
    public StatisticsData showPredictStatistics(HttpContext httpContext, String endTime, String startTime) {
        return new StatisticsData();
    }
}
