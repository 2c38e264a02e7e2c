package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TemplateResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestTemplate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestTemplateCreateResponse;

/**
 * 测试模板业务接口
 *
 */
public interface TestTemplateServiceWebDelegate {
    /**
     * listAll:查询所有拨测模板
     * 
     * @param context 上下文
     * @param pageNumber 页号码
     * @param pageSize 页大小
     * @param testTemplate 测试模板
     * @return TemplateResult 模板查询结果
     * @throws ServiceException
     */
    public TemplateResult getTestTemplates(HttpContext context, int pageNumber, int pageSize, String testTemplate)
            throws ServiceException;

    /**
     * update: 更新拨测模板
     * 
     * @param context 上下文
     * @param templateVo 拨测模板
     * @throws ServiceException
     */
    public void updateTestTemplate(HttpContext context, TestTemplate templateVo) throws ServiceException;

    /**
     * save:添加拨测模板
     * 
     * @param context 上下文
     * @param templateVo 拨测模板
     * @return TestTemplateCreateResponse 添加结果
     * @throws ServiceException
     */
    public TestTemplateCreateResponse addTestTemplate(HttpContext context, TestTemplate templateVo)
            throws ServiceException;

    /**
     * delete:删除拨测模板
     * 
     * @param context 上下文
     * @param templateName 拨测模板名称
     * @throws ServiceException
     */
    public void deleteTestTemplates(HttpContext context, String templateName) throws ServiceException;
}
