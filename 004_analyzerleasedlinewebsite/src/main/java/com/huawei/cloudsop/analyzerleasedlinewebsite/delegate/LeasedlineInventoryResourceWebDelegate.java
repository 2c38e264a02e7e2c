package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InventoryRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InventoryResponse;

/**
 * 专线资产查询接口
 *
 */
public interface LeasedlineInventoryResourceWebDelegate {
    /**
     * 查询专线信息和流量
     * 
     * @param context 上下文
     * @param policyId 策略ID
     * @param inventoryRequest 过滤条件
     * @return 用于页面传递的对象
     * @throws ServiceException
     */
    public InventoryResponse qryInvData(HttpContext context, String policyId, InventoryRequest inventoryRequest)
            throws ServiceException;
}
