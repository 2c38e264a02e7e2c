/*
 * Declares fault cause calls: filter-based detail queries return CauseDetailRet and
 * FaultDetailRet, one call lists CauseDetail entries for a single fault, label calls return
 * LabelResponse, and markRootCause also answers with a LabelResponse.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseDetail;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.CauseFrequencyFiter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultCauseFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.LabelResponse;
import com.huawei.cloudsop.wbassuranlywebsite.model.RootCauseMark;

import java.util.List;

public interface FaultCauseResourceDelegate {
    /**
     * Takes a FaultCauseFilter, while the frequency query below takes a CauseFrequencyFiter; the
     * two filter types are not interchangeable.
     */
    CauseDetailRet getCauseDetails(HttpContext context, FaultCauseFilter filter)
        throws ServiceException;

    FaultDetailRet getFaultDetailsByCauseFrequency(HttpContext context, CauseFrequencyFiter filter)
            throws ServiceException;
    
    /**
     * Keyed by the long faultUuid. The int typeId and causeId sit on either side of it, so swapping
     * them compiles silently.
     */
    List<CauseDetail> getDetailsByFaultUuid(HttpContext context, int typeId, long faultUuid, int causeId)
        throws ServiceException;
    
    /**
     * The label type is a plain int, so any int value compiles here.
     */
    LabelResponse queryLabel(HttpContext context, int labelType)
        throws ServiceException;
    
    /**
     * Same int-then-long order as getDetailsByFaultUuid, without a cause id.
     */
    LabelResponse queryLabelLink(HttpContext context, int linkType,long upperId)
        throws ServiceException;

    /**
     * Writes a RootCauseMark, yet returns the same LabelResponse type as the label reads.
     */
    LabelResponse markRootCause(HttpContext context, RootCauseMark mark)
        throws ServiceException;
    

}
