package com.huawei.cloudsop.applicationcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.model.NbiOnuInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.NbiOnuUserInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataFilter;

import java.util.List;

/**
 * queryBandAccount here takes one ONU serial number as a String. The OntUserResourceDelegate
 * method of the same name takes a list of QueryFilter instead, so the two are not interchangeable.
 * queryRmdataSize returns a boxed Integer, which permits null.
 */
public interface RMDataResourceDelegate {
    /**
     * 获取RM用户
     *
     * @param strLink
     * @return List<NbiOnuUserInfo>
     * @throws ServiceException 自定义异常
     */
    List<NbiOnuUserInfo> getNbiRMUsers(final HttpContext httpContext, final NbiOnuInfo strLink) throws ServiceException;

    /**
     * 查询宽带帐号
     *
     * @param strOnuSN
     * @return String
     * @throws ServiceException 自定义异常
     */
    String queryBandAccount(final HttpContext httpContext, final String strOnuSN) throws ServiceException;

    /**
     * 查询调制解调器故障码
     *
     * @param dataFilter
     * @return List<RMDataBean>
     * @throws ServiceException 自定义异常
     */
    List<RMDataBean> queryRMDatasByUser(final HttpContext httpContext, final RMDataFilter dataFilter) throws ServiceException;

    /**
     * 获取调制解调器数量
     *
     * @return Integer
     * @throws ServiceException 自定义异常
     */
    Integer queryRmdataSize(final HttpContext httpContext) throws ServiceException;
}
