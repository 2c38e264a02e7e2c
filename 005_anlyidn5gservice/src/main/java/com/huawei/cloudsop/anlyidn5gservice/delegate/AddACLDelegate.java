package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.AddACLResInfo;

/**
 * Contract for adding an ACL number for a user under a numeric id. The result describes the
 * command that was sent, and failures surface as ServiceException.
 */
public interface AddACLDelegate {

    /**
     * 添加ACLList
     *
     * @param httpContext http上下文
     * @param regionId    基站id
     * @param userId      用户id
     * @param aclNumber   ACL id
     * @return 发送命令信息
     */
    AddACLResInfo addACL(HttpContext httpContext, long regionId, String userId, int aclNumber)
            throws ServiceException;
}
