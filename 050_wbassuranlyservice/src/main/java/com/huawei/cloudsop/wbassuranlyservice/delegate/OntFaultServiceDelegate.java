/*
 * Declares per-ONT fault queries, each taking the request's HttpContext and throwing
 * ServiceException. Identifiers are mostly Strings, but some signatures pass ONT and PON numbers
 * as primitives.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.KeyIndicators;
import com.huawei.cloudsop.wbassuranlyservice.model.OdnDetail;
import com.huawei.cloudsop.wbassuranlyservice.model.OntInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.UserAccessInfo;

import java.util.List;

public interface OntFaultServiceDelegate {

    UserAccessInfo getUserinfo(HttpContext httpContext, String oltId, String ponId, String ontId)
            throws ServiceException;

    /**
     * ponId is an int here, but a String in getUserinfo, getOdnDetail and getOntRangingAndType.
     */
    Long getOnlineTime(HttpContext httpContext, String oltId,
                       int ponId) throws ServiceException;

    KeyIndicators getKeyindicator(HttpContext httpContext, long ontId, String firstRecvTime, String oltId)
            throws ServiceException;

    OdnDetail getOdnDetail(HttpContext httpContext, String oltId, long ontId, String ponId,
                           String floorNum, String odnId) throws ServiceException;

    List<OntInfo> getOntRangingAndType(HttpContext httpContext, String OnuId, String oltId, String ponId)
            throws ServiceException;

    /**
     * Returns the same List<OntInfo> as getOntRangingAndType but identifies the port with intfId
     * in place of ponId.
     */
    List<OntInfo> getOntInfoList(HttpContext httpContext, String onuId, String oltId, String intfId)
            throws ServiceException;
}
