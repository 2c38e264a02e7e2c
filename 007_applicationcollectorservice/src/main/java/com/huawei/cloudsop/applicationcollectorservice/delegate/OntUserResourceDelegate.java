package com.huawei.cloudsop.applicationcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.model.OfflineInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.OnuPowerFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.OnuPowerInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.PPPoeStatus;
import com.huawei.cloudsop.applicationcollectorservice.model.PonIndicatorsinfo;
import com.huawei.cloudsop.applicationcollectorservice.model.QueryFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.QueryMibFilter;

import java.util.List;

/**
 * The same ONT is keyed by differently typed ids across these methods. getPppoeStatus takes onuId
 * as a long, while queryOntOfflineInfo takes onuId as a String and queryOntOnlineTime takes ontId
 * as a String. A caller holding OntInfo.onuId (an int) must convert it to match each method. Most
 * methods hand back an unparsed String instead of a model object, so the caller owns the parsing
 * and its failure handling. queryBandAccount and queryInvOntInfo both take a list of QueryFilter,
 * where each entry carries its own OLT and ONT keys. queryPppoeFailReason and
 * getPppoeOfflineReason each take a single String argument. A failure from any call arrives only
 * as ServiceException.
 */
public interface OntUserResourceDelegate {
    /**
     * 根据ontids获取用户名称
     *
     * @param ontIds
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryInfosByOntIDs(final HttpContext httpContext, List<String> ontIds) throws ServiceException;

    /**
     * 获取宽带帐号，OLT查询补充
     *
     * @param queryFilters
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryBandAccount(final HttpContext httpContext, final List<QueryFilter> queryFilters) throws ServiceException;

    /**
     * PPPoE状态检测
     *
     * @param oltUuid
     * @param onuId
     * @return PPPoeStatus PPPoE状态信息
     */
    PPPoeStatus getPppoeStatus(final HttpContext httpContext, final String oltUuid, final long onuId)
            throws ServiceException;

    /**
     * 查询上次上线时间
     *
     * @param oltUuid
     * @param ontId
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryOntOnlineTime(final HttpContext httpContext, final String oltUuid, final String ontId)
            throws ServiceException;

    /**
     * 获取ont信息，OLT查询补充
     *
     * @param queryFilters
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryInvOntInfo(final HttpContext httpContext, final List<QueryFilter> queryFilters) throws ServiceException;

    /**
     * 根据PPPoE号码获取ONT业务信息
     *
     * @param strUserName
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryOntByPppoeName(final HttpContext httpContext, final String strUserName) throws ServiceException;

    /**
     * 查询PON口指标
     *
     * @param filter
     * @return PonIndicatorsinfo
     * @throws ServiceException 自定义异常
     */
    PonIndicatorsinfo queryPonIndicatorInfo(final HttpContext httpContext, final QueryMibFilter filter) throws ServiceException;

    /**
     * 查询ONU功率信息
     *
     * @param filter
     * @return OnuPowerInfo ONU功率信息
     */
    OnuPowerInfo queryOnuPowerInfo(final HttpContext httpContext, final OnuPowerFilter filter) throws ServiceException;

    /**
     * 查询PPPoE上网离线原因
     *
     * @param oltUuid
     * @param onuId
     * @return OfflineInfo ONU离线信息
     */
    OfflineInfo queryOntOfflineInfo(final HttpContext httpContext, final String oltUuid, final String onuId)
            throws ServiceException;

    /**
     * 查询带有特定故障码的电话号码
     *
     * @param faultKeys
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryNumbersWithFaultKeys(final HttpContext httpContext, final List<String> faultKeys) throws ServiceException;

    /**
     * 查询用户PPPOE掉线原因
     *
     * @param strList
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryOntByPppoeNameList(final HttpContext httpContext, final List<String> strList) throws ServiceException;

    /**
     * 查询用户PPPOE故障原因
     *
     * @param map
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryPppoeFailReason(final HttpContext httpContext, final String map) throws ServiceException;

    /**
     * 查询用户PPPOE离线原因通过MAC/序列号
     *
     * @param msg
     * @return String
     * @throws ServiceException 自定义异常
     */
    String getPppoeOfflineReason(final HttpContext httpContext, final String msg) throws ServiceException;

    /**
     * 根据编号查看用户信息
     *
     * @param ontList
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryUsersByOntList(final HttpContext httpContext, final List<String> ontList) throws ServiceException;

}
