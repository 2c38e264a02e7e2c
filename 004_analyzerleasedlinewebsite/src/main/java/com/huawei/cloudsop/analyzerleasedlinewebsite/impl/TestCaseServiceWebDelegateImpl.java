/*
 * Manages test cases and the monitoring strategy by forwarding each call to the service delegate
 * with the same context. Plain arguments go through unchanged. Model arguments and every reply are
 * converted between the web and service models through their shared JSON form, and a null reply
 * comes back as null.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TestCaseServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.TestCaseServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.IdListVO;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MonitorStrategy;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MonitorStrategyCreateRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.Page;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestCaseOperationRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestCaseVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Test cases and the monitoring strategy, kept by the service part's delegate.
 */
@Component
public class TestCaseServiceWebDelegateImpl implements TestCaseServiceWebDelegate {
    @Autowired
    private TestCaseServiceDelegate service;

    @Override
    public Page getTestCaseList(HttpContext context, int pageNumber, int pageSize, long templateId, String query)
        throws ServiceException {
        // Paging numbers, template id and query text pass through unchanged; the service's page
        // converts into the web Page.
        return TwinModels.convert(service.getTestCaseList(context, pageNumber, pageSize, templateId, query), Page.class);
    }

    @Override
    public TestCaseOperationRsp batchAddTestCases(HttpContext context, TestCaseVO testCaseVO) throws ServiceException {
        // The TestCaseVO is converted to the service's TestCaseVO before the batch add, and the
        // service's result becomes a TestCaseOperationRsp.
        return TwinModels.convert(service.batchAddTestCases(context, TwinModels.convert(testCaseVO,
            com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseVO.class)), TestCaseOperationRsp.class);
    }

    @Override
    public TestCaseOperationRsp deleteTestCases(HttpContext context, String taskIds, String job)
        throws ServiceException {
        // taskIds and job are passed as given strings; this class does not parse or check them.
        return TwinModels.convert(service.deleteTestCases(context, taskIds, job), TestCaseOperationRsp.class);
    }

    @Override
    public TestCaseOperationRsp operateTestCases(HttpContext context, String action, String job, IdListVO idList,
        String reason) throws ServiceException {
        // Only the id list is converted; action, job and reason go to the service unchanged, and
        // the service decides what the action does.
        return TwinModels.convert(service.operateTestCases(context, action, job, TwinModels.convert(idList,
            com.huawei.cloudsop.analyzerleasedlineservice.model.IdListVO.class), reason), TestCaseOperationRsp.class);
    }

    @Override
    public MonitorStrategy getMonitorStrategy(HttpContext context) throws ServiceException {
        // The strategy comes only from the service delegate; nothing is cached here.
        return TwinModels.convert(service.getMonitorStrategy(context), MonitorStrategy.class);
    }

    @Override
    public MonitorStrategyCreateRsp setMonitorStrategy(HttpContext context, String action, String cron)
        throws ServiceException {
        // action and cron go to the service unchanged, so any cron check happens there.
        return TwinModels.convert(service.setMonitorStrategy(context, action, cron), MonitorStrategyCreateRsp.class);
    }
}
