package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.KafkaConfig;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.KafkaIpConfigRsp;

import java.util.List;

/**
 * kafka配置业务接口
 *
 */
public interface KafkaIpConfigServiceWebDelegate {
    /**
     * listAll：查询所有的kafka信息
     * 
     * @param context 上下文
     * @param pageReq page标识
     * @param pageSize 单页面上展示的条数
     * @return KafkaIpConfigRsp
     * @throws ServiceException
     */
    public KafkaIpConfigRsp getKafkaConfig(HttpContext context, int pageReq, int pageSize) throws ServiceException;

    /**
     * 同步kafka的数据
     * 
     * @param context 上下文
     * @param request 客户端传递的请求
     * @throws ServiceException
     */
    public void configKafkaIp(HttpContext context, List<KafkaConfig> request) throws ServiceException;
}
