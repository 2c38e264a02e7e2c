/*
 * Declares ONT analysis queries, each taking the request's HttpContext and throwing
 * ServiceException. Two methods accept an OntParamFilter object, and the rest take identifiers and
 * time bounds as separate arguments. Time bounds are longs in most methods, but getDelayAndLoss
 * takes a single String end time.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.BipAndOpticalSet;
import com.huawei.cloudsop.wbassuranlyservice.model.DelayAndLossSet;
import com.huawei.cloudsop.wbassuranlyservice.model.MultiOntStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntParamFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPerfDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPowerDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.TimeDelayAndCpuRsp;
import com.huawei.cloudsop.wbassuranlyservice.model.UserEvents;

import java.util.List;

public interface OntAnalysisServiceDelegate {
    List<OntPowerDataSet> getOntPowerByOnt(HttpContext httpContext, OntParamFilter ontParamFilter) throws ServiceException;

    MultiOntStatusDataSet getMultipleOntStatus(HttpContext httpContext, OntParamFilter ontParamFilter) throws ServiceException;

    List<OnuStatusDataSet> getOntStatus(HttpContext httpContext, String oltId, String ontId, String slotNo,
                                        long ponNo, long onuNo) throws ServiceException;

    /**
     * endTime comes before startTime, and ontId before oltId; swapping positional arguments of the
     * same type compiles without error.
     */
    List<UserEvents> queryUserEvents(HttpContext httpContext, long endTime, long startTime, String ontId, String oltId)
            throws ServiceException;

    /**
     * Both ids are longs here, whereas oltId is a String in every other method of this interface.
     */
    DelayAndLossSet getDelayAndLoss(HttpContext httpContext, String endTime, long ontId, long oltId) throws ServiceException;

    List<TimeDelayAndCpuRsp> getTimeDelayAndCpu(HttpContext httpContext, long endTime, long startTime, String oltId)
            throws ServiceException;

    List<OntPerfDataSet> getOntData(HttpContext httpContext, int scaleFactor, String oltId, long startTime, long endTime)
            throws ServiceException;

    BipAndOpticalSet queryOntperfdata(HttpContext httpContext, long endTime, long startTime, String ponId, String ontId,
                                      String oltId) throws ServiceException;

    /**
     * Unlike queryUserEvents and getTimeDelayAndCpu, this signature places startTime before
     * endTime.
     */
    List<OnuStatusDataSet> getOntEvents(HttpContext httpContext, String oltId, String ontId, long startTime, long endTime)
            throws ServiceException;
}
