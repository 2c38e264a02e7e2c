package com.huawei.cloudsop.applicationcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.model.OntInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.OntRelationUserFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.UserDeviceRelation;

import java.util.List;

/**
 * getUseAccountAndOntMacByOnts takes the OLT uuid, ONT id and ONT MAC as three separate Strings,
 * with no filter object. The other two lookups return the same UserDeviceRelation type, one
 * selected by a filter and one by a plain account String.
 */
public interface UserDeviceSelfLearningResourceDelegate {
    /**
     * 根据ont信息查找用户及MAC
     *
     * @param oltUuid
     * @param ontId
     * @param ontMac
     * @return List<OntInfo>
     * @throws ServiceException 自定义异常
     */
    List<OntInfo> getUseAccountAndOntMacByOnts(final HttpContext httpContext, final String oltUuid, final String ontId, final String ontMac)
            throws ServiceException;

    /**
     * 获取ont与用户ip接入设备关系
     *
     * @param ontFilter
     * @return List<UserDeviceRelation>
     * @throws ServiceException 自定义异常
     */
    List<UserDeviceRelation> getOntUseAccessDeviceRelation(final HttpContext httpContext,
                                                           final OntRelationUserFilter ontFilter) throws ServiceException;

    /**
     * 根据用户获取接入设备
     *
     * @param userAccount
     * @return List<UserDeviceRelation>
     * @throws ServiceException 自定义异常
     */
    List<UserDeviceRelation> getUseAccessDeviceRelation(final HttpContext httpContext,
                                                        final String userAccount) throws ServiceException;

}
