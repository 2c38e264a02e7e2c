/*
 * Declares reading the full FaultCorrelationRule list and writing a list back, with the
 * HttpContext as the only scope.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultCorrelationRule;

import java.util.List;

public interface FaultCorrelationServiceDelegate
{
  public List<FaultCorrelationRule> getFaultCorrelationRules(HttpContext context)
      throws ServiceException;

  /**
   * Takes the whole rule list in one call and answers with a String.
   */
  public String updateFaultCorrelationRules(HttpContext context, List<FaultCorrelationRule> correlationRules)
      throws ServiceException;


}
