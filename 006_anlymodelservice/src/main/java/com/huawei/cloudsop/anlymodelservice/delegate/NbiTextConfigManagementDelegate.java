/*
 * Declares one lookup that returns the NbiTextConfigRsp for a given String id, failing with
 * ServiceException.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.model.NbiTextConfigRsp;

public interface NbiTextConfigManagementDelegate {

	public NbiTextConfigRsp getNbiTextConfigResultById(HttpContext context, String id) throws ServiceException;

}
