package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.IdListVO;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MonitorStrategy;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MonitorStrategyCreateRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.Page;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestCaseOperationRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestCaseVO;

/**
 * 测试用例业务接口
 *
 */
public interface TestCaseServiceWebDelegate {
    /**
     * listAll:获取testcase对象
     * 
     * @param context 上下文
     * @param pageNumber 页号码
     * @param pageSize 页大小
     * @param templateId 模板id
     * @param query 测试用例名称
     * @return Page Testcase类对象
     * @throws ServiceException
     */
    public Page getTestCaseList(HttpContext context, int pageNumber, int pageSize, long templateId, String query)
            throws ServiceException;

    /**
     * addTestcase:批量添加拨测任务
     * 
     * @param context 上下文
     * @param testCaseVO 用例对象
     * @return TestCaseOperationRsp 操作结果
     * @throws ServiceException
     */
    public TestCaseOperationRsp batchAddTestCases(HttpContext context, TestCaseVO testCaseVO) throws ServiceException;

    /**
     * deleteTestcases:删除拨测任务
     * 
     * @param context 上下文
     * @param taskIds 拨测任务id
     * @param job 模板id
     * @return TestCaseOperationRsp 操作结果
     * @throws ServiceException
     */
    public TestCaseOperationRsp deleteTestCases(HttpContext context, String taskIds, String job)
            throws ServiceException;

    /**
     * enable&disable:任务启用/停用
     * 
     * @param context 上下文
     * @param action 类型
     * @param job 模板id
     * @param idList 任务id列表
     * @param reason 原因
     * @return TestCaseOperationRsp 操作结果
     * @throws ServiceException
     */
    public TestCaseOperationRsp operateTestCases(HttpContext context, String action, String job, IdListVO idList,
            String reason) throws ServiceException;

    /**
     * listAll:查询拨测计划
     * 
     * @param context 上下文
     * @return MonitorStrategy 拨测计划
     * @throws ServiceException
     */
    public MonitorStrategy getMonitorStrategy(HttpContext context) throws ServiceException;

    /**
     * update:变更拨测计划
     * 
     * @param context 上下文
     * @param action 类型
     * @param cron 配置
     * @return MonitorStrategyCreateRsp 变更结果
     * @throws ServiceException
     */
    public MonitorStrategyCreateRsp setMonitorStrategy(HttpContext context, String action, String cron)
            throws ServiceException;
}
