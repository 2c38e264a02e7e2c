/*
 * Declares board view queries that return typed lists for PON users and OLT and LSW ports, or
 * plain Strings for history, KPI, port and ONU data, which callers have to interpret themselves.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.HistoryCondition;
import com.huawei.cloudsop.wbassuranlywebsite.model.OLTAndLSWPort;
import com.huawei.cloudsop.wbassuranlywebsite.model.PONUserInfo;

import java.util.List;

public interface BoardViewResourceDelegate {
    String queryFromHistoryDataSrv(HttpContext context, HistoryCondition condition)
            throws ServiceException;

    /**
     * Takes the time first and the OLT id second, while queryOltAndLswInfo takes the port id first
     * and the time last; both times are longs.
     */
    List<PONUserInfo> queryPonUsersInfo(HttpContext context, long timeId, String oltId)
            throws ServiceException;

    List<OLTAndLSWPort> queryOltAndLswInfo(HttpContext context, String ponPortId, long time)
            throws ServiceException;

    /**
     * After the two long bounds come three Strings, portType, portId and period, which the
     * compiler cannot tell apart.
     */
    String queryPortKpiPerfInfo(HttpContext context, long beginTime, long endTime,
                                String portType,
                                String portId, String period) throws ServiceException;

    String getPortsInfo(HttpContext context, String neId) throws ServiceException;

    String queryONUPerfInfo(HttpContext context, long beginTime, long endTime, String portType,
                            String portId) throws ServiceException;
}
