/*
 * Declares PON queries for network elements and for resources. Both take the same NEChooserReq
 * used by the NE chooser and return lists of String-keyed maps.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.NEChooserReq;

import java.util.List;
import java.util.Map;

public interface PonResMgrResourceWebDelegate {

    List<Map<String,Object>> queryPonNe(HttpContext context, NEChooserReq neChooserReq) throws ServiceException;
    List<Map<String,Object>> queryPonResource(HttpContext context, NEChooserReq neChooserReq) throws ServiceException;
}
