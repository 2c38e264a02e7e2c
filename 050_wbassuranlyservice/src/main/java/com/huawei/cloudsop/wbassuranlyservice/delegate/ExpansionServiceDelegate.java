/*
 * Declares five request operations, each taking the caller's HttpContext and reporting failure
 * through ServiceException. The contract fixes only their inputs and their return types: a paged
 * table result, indicator data, an Integer count, file info and statistics.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.FileInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.IndicatorData;
import com.huawei.cloudsop.wbassuranlyservice.model.PredictDataRet;
import com.huawei.cloudsop.wbassuranlyservice.model.StatisticsData;

public interface ExpansionServiceDelegate {
    /**
     * offset and limit are plain ints with no range fixed here; the PON identifier is a String in
     * this method but a long in showPredictData.
     */
    PredictDataRet showTableData(HttpContext httpContext, int offset, int limit, String oltId, String ponId, String sortId)
            throws ServiceException;

    IndicatorData showPredictData(HttpContext httpContext, String oltId, long ponId, String indicator)
            throws ServiceException;

    /**
     * endTime comes before startTime, and both are Strings, so swapped arguments still compile.
     */
    Integer queryCrossingAmountByThreshold(HttpContext httpContext, String endTime, String startTime)
            throws ServiceException;

    FileInfo exportTableData(HttpContext httpContext, String oltId, String ponId, long timeStamp) throws ServiceException;

    StatisticsData showPredictStatistics(HttpContext httpContext, String endTime, String startTime)
            throws ServiceException;


}
