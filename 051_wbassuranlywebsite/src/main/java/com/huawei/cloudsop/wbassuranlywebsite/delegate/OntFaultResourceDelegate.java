package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.KeyIndicators;
import com.huawei.cloudsop.wbassuranlywebsite.model.OdnDetail;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntRanges;
import com.huawei.cloudsop.wbassuranlywebsite.model.RMDataFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.RMDatasRsp;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserAccessInfo;

import java.util.List;

public interface OntFaultResourceDelegate {
    List<OntInfo> getOntInfoList(HttpContext context, String oltId, String ponId, String ontId, String sn) throws ServiceException;

    /**
     * The long id sits between oltId and ponId; the four Strings can be swapped without a compile
     * error.
     */
    OdnDetail getOdnDetail(HttpContext context, String oltId, long id, String ponId, String ontId, String sn)
            throws ServiceException;

    KeyIndicators getKeyindicator(HttpContext paramHttpContext, long paramLong, String paramString1, String paramString2)
            throws ServiceException;

    /**
     * Boxed Long return; unboxing a null result throws NullPointerException.
     */
    Long getOnlineTime(HttpContext paramHttpContext, String paramString, int paramInt)
            throws ServiceException;

    RMDatasRsp getOltByUser(HttpContext paramHttpContext, RMDataFilter paramRMDataFilter)
            throws ServiceException;

    /**
     * One long, then three positional Strings.
     */
    OntRanges getOntRanges(HttpContext paramHttpContext, long paramLong, String paramString1, String paramString2, String paramString3) throws ServiceException;

    /**
     * Three positional Strings; swapping them compiles silently.
     */
    UserAccessInfo getUserinfo(HttpContext paramHttpContext, String paramString1, String paramString2, String paramString3) throws ServiceException;
}
