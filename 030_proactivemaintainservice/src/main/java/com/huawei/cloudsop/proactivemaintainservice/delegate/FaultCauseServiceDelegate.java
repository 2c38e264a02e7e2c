/*
 * Declares six fault-cause operations, each taking the HttpContext first and throwing
 * ServiceException on failure. Three return LabelResponse. The others return a CauseDetail list or
 * a result wrapper built from a filter object.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.CauseFrequencyFiter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultCauseFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetailRet;
import com.huawei.cloudsop.proactivemaintainservice.model.LabelResponse;
import com.huawei.cloudsop.proactivemaintainservice.model.RootCauseMark;

import java.util.List;

public interface FaultCauseServiceDelegate {
    /**
     * faultType, faultId and count are primitives, so none can be null and the caller must supply
     * each one; faultId is a long, the other two are ints.
     */
    List<CauseDetail> getDetailsByFaultUuid(HttpContext httpContext, int faultType,long faultId,int count) throws ServiceException;

    CauseDetailRet getCauseDetails(HttpContext httpContext, FaultCauseFilter filter) throws ServiceException;

    LabelResponse queryLabel(HttpContext httpContext, int faultType, boolean isReference) throws ServiceException;

    LabelResponse markRootCause(HttpContext httpContext, RootCauseMark filter) throws ServiceException;

    /**
     * Takes the same faultType and isReference arguments as queryLabel, plus a long faultSn.
     */
    LabelResponse queryLabelLink(HttpContext httpContext, int faultType, long faultSn, boolean isReference)
        throws ServiceException;

    FaultDetailRet getFaultDetailsByCauseFrequency(HttpContext httpContext, CauseFrequencyFiter filter)
        throws ServiceException;
}
