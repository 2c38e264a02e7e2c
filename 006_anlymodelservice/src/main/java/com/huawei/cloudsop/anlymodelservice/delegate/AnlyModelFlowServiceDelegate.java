/*
 * Declares flow-path operations: one maps a FlowPathLinkByFlowIdsReq to a typed
 * FlowPathsInFlowPathLinkRsp, the other returns the paths for a MultiFlowPathReq as a String. Both
 * take the HttpContext and throw ServiceException.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.model.FlowPathLinkByFlowIdsReq;
import com.huawei.cloudsop.anlymodelservice.model.FlowPathsInFlowPathLinkRsp;
import com.huawei.cloudsop.anlymodelservice.model.MultiFlowPathReq;

public interface AnlyModelFlowServiceDelegate {
	
	FlowPathsInFlowPathLinkRsp getFlowPathLinksByFlowIds(HttpContext context, 
			FlowPathLinkByFlowIdsReq flowPathLinkByFlowIdsReq) throws ServiceException;
	String getFlowPaths(HttpContext context, MultiFlowPathReq multiFlowPathReq) throws ServiceException;
}
