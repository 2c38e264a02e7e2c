/*
 * Declares ONT fault lookups for the web layer, returning ONT lists, ODN details, key indicators,
 * online time, OLT data by user, ranges and user access info. Most are keyed by String ids and ONT
 * or OLT names.
 */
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
    /**
     * Four positional Strings; ontIds is a single String even though its name is plural.
     */
    List<OntInfo> getOntInfoList(HttpContext context, String oltUuid, String oltIp, String pon, String ontIds) throws ServiceException;

    /**
     * The long queryTime sits between oltUuid and ponName; the four Strings can be swapped without
     * a compile error.
     */
    OdnDetail getOdnDetail(HttpContext context, String oltUuid, long queryTime, String ponName, String oltIp, String ontUuid)
            throws ServiceException;

    KeyIndicators getKeyindicator(HttpContext context, long endTimeId, String ontMac, String ontUuid)
            throws ServiceException;

    /**
     * ontStatus is an int and the result is a boxed Long; unboxing a null Long throws
     * NullPointerException.
     */
    Long getOnlineTime(HttpContext context, String ontUuid, int ontStatus)
            throws ServiceException;

    RMDatasRsp getOltByUser(HttpContext context, RMDataFilter filter)
            throws ServiceException;

    /**
     * oltId is a long here, while other methods carry the OLT as a String oltUuid.
     */
    OntRanges getOntRanges(HttpContext context, long oltId, String pon, String oltIp, String ifIndex) throws ServiceException;

    UserAccessInfo getUserinfo(HttpContext context, String userUuid, String ontUuid, String ontName) throws ServiceException;
}
