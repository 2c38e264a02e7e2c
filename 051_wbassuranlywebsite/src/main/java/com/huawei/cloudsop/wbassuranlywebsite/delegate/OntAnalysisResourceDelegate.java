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
    /**
     * getOntPowerByOnt and getMultipleOntStatus take the same OntParamFilter type.
     */
    List<OntPowerDataSet> getOntPowerByOnt(HttpContext paramHttpContext, OntParamFilter paramOntParamFilter)
        throws ServiceException;

    MultiOntStatusDataSet getMultipleOntStatus(HttpContext paramHttpContext, OntParamFilter paramOntParamFilter)
        throws ServiceException;

    /**
     * Three Strings, then two longs; swapping any pair of the same type compiles silently.
     */
    List<OnuStatusDataSet> getOntStatus(HttpContext paramHttpContext, String paramString1, String paramString2,
                                        String ontId, long paramLong1,
                                        long paramLong2) throws ServiceException;

    /**
     * Same as getOntStatus without ontId, and returns the same element type.
     */
    List<OnuStatusDataSet> getOntEvents(HttpContext paramHttpContext, String paramString1, String paramString2,
                                        long paramLong1,
                                        long paramLong2) throws ServiceException;

    /**
     * Here the times come before the identifiers, unlike getOntStatus where the Strings lead.
     */
    BipAndOpticalSet queryOntperfdata(HttpContext context, long startTime,
                                      long endTime, String oltId, String oltFrame, String ontID) throws ServiceException;

    List<OntPerfDataSet> getOntData(HttpContext paramHttpContext, int paramInt, String paramString,
                                    long paramLong1,
                                    long paramLong2) throws ServiceException;

    /**
     * Here the two longs precede the String, the reverse of getDelayAndLoss.
     */
    List<TimeDelayAndCpuRsp> getTimeDelayAndCpu(HttpContext paramHttpContext, long paramLong1, long paramLong2,
                                                String paramString) throws ServiceException;

    DelayAndLossSet getDelayAndLoss(HttpContext paramHttpContext, String paramString, long paramLong1,
                                    long paramLong2) throws ServiceException;

    /**
     * Two longs, then two Strings; the compiler treats each same-typed pair as interchangeable.
     */
    List<UserEvents> queryUserEvents(HttpContext paramHttpContext, long paramLong1, long paramLong2,
                                     String paramString1, String paramString2) throws ServiceException;
}
