package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.FileInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.IndicatorData;
import com.huawei.cloudsop.wbassuranlywebsite.model.PredictDataRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.StatisticsData;

/**
 * Interface methods are implicitly public and abstract, so these modifiers change nothing.
 */
public abstract interface ExpansionWebServiceDelegate
{
  public abstract StatisticsData showPredictStatistics(HttpContext paramHttpContext, String paramString1, String paramString2)
    throws ServiceException;
  
  public abstract IndicatorData showPredictData(HttpContext paramHttpContext, String paramString1, long paramLong, String paramString2)
    throws ServiceException;
  
  /**
   * Two ints, then three Strings; swapping arguments of the same type compiles silently.
   */
  public abstract PredictDataRet showTableData(HttpContext paramHttpContext, int paramInt1, int paramInt2, String paramString1, String paramString2, String paramString3)
    throws ServiceException;
  
  /**
   * The long comes last here but third in showPredictData.
   */
  public abstract FileInfo exportTableData(HttpContext paramHttpContext, String paramString1, String paramString2, long paramLong)
    throws ServiceException;
}
