package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DataQueryDto;

/**
 * 导入导出业务接口
 *
 */
public interface ExportServiceWebDelegate {
    /**
     * 手动导出Excel
     * 
     * @param context 上下文
     * @param exportType 导出类型，CSV，XLS
     * @param downloadType 下载类型，NBI，WEB
     * @param dataType 数据类型，BusinessData：原始数据
     * @param query 过滤条件
     * @return 文本
     * @throws ServiceException
     */
    public String manualExport(HttpContext context, String exportType, String downloadType,
            String dataType, DataQueryDto query) throws ServiceException;

    /**
     * 查询用户导出Excel的进度
     * 
     * @param context 上下文
     * @param fileJobId 文件任务id
     * @return 进度
     * @throws ServiceException
     */
    public String queryProcess(HttpContext context, String fileJobId) throws ServiceException;
}
