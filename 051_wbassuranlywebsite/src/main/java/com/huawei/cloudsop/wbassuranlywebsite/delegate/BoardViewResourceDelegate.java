package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.HistoryCondition;
import com.huawei.cloudsop.wbassuranlywebsite.model.OLTAndLSWPort;
import com.huawei.cloudsop.wbassuranlywebsite.model.PONUserInfo;

import java.util.List;

/**
 * Board view queries, each scoped by the request's HttpContext.
 */
public interface BoardViewResourceDelegate {
    String queryFromHistoryDataSrv(HttpContext paramHttpContext, HistoryCondition paramHistoryCondition)
            throws ServiceException;

    List<PONUserInfo> queryPonUsersInfo(HttpContext paramHttpContext, long paramLong, String paramString)
            throws ServiceException;

    List<OLTAndLSWPort> queryOltAndLswInfo(HttpContext paramHttpContext, String paramString, long paramLong)
            throws ServiceException;

    /**
     * Two longs, then three Strings, all positional; swapping any two of the same type still
     * compiles.
     */
    String queryPortKpiPerfInfo(HttpContext paramHttpContext, long paramLong1, long paramLong2,
                                String paramString1,
                                String paramString2, String paramString3) throws ServiceException;

    String getPortsInfo(HttpContext paramHttpContext, String paramString) throws ServiceException;

    /**
     * Same shape as queryPortKpiPerfInfo with one String fewer: two longs, then two Strings.
     */
    String queryONUPerfInfo(HttpContext paramHttpContext, long paramLong1, long paramLong2, String paramString1,
                            String paramString2) throws ServiceException;
}
