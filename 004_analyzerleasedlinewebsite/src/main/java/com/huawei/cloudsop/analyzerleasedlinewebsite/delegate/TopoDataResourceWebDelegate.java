package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TopoDataResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TopoRequest;

/**
 * 拓扑相关指标查询业务接口
 *
 */
public interface TopoDataResourceWebDelegate {
    /**
     * 获取拓扑详细的配置参数
     * 
     * @param context 上下文
     * @param topoRequest 请求拓扑参数
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return TopoDataResp 统计数据
     * @throws ServiceException
     */
    public TopoDataResp getTopoDataInfo(HttpContext context, TopoRequest topoRequest, String startTime, String endTime)
            throws ServiceException;

}
