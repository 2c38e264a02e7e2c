/*
 * Declares ONT analysis queries: filter-based power and multi-ONT status reads, and per-ONT
 * status, event, performance, delay, CPU and user event reads bounded by long start and end times.
 * The order of those two times differs between methods.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.BipAndOpticalSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.DelayAndLossSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.MultiOntStatusDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntParamFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntPerfDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntPowerDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.TimeDelayAndCpuRsp;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserEvents;

import java.util.List;

public interface OntAnalysisResourceDelegate {
    List<OntPowerDataSet> getOntPowerByOnt(HttpContext context, OntParamFilter filter)
        throws ServiceException;

    MultiOntStatusDataSet getMultipleOntStatus(HttpContext context, OntParamFilter filter)
        throws ServiceException;

    /**
     * Three Strings, then startTime before endTime; the Strings can be swapped without a compile
     * error.
     */
    List<OnuStatusDataSet> getOntStatus(HttpContext context, String ontUuid, String oltIp,
                                        String onuId, long startTime,
                                        long endTime) throws ServiceException;

    /**
     * Same as getOntStatus without ontUuid, and returns the same element type.
     */
    List<OnuStatusDataSet> getOntEvents(HttpContext context, String oltIp, String onuId,
                                        long startTime,
                                        long endTime) throws ServiceException;

    /**
     * The time window comes first here, followed by ontUuid, oltUuid and ponPortName.
     */
    BipAndOpticalSet queryOntperfdata(HttpContext context, long startTime,
                                      long endTime, String ontUuid, String oltUuid, String ponPortName) throws ServiceException;

    /**
     * perfType is an int, and endTime comes before startTime, the reverse of getOntStatus.
     */
    List<OntPerfDataSet> getOntData(HttpContext context, int perfType, String ontUuid,
                                    long endTime,
                                    long startTime) throws ServiceException;

    /**
     * Takes startTime and endTime before ontMac.
     */
    List<TimeDelayAndCpuRsp> getTimeDelayAndCpu(HttpContext context, long startTime, long endTime,
                                                String ontMac) throws ServiceException;

    /**
     * Takes ontMac first, then endTime before startTime, the reverse of getTimeDelayAndCpu.
     */
    DelayAndLossSet getDelayAndLoss(HttpContext context, String ontMac, long endTime,
                                    long startTime) throws ServiceException;

    /**
     * Start and end come first, then userUuid and ontMac as two positional Strings.
     */
    List<UserEvents> queryUserEvents(HttpContext context, long startTime, long endTime,
                                     String userUuid, String ontMac) throws ServiceException;
}
