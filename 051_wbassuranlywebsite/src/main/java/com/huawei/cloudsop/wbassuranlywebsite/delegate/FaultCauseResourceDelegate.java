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
     * The filter object carries the criteria; only the context sits beside it.
     */
    CauseDetailRet getCauseDetails(HttpContext paramHttpContext, FaultCauseFilter paramFaultCauseFilter)
        throws ServiceException;

    FaultDetailRet getFaultDetailsByCauseFrequency(HttpContext paramHttpContext, CauseFrequencyFiter paramCauseFrequencyFiter)
            throws ServiceException;
    
    /**
     * Keyed by the long alarmSN. The int pageNo and pageSize sit on either side of it, so swapping
     * them compiles silently.
     */
    List<CauseDetail> getDetailsByFaultUuid(HttpContext paramHttpContext, int pageNo, long alarmSN, int pageSize)
        throws ServiceException;
    
    LabelResponse queryLabel(HttpContext paramHttpContext, int pageNo)
        throws ServiceException;
    
    /**
     * Same pageNo-then-alarmSN order as getDetailsByFaultUuid, without a page size.
     */
    LabelResponse queryLabelLink(HttpContext paramHttpContext, int pageNo,long alarmSN)
        throws ServiceException;

    LabelResponse markRootCause(HttpContext paramHttpContext, RootCauseMark paramRootCauseMark)
        throws ServiceException;
    

}
