/*
 * Declares the NE chooser queries: network elements and interfaces are both looked up with the
 * same NEChooserReq and returned as lists of String-keyed maps.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.NEChooserReq;

import java.util.List;
import java.util.Map;

public interface NEChooserServiceWebDelegate {

    List<Map<String, Object>> queryNE(HttpContext context, NEChooserReq neChooserReq) throws ServiceException;

    List<Map<String, Object>> queryInterfaces(HttpContext context, NEChooserReq neChooserReq) throws ServiceException;

}
