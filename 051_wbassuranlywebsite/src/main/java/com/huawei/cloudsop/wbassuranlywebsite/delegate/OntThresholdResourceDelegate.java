/*
 * Declares a single lookup returning the OntThreshold for one ontUuid; the abstract modifiers are
 * implied and change nothing.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntThreshold;

public abstract interface OntThresholdResourceDelegate
{
  public abstract OntThreshold getOntThreshold(HttpContext context, String ontUuid)
    throws ServiceException;
}
