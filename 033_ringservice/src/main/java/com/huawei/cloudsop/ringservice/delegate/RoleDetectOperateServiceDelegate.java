/*
 * Contract for role detection operations. Each method takes the HttpContext plus at most two
 * further inputs, returns its own response model and fails with ServiceException. The read side
 * covers identity, inventory by id, an NE's role from a QueryNeRoleReq, rules by ring id, role
 * order, status, and a query over all NEs selected by a queryType string. The write side covers
 * the immediately call, saving an identity and saving rules.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.model.NeRuleDto;
import com.huawei.cloudsop.ringservice.model.QueryNeRoleReq;
import com.huawei.cloudsop.ringservice.model.RoleDetectImmediatelyResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryIdentityResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryInventoryResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryNeRoleResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryNeRuleResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryRoleOrderResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectQueryStatusResponse;
import com.huawei.cloudsop.ringservice.model.RoleDetectSaveIdentityReq;
import com.huawei.cloudsop.ringservice.model.RolesInfoResponse;

import java.util.List;

/**
 * 十环精灵手工操作服务
 */
public interface RoleDetectOperateServiceDelegate {
    
    RoleDetectImmediatelyResponse immediately(HttpContext http) throws ServiceException;
    
    /**
     * The kind of result depends on the queryType string; the interface places no restriction on
     * its values.
     */
    RolesInfoResponse queryAllNeRoleOrDevNum(HttpContext http, String queryType) throws ServiceException;
    
    RoleDetectQueryIdentityResponse queryIdentity(HttpContext http) throws ServiceException;
    
    RoleDetectQueryInventoryResponse queryInventory(HttpContext http, String id) throws ServiceException;
    
    RoleDetectQueryNeRoleResponse queryNeRole(HttpContext http, QueryNeRoleReq device) throws ServiceException;
    
    RoleDetectQueryNeRuleResponse queryNeRule(HttpContext http, String ringId) throws ServiceException;
    
    RoleDetectQueryRoleOrderResponse queryRoleOrder(HttpContext http) throws ServiceException;
    
    RoleDetectQueryStatusResponse queryStatus(HttpContext http) throws ServiceException;
    
    /**
     * Answers with RoleDetectQueryNeRuleResponse, the same type that queryNeRule returns.
     */
    RoleDetectQueryNeRuleResponse saveIdentity(HttpContext http, RoleDetectSaveIdentityReq saveIdentityReq)
            throws ServiceException;
    
    /**
     * Takes an action string together with the list of NeRuleDto entries, and returns
     * RoleDetectImmediatelyResponse, the same type that immediately returns.
     */
    RoleDetectImmediatelyResponse saveRule(HttpContext http, String action, List<NeRuleDto> neRules)
            throws ServiceException;
    
    
}
