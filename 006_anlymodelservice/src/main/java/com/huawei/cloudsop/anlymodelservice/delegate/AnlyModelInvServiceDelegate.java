/*
 * Declares inventory operations: querying inventory data with an InvQueryReq and fetching metadata
 * detail with a MetadataReqDto, both returning a String and throwing ServiceException on failure.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.model.InvQueryReq;
import com.huawei.cloudsop.anlymodelservice.model.MetadataReqDto;

public interface AnlyModelInvServiceDelegate {

	public String queryInventoryData(HttpContext context, InvQueryReq invQueryReq) throws ServiceException;

	public String queryMetadataDetail(HttpContext context, MetadataReqDto metadataReq) throws ServiceException;

}
