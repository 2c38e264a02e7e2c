/*
 * Declares prediction calls for a resource type and indicator pair: summary statistics, indicator
 * data for one id, a paged table, and a table export returned as FileInfo. The abstract modifiers
 * are implied for interface members and change nothing.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.FileInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.IndicatorData;
import com.huawei.cloudsop.wbassuranlywebsite.model.PredictDataRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.StatisticsData;

public abstract interface ExpansionWebServiceDelegate
{
  public abstract StatisticsData showPredictStatistics(HttpContext context, String resType, String indicator)
    throws ServiceException;
  
  public abstract IndicatorData showPredictData(HttpContext context, String resType, long id, String indicator)
    throws ServiceException;
  
  /**
   * pageNumber and pageSize are ints ahead of three Strings, with order last.
   */
  public abstract PredictDataRet showTableData(HttpContext context, int pageNumber, int pageSize, String resType, String indicator, String order)
    throws ServiceException;
  
  public abstract FileInfo exportTableData(HttpContext context, String resType, String indicator, long time)
    throws ServiceException;
}
